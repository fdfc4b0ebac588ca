/*
 * Shows a user profile from the injected User: initView fills the avatar, name, phone and a
 * signature line, and setListener makes the name and signature rows open an edit screen through
 * ARouter. The presenter is injected by Dagger and attached with this activity as its view, but
 * the screen reads no data from it. The edit screen is given the field type and the text currently
 * shown for that field.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.utils.convertPhone
import com.soldatra.widget.CustomToolbar
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.User
import com.garreza.templatepro.global.MyGlideModule
import com.garreza.templatepro.mvp.contract.UserInfoContract
import com.garreza.templatepro.mvp.presenter.UserInfoPresenter
import com.jakewharton.rxbinding2.view.clicks
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * 个人信息
 */
@Route(path = "/activity/my/info")
class UserInfoActivity : BaseActivity(), UserInfoContract.View {

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    @Inject
    lateinit var mPresenter: UserInfoPresenter
    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun getContentViewResId(): Int = R.layout.activity_my_info
    override fun getPresenter(): UserInfoPresenter? = mPresenter

    @JvmField
    @Inject
    var user: User? = null
    override fun initView(savedInstanceState: Bundle?) {
        user?.let {
            val url = it.photourl
            val iv = findViewById<AppCompatImageView>(R.id.ivInfoAvater)
            // Loads the photo URL into the avatar view as a circle and also passes the user's sex
            // to the loader.
            MyGlideModule.loadCircularWithSex(this, url, iv, it.sex)
            val tvname = findViewById<AppCompatTextView>(R.id.tv_name)
            tvname.text=it.name
            val tvphone = findViewById<AppCompatTextView>(R.id.tv_phone)
            tvphone.text = it.phone.convertPhone()
            val tvsign = findViewById<AppCompatTextView>(R.id.tv_signature)
            // Built from two fields, so schName "A" and traintype "B" give "A学习B技能".
            tvsign.text="${it.schName}学习${it.traintype}技能"
        }
    }

    override fun initData() {
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        // backClick may return null, and in that case no back handler is attached.
        findViewById<CustomToolbar>(R.id.myInfoToolbar).backClick()?.subscribe {//返回
            finish()
        }
        val tvname = findViewById<AppCompatTextView>(R.id.tv_name)
        (tvname.parent as View).clicks().subscribe {//姓名
            // Passes the text shown at click time, which is what initView set, as the value to
            // edit.
            gotoUpdateInfo(UPDATE_USER_INFO_NAME, tvname.text.toString())
        }
        val tvsign = findViewById<AppCompatTextView>(R.id.tv_signature)
        (tvsign.parent as View).clicks().subscribe {//个性签名
            gotoUpdateInfo(UPDATE_USER_INFO_SIGNATURE, tvsign.text.toString())
        }
    }

    /**
     * Starts the edit route with the field type under updateType and the current text under
     * originalData.
     */
    private fun gotoUpdateInfo(type: Int, originalData: String) {
        ARouter.getInstance().build("/activity/my/info/updateuserinfo")
                .withInt("updateType", type).withString("originalData", originalData)
                .navigation()
    }
}
