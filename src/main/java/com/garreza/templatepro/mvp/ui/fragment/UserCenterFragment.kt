/*
 * Shows the signed-in user's profile page. initView fills the name, avatar, school, training type,
 * guarantee status, sex icon and current training part from the injected user and from shared
 * preferences, and setListener wires clicks on sign-out and on three profile rows. Sign-out opens
 * a confirm dialog whose positive button asks the presenter to log out. On success the fragment
 * clears user data, finishes MainActivity, stores isLogin as false and routes to the login screen.
 * Page start and end are reported to the analytics agent on resume and pause.
 */
package com.garreza.templatepro.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseFragment
import com.soldatra.utils.PreferencesMgr
import com.soldatra.widget.NormalDialog
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.User
import com.garreza.templatepro.global.MyGlideModule
import com.garreza.templatepro.mvp.contract.UserCenterContract
import com.garreza.templatepro.mvp.presenter.UserCenterPresenter
import com.garreza.templatepro.mvp.ui.activity.MainActivity
import com.garreza.templatepro.util.ConvertUtils
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.umeng.analytics.MobclickAgent
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.jvm.JvmField

class UserCenterFragment: BaseFragment<UserCenterPresenter>(), UserCenterContract.View, DialogInterface.OnClickListener {


    @Inject lateinit var mPresenter: UserCenterPresenter
    /**
     * Nullable injected user; when it is null, setupUserInfo leaves every view unchanged.
     */
    @Inject
    @JvmField
    var user:User? = null

    lateinit var rootView:View


    companion object {
        fun newInstance(): UserCenterFragment{
            return  UserCenterFragment();
        }
    }

    /**
     * onPageStart and onPageEnd use this same key, so each start is paired with its end.
     */
    private val MOB_EVENT="ST2"

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.fragment_user_center,container,false)
        return rootView
    }

    override fun initData() {
    }

    /**
     * mPresenter is lateinit, so attachView throws if it runs before this injection.
     */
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
        setupUserInfo(user)
    }

    /**
     * Every lookup goes through view!!, so this must run after the inflated root view has become
     * the fragment's view.
     */
    @SuppressLint("CheckResult")
    override fun setListener() {
        //登出
        RxView.clicks(view!!.findViewById<AppCompatButton>(R.id.btnSingOut))
                .map(AnyToUnit)
                .subscribe({
                    showAlertDialog()
                })

        //我的个人信息
        RxView.clicks(view!!.findViewById<RelativeLayout>(R.id.rlMyHead))
                .map(AnyToUnit)
                .subscribe{
                    ARouter.getInstance().build("/activity/my/info").navigation()
                }

        //我的训练信息
        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.llMyTrainInfo))
                .map(AnyToUnit)
                .subscribe{
                    ARouter.getInstance().build("/activity/my/trainInfo").navigation()
                }

        RxView.clicks(view!!.findViewById<LinearLayout>(R.id.llMySafeguard))
                .map(AnyToUnit)
                .subscribe{
                    ARouter.getInstance().build("/activity/my/safeguard").navigation()
                }

    }

    override fun setupUserInfo(user: User?) {
        user?.let {
            //目前正在培训部分
            val sp=mContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
            // currentPart falls back to 0 when no value has been stored, and it is converted to an
            // uppercase numeral for display.
            val currentPart=sp.getInt("currentPart",0)
            view!!.findViewById<AppCompatTextView>(R.id.tvTrainingPart).text="正在培训：第${ConvertUtils.convertToUpCase(currentPart)}部分"
            //头像
            MyGlideModule.loadCircularWithSex(mContext,it.photourl,view!!.findViewById<AppCompatImageView>(R.id.ivAvater),it.sex)
            //用户名字
            view!!.findViewById<AppCompatTextView>(R.id.tvName).text = it.name
            //签名(学习哪项技能)
            view!!.findViewById<AppCompatTextView>(R.id.tvSignature).text="${it.schName}学习${it.traintype}技能"
            //保障
            view!!.findViewById<AppCompatTextView>(R.id.tvSafeguardStatus).text=if (it.guarantee)"保障中" else ""

            // Only 1 and 2 set an icon; any other value hides the icon but keeps its space,
            // because it uses INVISIBLE rather than GONE.
            when(it.sex){
                1-> view!!.findViewById<AppCompatImageView>(R.id.ivSex).setImageResource(R.mipmap.ic_male)
                2-> view!!.findViewById<AppCompatImageView>(R.id.ivSex).setImageResource(R.mipmap.ic_female)
                else-> view!!.findViewById<AppCompatImageView>(R.id.ivSex).visibility=View.INVISIBLE
            }

        }
    }


    //退出按钮
    private fun showAlertDialog(){
        val builder = NormalDialog.Builder(mContext)
        builder.setCancelable(true)
        // The left button is the confirm action, and onClick acts only on BUTTON_POSITIVE. Whether
        // logout runs therefore depends on which constant NormalDialog passes for this button.
        builder.setLeftBtn("确定", this)
        builder.setRightBtn("取消", this)
        builder.setMessage("您是否要退出当前账号？")
        builder.show()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // Any other button, including cancel, only dismisses the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            mPresenter.logout()
        }
    }

    /**
     * The presenter calls this after a successful logout. The cast throws ClassCastException if
     * the fragment is hosted by any activity other than MainActivity.
     */
    override fun logoutSucess() {
        mPresenter.clearUserData()
        (mContext as MainActivity).finish()
        val sp=mContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode)
        // commit writes synchronously, so the logged-out flag is stored before the login route
        // opens.
        sp.edit().putBoolean("isLogin",false).commit()
        ARouter.getInstance().build("/activity/login").navigation()
    }
}
