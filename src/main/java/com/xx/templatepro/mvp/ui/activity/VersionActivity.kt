/*
 * Acts as an entry screen that asks for camera, storage, location and phone-state permissions as
 * soon as initData runs. When every permission is granted, the presenter's deviceToken is called.
 * Otherwise a dialog sends the user to the system settings through onClick. dispatchActivity, part
 * of the view contract, waits three seconds, reads the saved login flag, routes to the main or
 * login screen and then finishes.
 */
package com.xx.templatepro.mvp.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.utils.PreferencesMgr
import com.soldatra.utils.gotoPermissionSettings
import com.soldatra.widget.NormalDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.xx.templatepro.R
import com.xx.templatepro.mvp.contract.VersionContract
import com.xx.templatepro.mvp.presenter.VersionPresenter
import dagger.android.AndroidInjection
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class VersionActivity : BaseActivity(), VersionContract.View, DialogInterface.OnClickListener {
    override fun getContentViewResId() = R.layout.activity_version

    override fun initView(savedInstanceState: Bundle?) {

    }

    @Inject lateinit var mPresenter: VersionPresenter

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        mPresenter?.attachView(this)
    }

    override fun getPresenter(): VersionPresenter = mPresenter

    override fun initData() {
        requestPermissions()
    }

    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        // RxPermissions emits one Boolean for the whole list, true only when all six are granted,
        // so denying any single one of them shows the dialog.
        RxPermissions(this)
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.READ_PHONE_STATE
                )
                .subscribe { granted ->
                    if (granted) {
                        mPresenter.deviceToken()
                    } else {
                        NormalDialog.Builder(this).run {
                            setMessage("缺少应用必要权限，请到设置页打开权限")
                            // The activity itself is the button's listener, so tapping the button
                            // lands in onClick below.
                            setRightBtn("去设置", this@VersionActivity)
                            show()
                        }
                    }
                }
    }

    /**
     * Dismisses the dialog before leaving for the settings page, so the dialog is gone when the
     * user returns.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        gotoPermissionSettings(false)
    }

    @SuppressLint("CheckResult")
    override fun dispatchActivity() {
        // Holds this screen for 3 seconds before routing, unless it is destroyed first. The flag is
        // read when the timer fires, not when dispatch is called.
        Observable.timer(3, TimeUnit.SECONDS)
                .map {
                    // The flag defaults to false, so a missing isLogin entry routes to the login
                    // screen.
                    getSharedPreferences(PreferencesMgr.instance().name, PreferencesMgr.instance().mode).getBoolean("isLogin", false)
                }
                .compose(RxLifecycle.bindUntilEvent<Boolean, ActivityEvent>(provideLifecycleSubject(), ActivityEvent.DESTROY))
                .subscribe {
                    // true goes to the main route and false to the login route.
                    if (it) {
                        ARouter.getInstance().build("/activity/main").navigation()
                    } else {
                        ARouter.getInstance().build("/activity/login").navigation()
                    }
                    // Finishing after navigating keeps this screen out of the back stack, so
                    // pressing back from main or login does not return here.
                    finish()
                }
    }
}
