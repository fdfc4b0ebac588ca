/*
 * Drives a login form whose four text fields feed a reactive pipeline that keeps the login button
 * disabled until each field holds non-blank text. The injected presenter is linked to this view
 * through attachView. setListener subscribes to every click and text stream. A login tap checks
 * the inputs in a fixed order and passes them to the presenter only when all checks pass;
 * otherwise it toasts the first failure. The presenter calls back to show a captcha bitmap, raise
 * an alert whose button routes onward, or finish the screen.
 */
package com.xx.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.widget.ArrayAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.soldatra.base.BaseActivity
import com.soldatra.utils.L
import com.soldatra.utils.VerifyUtils
import com.soldatra.utils.hideSoftKeyword
import com.soldatra.widget.NormalDialog
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.xx.templatepro.R
import com.xx.templatepro.global.MyGlideModule
import com.xx.templatepro.mvp.contract.LoginContract
import com.xx.templatepro.mvp.presenter.LoginPresenter
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_login.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@Route(path = "/activity/login")
class LoginActivity : BaseActivity(), LoginContract.View, DialogInterface.OnClickListener {
    @Inject
    lateinit var mPresenter: LoginPresenter

    /**
     * Loaded on first access. The picker dialog and onClick both index this same array, so a
     * tapped position maps directly to an entry.
     */
    val carTypes: Array<String> by lazy { resources.getStringArray(R.array.car_type) }

    override fun getContentViewResId(): Int = R.layout.activity_login

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun getPresenter(): LoginPresenter? = mPresenter

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        // Tapping the background container dismisses the soft keyboard.
        rlContainer.clicks()
                .subscribe {
                    hideSoftKeyword()
                }
        // A change in any of the four fields restarts a 500 ms quiet window, so only the last
        // change in a burst is evaluated. debounce emits on RxJava's computation scheduler, so
        // observeOn moves the view reads and the button update back to the main thread.
        Observable.mergeArray(etPhoneNumber.textChanges(),
                etCardNumber.textChanges(),
                etCarType.textChanges(),
                etSecurityCode.textChanges())
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    L.d("TextChange", it.toString())
                    // All four fields are read again here instead of using the emitted text,
                    // because each event carries only the field that changed. Trimming makes
                    // whitespace-only input count as empty.
                    val phone = etPhoneNumber.text?.toString()?.trim()
                    val card = etCardNumber.text?.toString()?.trim()
                    val carType = etCarType.text?.toString()?.trim()
                    val securityCode = etSecurityCode.text?.toString()?.trim()
                    // true while any field is still empty
                    listOf(phone, card, carType, securityCode).all {
                        !it.isNullOrBlank()
                    }.not()
                }
                .subscribe {
                    // The map yields true while something is missing, so the value is inverted.
                    // For example, three filled fields and an empty code leave the button
                    // disabled.
                    btnLogin.isEnabled = !it
                }
        btnLogin.clicks()
                .subscribe {
                    val phone = etPhoneNumber.text?.toString()?.trim()
                    val card = etCardNumber.text?.toString()?.trim()
                    // Card validation runs on every tap, but its result is only consulted after
                    // the phone checks, so a phone problem is reported before a card problem.
                    val (isCardValid, cardError) = VerifyUtils.iDCardValidate(card)
                    val carType = etCarType.text?.toString()?.trim()
                    val securityCode = etSecurityCode.text?.toString()?.trim()
                    // Branches are tested top to bottom and only the first one that matches is
                    // toasted; login is reached only when no check fails.
                    when {
                        phone.isNullOrBlank() -> showShortToast("手机号不能为空")
                        VerifyUtils.checkPhone(phone) -> showShortToast("手机号码不正确")
                        !isCardValid -> showShortToast(cardError)
                        carType.isNullOrBlank() -> showShortToast("请选择培训车型")
                        securityCode.isNullOrBlank() -> showShortToast("验证码不能为空")
                        else -> mPresenter.login(phone, card!!, carType, securityCode)
                    }
                }
        cdCarType.clicks()
                .subscribe {
                    // This activity is the dialog's item listener, so a selection arrives in
                    // onClick with the tapped position.
                    val adapter = ArrayAdapter(this, android.R.layout.select_dialog_item, carTypes)
                    AlertDialog.Builder(this).setAdapter(adapter, this).create().show()
                }
        // throttleFirst passes the first tap and drops further taps for the next 15 seconds,
        // limiting how often loadSecurity runs.
        ibSecurity.clicks()
                .throttleFirst(15, TimeUnit.SECONDS)
                .subscribe {
                    mPresenter.loadSecurity()
                }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is the adapter position, and it is a valid index because the adapter was built
        // from carTypes.
        etCarType.text = carTypes[which]
    }

    override fun setSecurityImage(bitmap: Bitmap) {
        // Draws the captcha bitmap through MyGlideModule into the same button that requests a new
        // one.
        MyGlideModule.load(this, bitmap, ibSecurity)
    }

    override fun showOldUserAlert() {
        // A single-button dialog; confirming hands navigation to the presenter instead of starting
        // another screen here.
        NormalDialog.Builder(this)
                .setTitle("查询说明")
                .setMessage("系统检测到您为2018年7月10日之前报名学员，即将跳转专属结果页。")
                .setMiddleBtn("确定", DialogInterface.OnClickListener { _, _ ->
                    mPresenter.gotoMainActivity()
                })
                .show()
    }

    override fun finishSelf() = finish()
}
