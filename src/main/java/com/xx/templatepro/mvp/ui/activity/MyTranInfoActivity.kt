/*
 * Fills a trainee profile screen from a User injected as a nullable field. If no User is injected,
 * setupData() never runs and every view keeps its layout default. Most fields come straight from
 * the User, with the phone and ID card numbers formatted by extension functions. The training part
 * is read from the shared preferences file that PreferencesMgr names. Tapping the header opens the
 * "/activity/my/info" route.
 */
package com.xx.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.utils.DateUtils
import com.soldatra.utils.PreferencesMgr
import com.soldatra.utils.convertIDCode
import com.soldatra.utils.convertPhone
import com.jakewharton.rxbinding2.view.clicks
import com.xx.templatepro.R
import com.garreza.templatepro.bean.User
import com.xx.templatepro.global.MyGlideModule
import com.xx.templatepro.mvp.contract.MyTranInfoContract
import com.xx.templatepro.mvp.presenter.MyTranInfoPresenter
import com.xx.templatepro.util.ConvertUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_my_tran_info.*

@Route(path = "/activity/my/trainInfo")
class MyTranInfoActivity : BaseActivity() , MyTranInfoContract.View {
    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    @Inject
    lateinit var mPresenter: MyTranInfoPresenter

    override fun getPresenter() = mPresenter

    override fun getContentViewResId() = R.layout.activity_my_tran_info

    override fun attachView() {
        mPresenter.attachView(this)
    }

    @Inject
    @JvmField
    var user:User? = null

    override fun initView(savedInstanceState: Bundle?) {
        // setupData() runs only for a non-null injected user.
        user?.let { setupData(user = it) }
    }

    override fun initData() {
    }

    fun setupData(user:User){
        MyGlideModule.loadCircularWithSex(this, user.photourl, ivAvater,user.sex)
        tvName.text = user.name
        tvSignature.text = "${user.schName}学习${user.traintype}技能"
        tvTransInfoSchoolName.text = user.schName
        // An applydate that does not parse as a Long is formatted as timestamp 0 rather than
        // throwing.
        tvTransInfoRegisterTime.text = DateUtils.formatterTimestampTo(user.applydate.toLongOrNull() ?:0,DateUtils.datePattern)
        tvTransInfoPhone.text = user.phone.convertPhone()
        tvTransInfoPlatform.text = user.platName
        // A missing graduation, or one that is no index into study_status, shows no status.
        tvTransInfoStudyStatus.text = resources.getStringArray(R.array.study_status).getOrNull(user.graduation?.toIntOrNull() ?: -1) ?: ""
        // Opening the file with PreferencesMgr's own name and mode reads the values stored through
        // it.
        val sp: SharedPreferences = getSharedPreferences(PreferencesMgr.instance().name,
                PreferencesMgr.instance().mode)
        // A missing "currentPart" falls back to 0, which is what gets converted for display.
        val currentPart = sp.getInt("currentPart", 0)
        tvTransInfoTraining.text = "第${ConvertUtils.convertToUpCase(currentPart)}部分"
        tvTransInfoCardCode.text = user.idcard.convertIDCode()
        // A sex of 2 shows the female icon, and every other value, including an unset one, shows
        // the male icon.
        ivSex.setImageResource(when (user.sex) {
            2 -> R.mipmap.ic_female
            else -> R.mipmap.ic_male
        })
    }

    // The Disposables returned by subscribe() are not stored, which is why the lint check for
    // ignored results is suppressed.
    @SuppressLint("CheckResult")
    override fun setListener() {
        myToolbar.backClick()?.subscribe{
            finish()
        }
        rlMyHead.clicks()
                .subscribe {
                    ARouter.getInstance().build("/activity/my/info").navigation()
                }
    }

}
