/*
 * Shows the signed-in user's profile on a user-center screen and handles sign-out. Dagger
 * injection supplies the presenter and the User, and BaseFragment's hooks then inflate the layout,
 * attach this view to the presenter, fill the views and wire click streams. Three rows open
 * ARouter routes, while the sign-out button opens a confirmation dialog whose positive choice asks
 * the presenter to log out. The logoutSucess callback then clears user data, closes the host
 * activity, resets the stored login flag and opens the login route. The SharedPreferences file
 * named by PreferencesMgr is shared state: "currentPart" is read here and "isLogin" is written.
 */
package com.xx.templatepro.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseFragment
import com.soldatra.utils.PreferencesMgr
import com.soldatra.widget.NormalDialog
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.xx.templatepro.R
import com.garreza.templatepro.bean.User
import com.xx.templatepro.global.MyGlideModule
import com.xx.templatepro.mvp.contract.UserCenterContract
import com.xx.templatepro.mvp.presenter.UserCenterPresenter
import com.xx.templatepro.mvp.ui.activity.MainActivity
import com.xx.templatepro.util.ConvertUtils

import dagger.android.support.AndroidSupportInjection

import kotlinx.android.synthetic.main.fragment_user_center.*

import javax.inject.Inject

class UserCenterFragment : BaseFragment<UserCenterPresenter>(), UserCenterContract.View, DialogInterface.OnClickListener {

    @Inject
    lateinit var mPresenter: UserCenterPresenter
    @Inject
    @JvmField
    var user: User? = null


    lateinit var rootView: View

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        rootView = inflater.inflate(R.layout.fragment_user_center, container, false)

        return rootView
    }

    override fun onFragmentInject() {
        AndroidSupportInjection.inject(this)
    }

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun initView() {
        // Passes the injected user, so this only fills views if injection has already run.
        setupUserInfo(user)
    }

    override fun initData() {

    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        RxView.clicks(btnSingOut)
            .map(AnyToUnit)
            .subscribe {
                // 重新登陆
                showAlertDialog()
            }

        RxView.clicks(rlMyHead)
            .map(AnyToUnit)
            .subscribe {
                ARouter.getInstance()
                    .build("/activity/my/info")
                    .navigation()
            }

        RxView.clicks(llMyTrainInfo)
            .map(AnyToUnit)
            .subscribe {
                ARouter.getInstance()
                    .build("/activity/my/trainInfo")
                    .navigation()
            }

        RxView.clicks(llMySafeguard)
            .map(AnyToUnit)
            .subscribe {
                ARouter.getInstance()
                    .build("/activity/my/safeguard")
                    .navigation()
            }
    }

    override fun setupUserInfo(user: User?) {
        if (null != user) {
            val sp = mContext.getSharedPreferences(
                    PreferencesMgr.instance().name,
                    PreferencesMgr.instance().mode)
            // Falls back to 0 when no part was saved; ConvertUtils turns the number into the
            // label, so a stored 3 appears as the converted form of 3.
            val curPart = sp.getInt("currentPart", 0)

            tvTrainingPart.text = "正在培训：第${ConvertUtils.convertToUpCase(curPart)}部分"

            MyGlideModule.loadCircularWithSex(mContext, user.photourl, ivAvater, user.sex)
            tvName.text = user.name

            tvSignature.text = "${user.schName}学习${user.traintype}技能"

            // Empty text leaves the status blank when the user has no guarantee.
            tvSafeguardStatus.text = if(user.guarantee) "保障中" else ""

            // Only sex code 2 selects the female icon; every other value, including unexpected
            // codes, shows the male icon.
            ivSex.setImageResource(when(user.sex) {
                2 -> R.mipmap.ic_female
                else -> R.mipmap.ic_male
            })

        }
    }

    /**
     * 显示提示框
     */
    private fun showAlertDialog() {
        val builder = NormalDialog.Builder(mContext)
        builder.setCancelable(true)
        builder.setLeftBtn("确定", this)
        builder.setRightBtn("取消", this)
        builder.setMessage("您是否要退出当前账号？")
        builder.show()
    }

    /**
     * Both dialog buttons use this listener, so either one dismisses the dialog, and only
     * BUTTON_POSITIVE starts the logout.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        if (which == DialogInterface.BUTTON_POSITIVE) {
            mPresenter.logout()
        }
    }

    override fun logoutSucess() {
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException.
        mPresenter.clearUserData()
        // 退出
        (mContext as MainActivity).finish()
        // 重置登陆状态
        val sp = mContext.getSharedPreferences(
                PreferencesMgr.instance().name,
                PreferencesMgr.instance().mode)
        // commit writes synchronously, so the flag is stored before the login screen opens.
        sp.edit().putBoolean("isLogin", false).commit()

        // 返回登陆界面
        ARouter.getInstance()
            .build("/activity/login")
            .navigation()
    }

    companion object {

        /**
         * Takes no arguments because the user data comes from injection, not from a Bundle.
         */
        fun newInstance(): UserCenterFragment {
            return UserCenterFragment()
        }

    }
}
