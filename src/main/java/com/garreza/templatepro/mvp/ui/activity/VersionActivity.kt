/*
 * Entry screen that asks for camera, storage, location and phone-state permissions when initData
 * runs. It then either asks the presenter for a device token or shows a dialog that points the
 * user to system settings. dispatchActivity, part of the view contract, waits three seconds, reads
 * the stored login flag, opens the main or login route and then closes this screen. Resume and
 * pause are also reported to analytics.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.utils.PreferencesMgr
import com.soldatra.utils.gotoPermissionSettings
import com.soldatra.widget.NormalDialog
import com.garreza.templatepro.R
import com.garreza.templatepro.mvp.contract.VersionContract
import com.garreza.templatepro.mvp.presenter.VersionPresenter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.umeng.analytics.MobclickAgent
import dagger.android.AndroidInjection
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VersionActivity : BaseActivity(), VersionContract.View, DialogInterface.OnClickListener {

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    @Inject
    lateinit var mPresenter: VersionPresenter
    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun getPresenter(): VersionPresenter? = mPresenter


    override fun getContentViewResId() = R.layout.activity_version
    override fun initView(savedInstanceState: Bundle?) {
    }
    override fun onResume() {
        super.onResume()
        // Analytics session tracking needs the matching onPause call below.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }
    override fun initData() {
        requestPermissions()
    }

    /**
     * 申请权限
     */
    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        // RxPermissions emits a single true only when every listed permission is granted, and any
        // denial gives false and shows the dialog.
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
                .subscribe { granted ->
                    if (granted)
                        mPresenter.deviceToken()
                    else {
                        val builder = NormalDialog.Builder(this)
                        builder.setMessage("缺少应用必要权限，请到设置页打开权限")
                        // This activity is the button's listener, so a tap on it is handled in
                        // onClick below.
                        builder.setRightBtn("去设置", this)
                        builder.show()
                    }
                }
    }

    /**
     * The which value is ignored, so any reported button closes the dialog and opens the settings
     * screen.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        gotoPermissionSettings(false)
    }

    @SuppressLint("CheckResult")
    override fun dispatchActivity() {
        // The timer's map and subscribe both run on the computation thread, not the main thread,
        // after a 3 second wait, unless the screen is destroyed first.
        Observable.timer(3, TimeUnit.SECONDS).map {
            // A missing isLogin key counts as false, so a first launch goes to login.
            getSharedPreferences(PreferencesMgr.instance().name, PreferencesMgr.instance().mode).getBoolean("isLogin", false)
        }.compose(RxLifecycle.bindUntilEvent<Boolean, ActivityEvent>(provideLifecycleSubject(), ActivityEvent.DESTROY)).subscribe {
            if (it) ARouter.getInstance().build("/activity/main").navigation()
            else ARouter.getInstance().build("/activity/login").navigation()
            // Finishing removes this screen, so pressing back on the next screen does not return
            // here.
            finish()
        }
    }
}
