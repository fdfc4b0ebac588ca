/*
 * Shows the training-period status for one selected part and lets the user push that period, open
 * explanation pages, view records or buy insurance. The fragment wires each button and checkbox
 * through RxBinding streams and sends tab selections and push requests to the injected presenter.
 * The presenter calls back through setupCurrentTransPort and setupData to fill the tab badge, pie
 * chart, progress bar and status texts. The field currentPart is shared by these paths and holds a
 * zero-based tab index, while the presenter's part lookup receives that index plus one. Every view
 * lookup uses view!!, so these methods must only run after the layout has been inflated.
 */
package com.xx.templatepro.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatCheckBox
import android.support.v7.widget.AppCompatImageButton
import android.support.v7.widget.AppCompatTextView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseFragment
import com.soldatra.utils.PreferencesMgr
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.umeng.analytics.MobclickAgent
import com.xx.templatepro.R
import com.xx.templatepro.bean.EventType
import com.xx.templatepro.bean.PeriodStatus
import com.xx.templatepro.bean.TabEntity
import com.xx.templatepro.mvp.contract.TransContract
import com.xx.templatepro.mvp.presenter.TransPresenter
import com.xx.templatepro.mvp.ui.widget.AdvertDialog
import com.xx.templatepro.util.ConvertUtils

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue
import lecho.lib.hellocharts.view.PieChartView

/**
 * The fragment is itself the tab listener and the advert dialog's click listener, so both receive
 * this instead of separate listener objects.
 */
class TransFragment : BaseFragment<TransPresenter>(), TransContract.View, OnTabSelectListener, DialogInterface.OnClickListener {
    @Inject
    lateinit var mPresenter: TransPresenter
    lateinit var rootView: View
    /**
     * Zero-based tab index, or -1 when no part was stored; it is forwarded to the records and
     * insurance screens unchanged.
     */
    private var currentPart: Int = 0
    private val TRANS_STATUS_QUESTION = 1
    private val BUYING_INSURANCE_DESCRIPTION = 2
    /**
     * Stays 0, which keeps it distinct from the other two question codes so openQuestion can tell
     * the three buttons apart.
     */
    private var VALID_QUESTION: Int = 0
    /**
     * Keeps the advert dialog to at most one showing per fragment instance.
     */
    private var isShowed = false
    private var isCheckFast: Boolean = true
    private var isCheckInsurance: Boolean = true
    /**
     * These cache the last values from setupData for the records screen and stay 0 until data
     * arrives.
     */
    private var tempRequireTime: Int = 0
    private var tempValidTime: Int = 0

