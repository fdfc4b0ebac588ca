/*
 * Shows the injected user's profile: avatar, name, phone and a signature line built from the
 * school name and training type. Dagger fills the presenter and the nullable user through
 * AndroidInjection in onActivityInject, and attachView registers this activity as the presenter's
 * view. initView copies the user's fields into the views, and setListener ties the toolbar back
 * button to finish.
 */
package com.xx.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.utils.convertPhone
import com.xx.templatepro.R
import com.garreza.templatepro.bean.User
import com.xx.templatepro.global.MyGlideModule
import com.xx.templatepro.mvp.contract.UserInfoContract
import com.xx.templatepro.mvp.presenter.UserInfoPresenter
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.activity_my_info.*

@Route(path = "/activity/my/info")
class UserInfoActivity: BaseActivity(), UserInfoContract.View {

    @Inject lateinit var mPresenter: UserInfoPresenter
    // Nullable: when Dagger supplies null, initView skips the whole block and every profile view
    // keeps its layout content.
    @Inject @JvmField var user: User? = null

    override fun getContentViewResId() = R.layout.activity_my_info

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun getPresenter() = mPresenter

    override fun initView(savedInstanceState: Bundle?) {
        user?.let {
            // The user's sex is passed along with the photo URL and target view to the circular
            // loader.
            MyGlideModule.loadCircularWithSex(this, it.photourl, ivInfoAvater, it.sex)
            tv_name.text = it.name
            tv_phone.text = it.phone.convertPhone()
            tv_signature.text = "${it.schName}学习${it.traintype}技能"
        }
    }

    override fun initData() {
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        // backClick may return null, in which case no back handler is subscribed.
        myInfoToolbar.backClick()
                ?.subscribe { finish() }
    }

    // Opens the update screen, passing the field type and its current value as the extras
    // updateType and originalData.
    private fun gotoUpdateInfo(type: Int, originalData: String) {
        ARouter.getInstance()
                .build("/activity/my/info/updateuserinfo")
                .withInt("updateType", type)
                .withString("originalData", originalData)
                .navigation()
    }

}
