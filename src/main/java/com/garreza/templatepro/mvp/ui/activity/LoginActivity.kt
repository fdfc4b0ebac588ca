/*
 * Login screen that collects a phone number, ID card number, car type and security code, checks
 * them and passes them to an injected presenter. setListener wires everything: a debounced stream
 * keeps the login button enabled only while all four fields hold text, and a click on the button
 * validates the fields in turn before calling mPresenter.login. The car type is picked from a
 * dialog over a string-array resource, and the security image is requested from the presenter and
 * arrives through setSecurityImage. The presenter calls back finishSelf and showOldUserAlert, and
 * resume and pause are reported to MobclickAgent analytics.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.widget.ArrayAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.soldatra.base.BaseActivity
import com.soldatra.utils.VerifyUtils
import com.soldatra.utils.hideSoftKeyword
import com.soldatra.widget.NormalDialog
import com.garreza.templatepro.R
import com.garreza.templatepro.global.MyGlideModule
import com.garreza.templatepro.mvp.contract.LoginContract
import com.garreza.templatepro.mvp.presenter.LoginPresenter
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.umeng.analytics.MobclickAgent

import dagger.android.AndroidInjection

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login.*

@Route(path = "/activity/login")
class LoginActivity : BaseActivity(), LoginContract.View, DialogInterface.OnClickListener {
  // Set by AndroidInjection.inject in onActivityInject; because it is lateinit, any read before
  // that throws UninitializedPropertyAccessException.
  @Inject
  lateinit var mPresenter: LoginPresenter
  
  // Read once, on first use; the dialog adapter and onClick share this array, so a dialog position
  // indexes the same entry in both.
  val carTypes by lazy { resources.getStringArray(R.array.car_type) }
  
  override fun getContentViewResId() = R.layout.activity_login
  
  override fun initView(savedInstanceState: Bundle?) {
  
  }
  
  override fun initData() {
  
  }
  
  override fun onActivityInject() {
    AndroidInjection.inject(this)
  }
  
  override fun attachView() {
    mPresenter.attachView(this)
  }
  
  override fun onResume() {
    super.onResume()
    MobclickAgent.onResume(this)
  }
  
  override fun onPause() {
    super.onPause()
    MobclickAgent.onPause(this)
  }
  
  override fun getPresenter() = mPresenter
  
  @SuppressLint("CheckResult")
  override fun setListener() {
    // Tapping the background container dismisses the soft keyboard.
    rlContainer.clicks().subscribe { hideSoftKeyword() }
    
    // The login button is enabled only while every field is filled in
    Observable.mergeArray(etPhoneNumber.textChanges(), etCardNumber.textChanges(), etCarType.textChanges(),
        etSecurityCode.textChanges()).debounce(500, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread()).map {
          // The merged stream only says that some field changed, so every field is read again
          // after 500 ms without typing; debounce runs on the computation scheduler, hence the
          // switch to the main thread before reading the fields and touching the button.
          val phone = etPhoneNumber.text?.toString()?.trim()
          val cardNumber = etCardNumber.text?.toString()?.trim()
          val carType = etCarType.text?.toString()?.trim()
          val securityCode = etSecurityCode.text?.toString()?.trim()
          // True means at least one field is blank, which is why the subscriber negates it: with
          // phone "138" and the other three empty, this yields true and the button is disabled.
          phone.isNullOrBlank() || cardNumber.isNullOrBlank() || carType.isNullOrBlank() || securityCode.isNullOrBlank()
        }.subscribe { btnLogin.isEnabled = !it }
    
    btnLogin.clicks().subscribe {
      val phone = etPhoneNumber.text?.toString()?.trim()
      val cardNumber = etCardNumber.text?.toString()?.trim()
      // Returns a pair whose first value is the pass flag and whose second value is the message
      // toasted on failure.
      val cardValidation = VerifyUtils.iDCardValidate(cardNumber)
      val carType = etCarType.text?.toString()?.trim()
      val securityCode = etSecurityCode.text?.toString()?.trim()
      // Branches run top to bottom, and only the first failing check shows a toast, so login is
      // reached only when every check passes.
      when {
        phone.isNullOrBlank() -> {
          showShortToast("手机号不能为空")
        }
        VerifyUtils.checkPhone(phone) -> {
          showShortToast("手机号码不正确")
        }
        !cardValidation.first -> {
          showShortToast(cardValidation.second)
        }
        carType.isNullOrBlank() -> {
          showShortToast("请选择培训车型")
        }
        securityCode.isNullOrBlank() -> {
          showShortToast("验证码不能为空")
        }
        else -> mPresenter.login(phone, cardNumber!!, carType, securityCode)
      }
    }
    
    cdCarType.clicks().subscribe {
      // The activity itself is the click listener, so the chosen row's position reaches onClick.
      val adapter = ArrayAdapter(this, android.R.layout.select_dialog_item, carTypes)
      AlertDialog.Builder(this)
          .setAdapter(adapter, this)
          .create()
          .show()
    }
    
    // throttleFirst lets the first tap through and drops the rest for 15 seconds: taps at 0 s and
    // 10 s load once, and a tap at 16 s loads again.
    ibSecurity.clicks().throttleFirst(15, TimeUnit.SECONDS)
        .subscribe { mPresenter.loadSecurity() }
  }
  
  override fun setSecurityImage(bitmap: Bitmap) {
    MyGlideModule.load(this, bitmap, ibSecurity)
  }
  
  override fun finishSelf() {
    finish()
  }
  
  override fun onClick(dialog: DialogInterface?, which: Int) {
    // which is the tapped row's position in carTypes.
    etCarType.text = carTypes[which]
  }
  
  override fun showOldUserAlert() {
    // The button leaves navigation to the presenter instead of finishing this activity here.
    NormalDialog.Builder(this)
        .setTitle("查询说明")
        .setMessage("系统检测到您为2018年7月10日之前报名学员，即将跳转专属结果页。")
        .setMiddleBtn("确定", DialogInterface.OnClickListener { _, _ -> mPresenter.gotoMainActivity() })
        .show()
  }
}
