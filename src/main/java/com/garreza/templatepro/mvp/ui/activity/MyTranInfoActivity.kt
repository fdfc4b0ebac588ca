/*
 * Shows the user's training profile from an injected User that may be null, and initView fills the
 * views through setupData only when one is present. setupData formats each field: phone and ID
 * number go through convertPhone and convertIDCode, and the registration date comes from a
 * timestamp string. The study status is the study_status array entry at graduation's index, and is
 * empty when graduation is null, non-numeric or outside the array. The current training part is
 * read from shared preferences. The toolbar back button finishes the activity, and tapping the
 * header opens the personal info screen.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.utils.DateUtils
import com.soldatra.utils.PreferencesMgr
import com.soldatra.utils.convertIDCode
import com.soldatra.utils.convertPhone
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.User
import com.garreza.templatepro.global.MyGlideModule
import com.garreza.templatepro.mvp.contract.MyTranInfoContract
import com.garreza.templatepro.mvp.presenter.MyTranInfoPresenter
import com.garreza.templatepro.util.ConvertUtils
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_my_tran_info.*
import javax.inject.Inject
import kotlin.jvm.JvmField

@Route(path = "/activity/my/trainInfo")
class MyTranInfoActivity : BaseActivity(), MyTranInfoContract.View {

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun getContentViewResId() = R.layout.activity_my_tran_info

    override fun initData() {
    }

    override fun attachView() {
        mPresenter.attachView(this)
    }

    @Inject
    lateinit var mPresenter: MyTranInfoPresenter

    @Inject
    @JvmField
    var user: User? = null

    override fun getPresenter(): MyTranInfoPresenter? = mPresenter

    override fun initView(savedInstanceState: Bundle?) {
        user?.let { setupData(it) }
    }

    fun setupData(user: User) {
        //加载头像
        val photo = user.photourl
        MyGlideModule.loadCircularWithSex(this, photo, ivAvater, user.sex)
        tvName.text = user.name
        tvSignature.text = "${user.schName}学习${user.traintype}技能"
        tvTransInfoSchoolName.text = user.schName
        // applydate is a numeric string. A null or non-numeric value falls back to timestamp 0
        // instead of throwing.
        tvTransInfoRegisterTime.text = DateUtils.formatterTimestampTo(user.applydate?.toLongOrNull()
                ?: 0L, DateUtils.datePattern)
        tvTransInfoPhone.text = user.phone.convertPhone()
        tvTransInfoPlatform.text = user.platName
        //学习状态
        tvTransInfoStudyStatus.text = resources.getStringArray(R.array.study_status).getOrNull(user.graduation?.toIntOrNull() ?: -1) ?: ""
        //当前培训部分
        val currentPart = getSharedPreferences(PreferencesMgr.instance().name, PreferencesMgr.instance().mode)
                .getInt("currentPart", 0)
        // currentPart comes from the preferences file named by PreferencesMgr and defaults to 0
        // when the key is absent; convertToUpCase turns that number into the text shown in the
        // label.
        tvTransInfoTraining.text = "第${ConvertUtils.convertToUpCase(currentPart)}部分"
        tvTransInfoCardCode.text = user.idcard.convertIDCode()
        // Sex 1 and 2 pick an icon; any other value makes it INVISIBLE, which hides the icon but
        // keeps its space in the layout.
        when (user.sex) {
            1 -> ivSex.setImageResource(R.mipmap.ic_male)
            2 -> ivSex.setImageResource(R.mipmap.ic_female)
            else -> ivSex.visibility = View.INVISIBLE
        }
    }

    /**
     * The Disposables returned by subscribe are discarded, so the CheckResult lint check is
     * suppressed for this method.
     */
    @SuppressLint("CheckResult")
    override fun setListener() {
        myToolbar.backClick()?.subscribe { finish() }
        rlMyHead.clicks().subscribe {
            ARouter.getInstance().build("/activity/my/info")
                    .navigation()
        }
    }
}
