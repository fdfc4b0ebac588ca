/*
 * Shows one training-period record passed in through ARouter and lets the user view its three
 * photos or file a complaint about it. Dagger injects the presenter in onActivityInject.
 * attachView then runs ARouter injection to fill transRecord before attaching the presenter.
 * initView and setListener both read transRecord and skip their record work while it is null. The
 * complaint button is disabled once a complaint exists, whether that is known from the record, the
 * presenter's setComplaintBtnEnable or the result of the complaint screen.
 */
package com.garreza.templatepro.mvp.ui.activity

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
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.Complaint
import com.garreza.templatepro.bean.Period
import com.garreza.templatepro.global.GlideApp
import com.garreza.templatepro.global.MyGlideModule
import com.garreza.templatepro.global.REQUEST_COMPLAIN
import com.garreza.templatepro.mvp.contract.TransRecordDetailContract
import com.garreza.templatepro.mvp.presenter.TransRecordDetailPresenter
import com.garreza.templatepro.util.CenterImageSpan
import com.garreza.templatepro.util.ConvertUtils
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.umeng.analytics.MobclickAgent
import com.wanglu.photoviewerlibrary.PhotoViewer

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_trans_record_detail.*

@Route(path = "/activity/transRecords/detail")
class TransRecordDetailActivity : BaseActivity(), TransRecordDetailContract.View {

    override fun getContentViewResId(): Int = R.layout.activity_trans_record_detail

    @Inject
    lateinit var mPresenter: TransRecordDetailPresenter

    override fun onActivityInject() {

        AndroidInjection.inject(this)
    }

    override fun attachView() {
        // If no SerializationService is available, transRecord stays null here and getPid returns
        // null.
        ARouter.getInstance().inject(this)
        mPresenter.attachView(this)
    }

    //统计
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(MOB_EVENT)
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(MOB_EVENT)
        MobclickAgent.onPause(this)
    }


    override fun getPresenter() = mPresenter

    override fun initData() {
    }

    @Autowired
    @JvmField
    var transRecord: Period? = null

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.backClick()?.subscribe() {
            finish()
        }
        // When no record was injected, the layout keeps its default texts and images.
        transRecord?.apply {
            tvTransRecordId.text = "编号：${periodId}"
            tvTransStudyMileage.text = "${mileage}公里 "
            tvTransStartTime.text = DateUtils.formatterTimestampTo(starttime, DateUtils.timePattern)
            tvTransEndTime.text = DateUtils.formatterTimestampTo(endtime, DateUtils.timePattern)

            // A null or blank recheck reason hides the whole reason row. Otherwise the converted
            // reason gets a clickable icon appended by addImage.
            if (recheckreason.isNullOrBlank()) {
                ll_reason.visibility = View.GONE
            } else {
                addImage(ConvertUtils.convertDisqualifyReason(recheckreason))
            }
            tvTransStudyTime.text = ConvertUtils.convertToPeriodHour(duration)
            tvTransOrganization.text = schName
            tvTransCarCode.text = carName
            tvCoachName.text = coachName
            // A true complaint flag means one was already filed, so the button is disabled, the
            // same inversion used in onActivityResult.
            btnComplain.isEnabled = !complaint
            MyGlideModule.loadRoundRadius(this@TransRecordDetailActivity, this@apply.url1, ivSignin, 5, R.mipmap.ic_traning_placeholder_image, R.mipmap.ic_traning_placeholder_image)
            MyGlideModule.loadRoundRadius(this@TransRecordDetailActivity, this@apply.url2, ivTraining, 5, R.mipmap.ic_traning_placeholder_image, R.mipmap.ic_traning_placeholder_image)
            MyGlideModule.loadRoundRadius(this@TransRecordDetailActivity, this@apply.url3, ivSignOut, 5, R.mipmap.ic_traning_placeholder_image, R.mipmap.ic_traning_placeholder_image)

        }
    }

    @SuppressLint("CheckResult")
    override fun setListener() {

        // The returned Disposables are not kept, hence the CheckResult suppression. A tap with a
        // record opens the complaint route for a result under REQUEST_COMPLAIN.
        RxView.clicks(btnComplain).map(AnyToUnit)
            .subscribe {
                transRecord?.let {
                    val comaplaint =
                        Complaint(it.periodId, it.coachName, it.coanum, it.schName, it.inscode, it.subjcode)
                    ARouter.getInstance()
                        .build("/activity/complain")
                        .withObject("complaint", comaplaint)
                        .navigation(this@TransRecordDetailActivity, REQUEST_COMPLAIN)
                }
            }


        // Photo taps are bound only when a record exists. The url1/url2/url3 to
        // ivSignin/ivTraining/ivSignOut pairing must match the one used for loading in initView.
        transRecord?.let { period ->
            RxView.clicks(ivSignin).map(AnyToUnit).subscribe {
                seeTrainingPhoto(period.url1, ivSignin)
            }
            RxView.clicks(ivTraining).map(AnyToUnit).subscribe {
                seeTrainingPhoto(period.url2, ivTraining)
            }
            RxView.clicks(ivSignOut).map(AnyToUnit).subscribe {
                seeTrainingPhoto(period.url3, ivSignOut)
            }
        }
    }

    // A null or blank URL only shows a short toast and opens nothing.
    fun seeTrainingPhoto(url: String?, view: ImageView) {
        if (url.isNullOrBlank()) {

            Toast.makeText(this, "没有照片可以查看", Toast.LENGTH_SHORT).show()
        } else {
            showImage(url,view)
        }
    }

    override fun getPid(): String? = transRecord?.periodId

    override fun setComplaintBtnEnable(isComplaint: Boolean) {
        btnComplain.isEnabled = !isComplaint
    }

    //显示带缓存的图
    private fun showImage(url: String?, iv: ImageView) {
        // The callback lets the viewer load each image through GlideApp into the views it creates.
        PhotoViewer.setClickSingleImg(url, iv)
         .setShowImageViewInterface(object :PhotoViewer.ShowImageViewInterface{
                override fun show(iv: ImageView, url: String) {
                    GlideApp.with(iv.context).load(url).into(iv)
                }
            })
            .start(this)
    }

    // One trailing character is appended so both spans cover exactly the last character. For
    // "abc", content has length 4 and the spans cover index 3 to 4, where the icon is drawn and a
    // tap goes to the web route.
    fun addImage(text: String) {
        val content = "${text}图"
        val spanText = SpannableString(content)
        val imageSpan = CenterImageSpan(this, R.mipmap.ic_question_mark)
        spanText.setSpan(imageSpan, content.length - 1, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val clickSpan =
            MyClickableSpan("/activity/web", "http://203.0.113.10:10022/UnqualifiedExplain.html")
        spanText.setSpan(clickSpan, content.length - 1, content.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the text view would not pass taps to the clickable span.
        tvTransDisqualifyReason.movementMethod = LinkMovementMethod.getInstance()
        tvTransDisqualifyReason.text = spanText
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_COMPLAIN) {
            // A missing intent or extra counts as no complaint and re-enables the button.
            val isComplaint = data?.getBooleanExtra("isComplaint", false) ?: false
            btnComplain.isEnabled = !isComplaint
        }

    }

    // Page name used for both onPageStart and onPageEnd, so the time on this screen is recorded
    // under one name.
    private val MOB_EVENT="ST1111"
}