    companion object {
        fun newInstance() = TransFragment()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_trans, container, false)
        return rootView
    }

    override fun onFragmentInject() {
        AndroidSupportInjection.inject(this)
    }

    override fun initData() {}

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun initView() {
        val shared = mContext.getSharedPreferences(PreferencesMgr.instance().name,
                PreferencesMgr.instance().mode)
        // The stored part is one-based, so 2 selects tab index 1; a missing key reads as 0 and
        // becomes -1, which skips tab selection and the dot.
        currentPart = shared.getInt("currentPart", 0) - 1
        val partNames = resources.getStringArray(R.array.trans_part_name)
        val customTabEntities = ArrayList<CustomTabEntity>()
        for (partName in partNames) {
            customTabEntities.add(TabEntity(partName))
        }
        // Tabs must be populated before currentTab or showGreenDot can address an index.
        view!!.findViewById<CommonTabLayout>(R.id.tabPart).setTabData(customTabEntities)
        if (currentPart != -1) {
            view!!.findViewById<CommonTabLayout>(R.id.tabPart).currentTab = currentPart
            showGreenDot(currentPart)
        }
    }

    override fun isCheckedInsurance(): Boolean = isCheckInsurance

    // Hides every tab badge and shows a green dot on the selected tab only
    private fun showGreenDot(position: Int) {
        // All badges are cleared first so that at most one dot is visible after each call.
        for (i in 0 until view!!.findViewById<CommonTabLayout>(R.id.tabPart).tabCount) {
            view!!.findViewById<CommonTabLayout>(R.id.tabPart).hideMsg(i)
        }
        view!!.findViewById<CommonTabLayout>(R.id.tabPart).getMsgView(position).setBackgroundColor(ContextCompat.getColor(mContext, R.color.green_ad))
        view!!.findViewById<CommonTabLayout>(R.id.tabPart).showDot(position)
        view!!.findViewById<CommonTabLayout>(R.id.tabPart).setMsgMargin(position, -74f, -8f)
    }

    /**
     * Lint's CheckResult warning is suppressed because none of the returned Disposables is stored.
     */
    @SuppressLint("CheckResult")
    override fun setListener() {
        super.setListener()
        view!!.findViewById<CommonTabLayout>(R.id.tabPart).setOnTabSelectListener(this)
        view!!.findViewById<AppCompatImageButton>(R.id.ibtValidTrans).clicks().subscribe { openQuestion(VALID_QUESTION) }
        view!!.findViewById<AppCompatImageButton>(R.id.ibtTransStatus).clicks().subscribe { openQuestion(TRANS_STATUS_QUESTION) }
        view!!.findViewById<AppCompatButton>(R.id.btnCheckRecord).clicks().subscribe {
            // The history flag comes from the tag written in setupData; before any data arrives
            // the tag is null and the cast falls back to false.
            ARouter.getInstance().build("/activity/transRecords")
                    .withBoolean("isHistory", view!!.findViewById<AppCompatButton>(R.id.btnCheckRecord).getTag(R.id.btn_tag_is_history) as Boolean? ?: false)
                    .withInt("requireTime", tempRequireTime)
                    .withInt("validTime", tempValidTime)
                    .withInt("transPart", currentPart)
                    .navigation()
        }
        view!!.findViewById<AppCompatButton>(R.id.btnInsurance).clicks().subscribe { openQuestion(BUYING_INSURANCE_DESCRIPTION) }

        view!!.findViewById<AppCompatCheckBox>(R.id.checkFast).checkedChanges().subscribe { isCheckFast = it }
        view!!.findViewById<AppCompatCheckBox>(R.id.checkInsurance).checkedChanges().subscribe { isCheckInsurance = it }

        view!!.findViewById<AppCompatButton>(R.id.btnPush).clicks().subscribe {
            // Pushing needs the fast-push box ticked, otherwise a short toast asks for it; the
            // zero-based current tab is sent, unlike onTabSelect, which adds one.
            if (!isCheckFast) Toast.makeText(requireActivity(), "请勾选快速推送到公安", Toast.LENGTH_SHORT).show()
            else mPresenter.pushPeriod(view!!.findViewById<CommonTabLayout>(R.id.tabPart).currentTab)
        }

        view!!.findViewById<AppCompatButton>(R.id.btnBuyInsurance).clicks().subscribe {
            jumpToBuyInsurance(EventType.PUSH)
        }
    }

    /**
     * Both the push-screen button and the advert dialog end here, each with its own EventType for
     * the analytics event.
     */
    private fun jumpToBuyInsurance(eventType: EventType) {
        MobclickAgent.onEvent(mContext, eventType.eventId, mapOf(eventType.eventId to eventType.`in`))
        ARouter.getInstance().build("/activity/buyingInsurance").withString("eventId", eventType.eventId).withInt("selectPart", currentPart).navigation()
    }

    override fun showAdvert() {
        val shared = mContext.getSharedPreferences(PreferencesMgr.instance().name,
                PreferencesMgr.instance().mode)
        val isShowAdvert = shared.getBoolean("isShowAdvert", true)
        // The flag is set before building the dialog, and the preference defaults to true, so a
        // missing key still shows the advert once.
        if (isShowAdvert && !isShowed) {
            isShowed = true
            AdvertDialog.Builder(mContext)
                    .setCancelable(false)
                    .setOnClickListener(this)
                    .setImageResId(R.mipmap.ic_advert)
                    .show()
        }
    }

    /**
     * Any dialog button dismisses the dialog and opens the insurance screen tagged as coming from
     * the advert.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        jumpToBuyInsurance(EventType.AD)
    }

    private fun openQuestion(type: Int) {
        // A type matching none of the three codes yields an empty url, which is still passed to
        // the web screen.
        val url = if (type == VALID_QUESTION) {
            "http://203.0.113.10:10022/ValidTimeExplain.html"
        } else if (type == TRANS_STATUS_QUESTION) {
            "http://203.0.113.10:10022/TrainTypeExplain.html"
        } else if (type == BUYING_INSURANCE_DESCRIPTION) {
            "http://203.0.113.10:10022/InsureExplain.html"
        } else ""
        ARouter.getInstance().build("/activity/web").withString("url", url).navigation()
    }

    override fun onTabReselect(position: Int) {}

    /**
     * Tab 0 is requested as part 1, because the presenter takes one-based part numbers.
     */
    override fun onTabSelect(position: Int) {
        currentPart = position
        mPresenter.getCurrentPortPeriod(position + 1)
    }

    /**
     * The presenter's port is used directly as the zero-based tab index.
     */
    override fun setupCurrentTransPort(port: Int) {
        currentPart = port
        view!!.findViewById<CommonTabLayout>(R.id.tabPart).currentTab = port
        showGreenDot(port)
    }

    override fun setupData(period: PeriodStatus?) {
        // A null period leaves every view as it was.
        period?.let {
            tempRequireTime = it.requireTime
            tempValidTime = it.validTime
            // The legend is the failing share, so a passing rate of 72.5 gives "27.5%".
            val legend = String.format("%.1f%s", 100 - it.passing, "%")
            val str = String.format("本月有%s的学员\n无法一次性通过本科目考试", legend)
            // The colour span starts at index 3 because the legend follows the three-character
            // prefix of the format string, and it covers exactly the legend's length.
            view!!.findViewById<AppCompatTextView>(R.id.tvDesc).text = spanText(str, R.color.red_ff, 3, 3 + legend.length)
            view!!.findViewById<AppCompatCheckBox>(R.id.checkInsurance).text = it.copywriting

            setUpPieChart(it.passing.toFloat())
            view!!.findViewById<AppCompatButton>(R.id.btnCheckRecord).setTag(R.id.btn_tag_is_history, it.history)
            // Progress is capped at 100; validTime 30 of requireTime 40 gives 75, and requireTime
            // 0 with a non-negative validTime takes the capped branch, so no division happens.
            val pro = if (it.validTime >= it.requireTime) 100f else (it.validTime.toFloat()/it.requireTime.toFloat()*100f)
            view!!.findViewById<ProgressBar>(R.id.progressBar).progress = pro.toInt()
            view!!.findViewById<AppCompatTextView>(R.id.tvProgress).text = "${pro.toInt()}%"
            view!!.findViewById<AppCompatTextView>(R.id.tvTransLong).text = ConvertUtils.convertToHour(it.trainTime)
            view!!.findViewById<AppCompatTextView>(R.id.tvValidLong).text = ConvertUtils.convertToPeriodHour(it.validTime)
            // Codes "1" to "3" mean the requirement is not met, the period is waiting to be
            // pushed, or it has been pushed to the exam system; any other code shows an unknown
            // status.
            view!!.findViewById<AppCompatTextView>(R.id.tvPushStatus).text = when (it.trainType) {
                "1" -> "未满足推送考试系统要求"
                "2" -> "待推送考试系统"
                "3" -> "已推送考试系统"
                else -> "未知状态"
            }
        }
    }

    private fun setUpPieChart(percent: Float) {
        // Below 50 is red, 50 up to 80 is yellow and 80 or more is green; the gray branch is
        // reached only by NaN, which fails every comparison.
        val color = when {
            percent < 50 -> ContextCompat.getColor(mContext, R.color.red_ff2)
            percent >= 50 && percent < 80 -> ContextCompat.getColor(mContext, R.color.yellow_fa)
            percent >= 80 -> ContextCompat.getColor(mContext, R.color.green_0b)
            else -> ContextCompat.getColor(mContext, R.color.gray_ee)
        }
        val value = SliceValue(percent, color)
        // The second slice fills the rest so both slices add up to 100, for example 65 and 35.
        val value1 = SliceValue(100 - percent, ContextCompat.getColor(mContext, R.color.white_ee))
        val data = PieChartData(mutableListOf(value, value1))
        data.setHasCenterCircle(true)
        data.setSlicesSpacing(2)
        // The centre shows the raw float, so 65 appears as "65.0%" in the band colour above the
        // monthly pass-rate label.
        data.setCenterText1("$percent%")
        data.setCenterText1Color(color)
        data.setCenterText1FontSize(26)
        data.setCenterText2("本月合格率")
        data.setCenterText2FontSize(12)
        data.setCenterText2Color(ContextCompat.getColor(mContext, R.color.gray_b2))
        view!!.findViewById<PieChartView>(R.id.chart).pieChartData = data
    }

    private fun spanText(str: String, colorId: Int, start: Int, end: Int): SpannableString {
        val text = SpannableString(str)
        // The colour covers start up to end minus one, and INCLUSIVE_EXCLUSIVE also extends it to
        // text inserted at the start.
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, colorId)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return text
    }
}
