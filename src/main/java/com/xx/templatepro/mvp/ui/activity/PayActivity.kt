/*
 * Shows an insurance order and lets the user pay for it with one of two methods. The order id is
 * filled from the route extras when initView runs ARouter injection, and initData asks the
 * presenter for that order. setupOrderInfo fills the views and enables payment, and showPayResult
 * receives the payment outcome. Checking a radio button sets payType, and the pay button passes
 * payType and the order id to the presenter. The result dialog's only button, handled by onClick,
 * routes to the safeguard screen with the outcome and closes this activity.
 */
package com.xx.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.utils.convertIDCode
import com.soldatra.utils.convertPhone
import com.soldatra.widget.NormalDialog
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.xx.templatepro.R
import com.xx.templatepro.bean.PayOrderInfo
import com.xx.templatepro.mvp.contract.PayContract
import com.xx.templatepro.mvp.presenter.PayPresenter
import com.xx.templatepro.pay.PayManager

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_pay.*

@Route(path = "/activity/pay")
class PayActivity : BaseActivity(), PayContract.View, DialogInterface.OnClickListener {

    @Autowired
    @JvmField
    var insuranceOrderId: Long = 0

    @Inject
    lateinit var mPresenter: PayPresenter

    // Stays null until a radio button is checked, and the pay click does not reach the presenter
    // while it is null.
    private var payType: PayManager.PayType? = null
    private var isPaySucess = false

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun getPresenter(): PayPresenter? {
        return mPresenter
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // insuranceOrderId stays 0 until this runs, so it must run before initData and the pay
        // click read it.
        ARouter.getInstance().inject(this)
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        payToolbar.backClick()?.subscribe { finish() }
        RxRadioGroup.checkedChanges(rgPayType).subscribe {
            // Any checked id other than these two leaves payType at its last value.
            when (it) {
                R.id.rbZFB -> {
                    payType = PayManager.PayType.ZFB
                }
                R.id.rbWX -> {
                    payType = PayManager.PayType.WX
                }
            }
        }
        RxView.clicks(btnPay)
                .map(AnyToUnit)
                .subscribe {
                    if (payType == null) {
                        Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show()
                    } else {
                        // payType was checked for null just above, so the !! holds here.
                        mPresenter.requestFromModel(payType!!, insuranceOrderId)
                    }
                }
    }

    override fun initData() {
        mPresenter.payOrderInfo(insuranceOrderId)
    }

    override fun showPayResult(isSucess: Boolean) {
        // Kept so that onClick can pass the outcome on after the dialog button is pressed.
        isPaySucess = isSucess
        val title = if (isSucess) "支付成功" else "支付失败"
        NormalDialog.Builder(this)
                .setCancelable(false)
                .setTitle(title)
                .setMessage("即将跳转到我的保障信息界面可查看本次购买的学车无忧险")
                .setMiddleBtn("关闭", this)
                .show()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // The outcome goes to the next screen as the paySucess boolean extra.
        ARouter.getInstance().build("/activity/my/safeguard")
                .withBoolean("paySucess",isPaySucess)
                .navigation()
        // Finishing after navigating means Back does not return to this pay screen.
        finish()
    }

    override fun setupOrderInfo(orderInfo: PayOrderInfo?) {
        orderInfo?.let {
            tvName.text = it.userName                           // 姓名
            tvCardCode.text = it.cardCode.convertIDCode()       // 身份证
            tvTransCarType.text = it.drivingPermitted           // 准驾车型
            tvPhone.text = it.phone.convertPhone()              // 手机
            tvSafeguardInfo.text = it.insuranceProductName.toString()   // 保障内容
            tvOrderPrice.text = "¥${it.price}"                  // 订单价格

            // These are enabled only when non-null order info arrives, and a null orderInfo leaves
            // every view untouched.
            rbZFB.isEnabled = true
            rbWX.isEnabled = true
            btnPay.isEnabled = true
        }
    }

    override fun getActivity(): PayActivity {
        return this
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_pay
    }
}
