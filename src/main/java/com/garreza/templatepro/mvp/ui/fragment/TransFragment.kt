/*
 * Shows one training part's monthly pass statistics, progress and push status, and routes the user
 * to records, help pages and insurance purchase. Dagger injects the presenter, which pushes
 * results back through setupCurrentTransPort, setupData and showAdvert. Tab selection and the push
 * button call into the presenter. currentPart is the shared zero-based tab index: it is set from
 * preferences, tab taps and the presenter, and is forwarded to other screens. Click and checkbox
 * streams from RxBinding update local flags or navigate through ARouter.
 */
package com.garreza.templatepro.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseFragment
import com.soldatra.utils.PreferencesMgr
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.EventType
import com.garreza.templatepro.bean.PeriodStatus
import com.garreza.templatepro.bean.TabEntity
import com.garreza.templatepro.mvp.contract.TransContract
import com.garreza.templatepro.mvp.presenter.TransPresenter
import com.garreza.templatepro.mvp.ui.widget.AdvertDialog
import com.garreza.templatepro.util.ConvertUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.umeng.analytics.MobclickAgent

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_trans.*

import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue

import org.jetbrains.anko.toast

class TransFragment : BaseFragment<TransPresenter>(), TransContract.View,
        OnTabSelectListener, DialogInterface.OnClickListener, RequestListener<Drawable> {

    /**
     * Passed to both onPageStart and onPageEnd so Umeng can pair the page's start and end.
     */
    private val MOB_EVENT = "ST1"

    /**
     * Request codes that openQuestion maps to a help page URL.
     */
    private val VALID_QUESTION = 0
    private val TRANS_STATUS_QUESTION = 1
    private val BUYING_INSURANCE_DESCRIPTION = 2
    /**
     * Cached from the last PeriodStatus in setupData and passed on to the records screen. They
     * stay zero until data arrives.
     */
    private var tempRequireTime = 0
    private var tempValidTime = 0
    /**
     * Zero-based tab index. initView may leave it at -1 when no part is stored.
     */
    private var currentPart = 0

    /**
     * Mirror the two checkboxes. RxBinding's checkedChanges emits the current state on subscribe,
     * so these match the UI once setListener runs.
     */
    private var isCheckFast = true
    private var isCheckInsurance = true

    @Inject
    lateinit var mPresenter : TransPresenter

    lateinit var rootView : View

    private var advertDialog: AdvertDialog? = null

    /**
     * Set as soon as an advert dialog is built, so at most one advert is attempted per fragment
     * instance.
     */
    private var isShowed = false

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_trans,container,false)
        return rootView
    }

    override fun initData() {
    }

    companion object {
        fun newInstance() : TransFragment = TransFragment()
    }

    override fun onFragmentInject() {
        AndroidSupportInjection.inject(this)
    }

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(MOB_EVENT)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(MOB_EVENT)
    }

    override fun initView() {

        val sharedPreferences = mContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
        // The stored part is one-based. A stored 2 selects tab 1, and a missing key gives 0 - 1 =
        // -1, which skips tab selection below.
        currentPart = sharedPreferences.getInt("currentPart",0) - 1


        val tabTitle = resources.getStringArray(R.array.trans_part_name)

        val tabEntity : MutableList<CustomTabEntity> = ArrayList(tabTitle.size)
        for (title in tabTitle) {
            tabEntity.add(TabEntity(title))
        }
        tabPart.setTabData(tabEntity)

        if (currentPart != -1) {
            tabPart.currentTab = currentPart
            showGreenDot(currentPart)
        }
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        super.setListener()
        tabPart.setOnTabSelectListener(this)

        val validBtn = RxView.clicks(ibtValidTrans).map(AnyToUnit)
        validBtn.subscribe {
            openQuestion(VALID_QUESTION)
        }
        val transStatusBtn = RxView.clicks(ibtTransStatus).map(AnyToUnit)
        transStatusBtn.subscribe {
            openQuestion(TRANS_STATUS_QUESTION)
        }
        val checkBtn = RxView.clicks(btnCheckRecord).map(AnyToUnit)
        checkBtn.subscribe {
            mobclickAgentEvent("ST11")
            // The tag is only set in setupData. Before that it reads null and the records screen
            // gets false.
            val isHistory = btnCheckRecord.getTag(R.id.btn_tag_is_history) as Boolean?
            ARouter.getInstance().build("/activity/transRecords")
                    .withBoolean("isHistory",isHistory ?: false)
                    .withInt("requireTime",tempRequireTime)
                    .withInt("validTime",tempValidTime)
                    .withInt("transPart",currentPart)
                    .navigation()
        }
        val insuranceBtn = RxView.clicks(btnInsurance).map(AnyToUnit)
        insuranceBtn.subscribe {
            mobclickAgentEvent("ST12")
            openQuestion(BUYING_INSURANCE_DESCRIPTION)
        }

        val fastChecked = RxCompoundButton.checkedChanges(checkFast)
        fastChecked.subscribe {
            isCheckFast = it
        }

        val insuranceChecked = RxCompoundButton.checkedChanges(checkInsurance)
        insuranceChecked.subscribe {
            isCheckInsurance = it
        }

        val pushBtn = RxView.clicks(btnPush).map(AnyToUnit)
        pushBtn.subscribe {
            // Pushing needs the fast-push box checked. The presenter receives the zero-based tab
            // index here, while onTabSelect sends a one-based value.
            if (!isCheckFast) {
                requireActivity().toast("请勾选快速推送到公安")
            } else {
                mPresenter.pushPeriod(tabPart.currentTab)
            }

        }

        val buyBtn = RxView.clicks(btnBuyInsurance).map(AnyToUnit)
        buyBtn.subscribe {
            jumpToBuyInsurance(EventType.PUSH)
        }
    }

    private fun jumpToBuyInsurance(eventType: EventType) {
        // Logs the event under its eventId with a single eventId to `in` entry. It then opens the
        // purchase screen with the current zero-based part.
        MobclickAgent.onEvent(mContext,eventType.eventId, mapOf(eventType.eventId to eventType.`in`))
        ARouter.getInstance().build("/activity/buyingInsurance")
                .withString("eventId",eventType.eventId)
                .withInt("selectPart",currentPart)
                .navigation()
    }

    override fun showAdvert(url: String?) {
        val sharedPreferences = mContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
        // The preference defaults to true. The dialog is only built here; it is shown from
        // onResourceReady once Glide has the image.
        if (sharedPreferences.getBoolean("isShowAdvert",true) && !isShowed) {
            if (!url.isNullOrBlank()) {
                isShowed = true
                advertDialog = AdvertDialog.Builder(mContext)
                        .setCancelable(false)
                        .setOnClickListener(this)
                        .setRequestListener(this)
                        .setImageUrl(url)
                        .create()
            }
        }
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // Returning false leaves failure handling to Glide. The dialog then never shows, and
        // isShowed stays true.
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide still deliver the image to its target after the dialog is
        // shown.
        advertDialog?.show()
        return false
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any dialog button dismisses it and goes to insurance purchase tagged with the AD event.
        dialog?.dismiss()
        jumpToBuyInsurance(EventType.AD)
    }

    private fun openQuestion(type : Int) {
        // An unmatched type yields an empty URL, which is still sent to the web screen.
        val url =  when (type) {
            VALID_QUESTION -> "http://203.0.113.10:10022/ValidTimeExplain.html"
            TRANS_STATUS_QUESTION -> "http://203.0.113.10:10022/TrainTypeExplain.html"
            BUYING_INSURANCE_DESCRIPTION -> "http://203.0.113.10:10022/InsureExplain.html"
            else -> ""
        }

        ARouter.getInstance().build("/activity/web")
                .withString("url",url)
                .navigation()
    }

    override fun onTabSelect(position: Int) {
        currentPart = position
        // The presenter takes a one-based part number, so tab 0 requests part 1.
        mPresenter.getCurrentPortPeriod(position + 1)
    }

    override fun onTabReselect(position: Int) {

    }

    override fun setupCurrentTransPort(port: Int) {
        currentPart = port
        // The port value is used directly as the tab index and as currentPart.
        tabPart.currentTab = port
        showGreenDot(port)

    }

    override fun isCheckedInsurance(): Boolean = isCheckInsurance

    override fun setupData(period: PeriodStatus?) {
        // A null period leaves every view unchanged.
        period?.apply {
            tempRequireTime = this.requireTime
            tempValidTime = this.validTime

            // Shows the failing share with one decimal, so passing 87.5 gives "12.5%".
            val failRate = "%.1f%s".format(100 - this.passing, "%")

            val desc = "本月有%s的学员\n无法一次性通过本科目考试".format(failRate)
            // The highlight starts at index 3, just after the three-character prefix, and covers
            // the number and % shown.
            tvDesc.text = desc.spanText(R.color.red_ff,3,3 + failRate.length)

            checkInsurance.text = this.copywriting

            //饼状图设置
            setUpPieChart(this.passing.toFloat())
            // Read back by the records button click to choose the history flag.
            btnCheckRecord.setTag(R.id.btn_tag_is_history,history)
            // Capped at 100. With validTime 30 and requireTime 40 the result is 75. A requireTime
            // of 0 with a non-negative validTime takes the first branch and avoids the division.
            val longProgress = if (this.validTime >= this.requireTime) 100f
            else this.validTime.toFloat()/ this.requireTime * 100

            //长度进度
            progressBar.progress = longProgress.toInt()
            tvProgress.text = "${longProgress.toInt()}%"
            tvTransLong.text = ConvertUtils.convertToHour(this.trainTime)
            tvValidLong.text = ConvertUtils.convertToPeriodHour(this.validTime)

            // trainType codes "1" to "3" each map to a push status text. Any other value shows the
            // fallback text.
            tvPushStatus.text = when(this.trainType) {
                "1" -> "未满足推送考试系统要求"
                "2" -> "待推送考试系统"
                "3" -> "已推送考试系统"
                else -> "未知状态"
            }
        }
    }

    /**
     * Picks the slice colour by band: below 50, from 50 up to 80, and 80 or more. Only NaN falls
     * through to gray.
     */
    private fun setUpPieChart(percent:Float) {
        val color: Int
        when {
        //红色
            percent < 50 -> color = ContextCompat.getColor(mContext,R.color.red_ff2)
        //黄色
            (percent >= 50 && percent < 80) -> color = ContextCompat.getColor(mContext,R.color.yellow_fa)
        //绿色
            percent >= 80 -> color = ContextCompat.getColor(mContext,R.color.green_0b)
        //全灰色
            else -> color = ContextCompat.getColor(mContext,R.color.gray_ee)
        }

        // The second slice is the remainder to 100. The two slices together fill the circle, for
        // example 87.5 and 12.5.
        val sliceValues = mutableListOf(SliceValue(percent,color),
                SliceValue(100 - percent,ContextCompat.getColor(mContext,R.color.white_ee)))

        val pieChartData = PieChartData(sliceValues)
        pieChartData.setHasCenterCircle(true)
        pieChartData.slicesSpacing = 2
        // Prints the raw float, so 87.5 shows as "87.5%" and 80 as "80.0%".
        pieChartData.centerText1 = "$percent%"
        pieChartData.centerText1Color = color
        pieChartData.centerText1FontSize = 26

        pieChartData.centerText2 = "本月合格率"
        pieChartData.centerText2FontSize = 12
        pieChartData.centerText2Color = ContextCompat.getColor(mContext,R.color.gray_b2)
        chart.pieChartData = pieChartData

    }

    /**
     * Colours characters from start up to, but not including, end. INCLUSIVE_EXCLUSIVE means text
     * inserted at start is coloured and text inserted at end is not.
     */
    private fun String.spanText(foreColorId: Int,start : Int, end : Int) : SpannableString {
        val span = SpannableString(this)
        val color = ContextCompat.getColor(mContext,foreColorId)
        span.setSpan(ForegroundColorSpan(color),start,end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * Clears every tab's badge first so only one dot shows, then shows a green dot on position.
     * position must be a valid tab index.
     */
    private fun showGreenDot(position : Int) {
        val count = tabPart.tabCount
        for (i in 0 until count) {
            tabPart.hideMsg(i)
        }

        val msgView = tabPart.getMsgView(position)
        msgView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.green_ad))

        tabPart.showDot(position)
        // Negative margins move the dot relative to the tab title. The value -74 is specific to
        // this layout.
        tabPart.setMsgMargin(position,-74f,-8f)
    }

}
