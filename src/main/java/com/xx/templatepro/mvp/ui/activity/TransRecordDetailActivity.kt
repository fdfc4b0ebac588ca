/*
 * Shows one training Period record and lets the user open its photos or file a complaint about it.
 * The record arrives through ARouter field injection in attachView, and the presenter comes from
 * Dagger in onActivityInject. initView and setListener only read transRecord, so if the record is
 * still null when they run, the views keep their layout defaults and no photo listeners are wired.
 * The complaint button's enabled state is set from the record, from the presenter through
 * setComplaintBtnEnable, and from the complaint screen's result in onActivityResult.
 */
package com.xx.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.utils.DateUtils
import com.soldatra.utils.MyClickableSpan
import com.jakewharton.rxbinding2.view.clicks
import com.wanglu.photoviewerlibrary.PhotoViewer
import com.xx.templatepro.R
import com.xx.templatepro.bean.Complaint
import com.xx.templatepro.bean.Period
import com.garreza.templatepro.global.GlideApp
import com.garreza.templatepro.global.REQUEST_COMPLAIN
import com.xx.templatepro.global.MyGlideModule
import com.xx.templatepro.mvp.contract.TransRecordDetailContract
import com.xx.templatepro.mvp.presenter.TransRecordDetailPresenter
import com.garreza.templatepro.util.CenterImageSpan
import com.xx.templatepro.util.ConvertUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_trans_record_detail.*

@Route(path = "/activity/transRecords/detail")
class TransRecordDetailActivity : BaseActivity(), TransRecordDetailContract.View {
    // Supplied by AndroidInjection in onActivityInject and also returned from getPresenter.
    @Inject
    lateinit var mPresenter: TransRecordDetailPresenter

    // @JvmField exposes a plain field so the generated syringe can assign it directly. It stays
    // null when the extra is missing or no serialization service exists.
    @Autowired
    @JvmField
    var transRecord: Period? = null

    override fun getContentViewResId(): Int {
        return R.layout.activity_trans_record_detail
    }

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }


    override fun attachView() {
        // Injection runs before the presenter is attached, so transRecord is already set if the
        // presenter asks for it through getPid.
        ARouter.getInstance().inject(this)
        mPresenter.attachView(this)
    }

    override fun getPresenter(): TransRecordDetailPresenter? {
        return mPresenter
    }

    override fun initView(savedInstanceState: Bundle?) {
        // backClick may return null, and then no back handler is installed.
        toolbar.backClick()?.subscribe { finish() }
        transRecord?.run {
            //编号
            tvTransRecordId.text = "编号：" + rated
            // 总里程
            tvTransStudyMileage.text = "${mileage}公里 "
            // 开始时间
            tvTransStartTime.text = DateUtils.formatterTimestampTo(starttime, DateUtils.timePattern)
            // 结束时间
            tvTransEndTime.text = DateUtils.formatterTimestampTo(endtime, DateUtils.timePattern)

            // A null, empty or whitespace-only reason hides the whole reason row; any other reason
            // is converted and shown with a tappable icon.
            if (recheckreason.isNullOrBlank()) {
                ll_reason.visibility = View.GONE
            } else {
                addImage(ConvertUtils.convertDisqualifyReason(recheckreason))
            }
            // 时长
            tvTransStudyTime.text = ConvertUtils.convertToPeriodHour(duration)
            // 驾校
            tvTransOrganization.text = schName
            // 车牌
            tvTransCarCode.text = carName
            //教练
            tvCoachName.text = coachName


            // A record that already has a complaint disables the button.
            btnComplain.isEnabled = !complaint
            // Each of the three slots is loaded with corner radius 5 and the same placeholder
            // resource in both image arguments.
            MyGlideModule.loadRoundRadius(this@TransRecordDetailActivity, url1, ivSignin,
                    5, R.mipmap.ic_traning_placeholder_image, R.mipmap.ic_traning_placeholder_image)
            MyGlideModule.loadRoundRadius(this@TransRecordDetailActivity, url2, ivTraining,
                    5, R.mipmap.ic_traning_placeholder_image, R.mipmap.ic_traning_placeholder_image)
            MyGlideModule.loadRoundRadius(this@TransRecordDetailActivity, url3, ivSignOut,
                    5, R.mipmap.ic_traning_placeholder_image, R.mipmap.ic_traning_placeholder_image)

        }

    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        // The returned Disposable is not kept, which is why the CheckResult lint warning is
        // suppressed.
        btnComplain.clicks()
                .subscribe {
                    transRecord?.run {
                        // The complaint screen is started for a result with REQUEST_COMPLAIN, so
                        // its answer comes back through onActivityResult.
                        val complaint = Complaint(periodId, coachName, coanum, schName, inscode, subjcode)
                        ARouter.getInstance()
                                .build("/activity/complain")
                                .withObject("complaint", complaint)
                                .navigation(this@TransRecordDetailActivity, REQUEST_COMPLAIN)
                    }
                }

        // Each listener captures this record instance, so a later change to transRecord does not
        // affect the photos they open.
        transRecord?.also {
            ivSignin.clicks().subscribe { _ -> seeTrainingPhoto(it.url1, ivSignin) }
            ivTraining.clicks().subscribe { _ -> seeTrainingPhoto(it.url2, ivTraining) }
            ivSignOut.clicks().subscribe { _ -> seeTrainingPhoto(it.url3, ivSignOut) }
        }
    }

    // A null or blank URL shows a short toast instead of opening the viewer.
    private fun seeTrainingPhoto(url: String?, view: ImageView) {
        if (url.isNullOrBlank()) {
            Toast.makeText(this, "没有照片可以查看", Toast.LENGTH_SHORT).show()
        } else {
            showImage(url, view)
        }
    }

    // Returns null when no record was injected.
    override fun getPid(): String? {
        return transRecord?.periodId
    }

    override fun setComplaintBtnEnable(isComplaint: Boolean) {
        // Inverted: the button is enabled only when isComplaint is false, that is while no
        // complaint exists.
        btnComplain.isEnabled = !isComplaint
    }

    // The tapped ImageView is the viewer's starting view, and the callback loads each URL into the
    // viewer's own ImageView with Glide.
    private fun showImage(url: String?, iv: ImageView) {
        PhotoViewer.setClickSingleImg(url, iv)
                .setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                    override fun show(iv: ImageView, url: String) {
                        GlideApp.with(iv.context).load(url).into(iv)
                    }
                })
                .start(this@TransRecordDetailActivity)
    }

    // One character is appended and then covered by both spans. For text "AB" the string has
    // length 3, so both spans cover index 2 to 3: the image span draws the question-mark icon over
    // that character, and the clickable span opens the web route with a fixed page.
    fun addImage(text: String) {
        val string = "${text}图"
        var spanString = SpannableString(string)
        spanString.setSpan(CenterImageSpan(this@TransRecordDetailActivity, R.mipmap.ic_question_mark), string.length - 1, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spanString.setSpan(MyClickableSpan("/activity/web", "http://203.0.113.10:10022/UnqualifiedExplain.html"), string.length - 1, string.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
        tvTransDisqualifyReason.movementMethod = LinkMovementMethod.getInstance()
        tvTransDisqualifyReason.text = spanString
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_COMPLAIN) {
            // Missing data or a missing extra counts as false, which enables the button.
            val isComplaint = data?.getBooleanExtra("isComplaint", false) ?: false
            btnComplain.isEnabled = !isComplaint
        }
    }

    override fun initData() {

    }
}
