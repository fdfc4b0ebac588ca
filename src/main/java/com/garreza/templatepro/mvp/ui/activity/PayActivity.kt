/*
 * Runs the payment screen for an insurance order. initData asks the presenter for the order's
 * details, which relies on initView's ARouter injection having already filled insuranceOrderId.
 * The details return through setupOrderInfo, which fills the text views and enables the radio
 * buttons and pay button. The radio group sets payType, and the pay button sends payType and
 * insuranceOrderId to the presenter, or shows a toast when no type is chosen. The presenter
 * reports the outcome through showPayResult, which opens a dialog whose close button leads to the
 * safeguard route.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.utils.convertIDCode
import com.soldatra.utils.convertPhone
import com.soldatra.widget.CustomToolbar
import com.soldatra.widget.NormalDialog
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.PayOrderInfo
import com.garreza.templatepro.mvp.contract.PayContract
import com.garreza.templatepro.mvp.presenter.PayPresenter
import com.garreza.templatepro.pay.PayManager
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxRadioGroup
import com.umeng.analytics.MobclickAgent

import dagger.android.AndroidInjection

import javax.inject.Inject

@Route(path = "/activity/pay")
class PayActivity : BaseActivity(), PayContract.View, DialogInterface.OnClickListener {
    @Inject
    lateinit var mPresenter: PayPresenter

    /**
     * Null until a radio button is checked; the pay click refuses to proceed while it is null.
     */
    private var payType: PayManager.PayType? = null

    @Autowired
    @JvmField
    var insuranceOrderId: Long = 0
    override fun getContentViewResId(): Int {
        return R.layout.activity_pay
    }

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun getActivity(): PayActivity {
        return this
    }

    override fun getPresenter(): PayPresenter {
        return mPresenter
    }


    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

    }

    override fun attachView() {
        mPresenter.attachView(this)
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        //点击返回事件
        val backClicks = findViewById<CustomToolbar>(R.id.payToolbar).backClick()
        // backClick can return null, and then no back handler is subscribed.
        backClicks?.subscribe { finish() }

        val group = findViewById<RadioGroup>(R.id.rgPayType)
        val payTypeChanges = RxRadioGroup.checkedChanges(group)
        // Ids other than the two buttons, including -1 when the selection is cleared, leave
        // payType as it was.
        payTypeChanges.subscribe {
            when (it) {
                com.garreza.R.id.rbZFB -> payType = PayManager.PayType.ZFB
                com.garreza.R.id.rbWX -> payType = PayManager.PayType.WX
            }
        }

        RxView.clicks(findViewById(R.id.btnPay)).map(AnyToUnit).subscribe {
            if (payType == null) {
                Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show()
            } else {
                mPresenter.requestFromModel(payType!!, insuranceOrderId)
            }
        }
    }

    override fun initData() {
        mPresenter.payOrderInfo(insuranceOrderId)
    }

    /**
     * Written by showPayResult and passed on as the "paySucess" extra when the dialog button is
     * clicked.
     */
    private var isPaySucess: Boolean = false

    override fun showPayResult(isSucess: Boolean) {
        isPaySucess = isSucess
        val title = if (isSucess) "支付成功" else "支付失败"
        // The dialog cannot be cancelled, so the only way out is the middle button, whose listener
        // is this activity's onClick.
        NormalDialog.Builder(this)
                .setCancelable(false)
                .setTitle(title)
                .setMessage("即将跳转到我的保障信息界面可查看本次购买的学车无忧险")
                .setMiddleBtn("关闭", this)
                .show()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // Success and failure both lead to the safeguard screen, and the flag tells it which one
        // happened.
        ARouter.getInstance().build("/activity/my/safeguard").withBoolean("paySucess", isPaySucess).navigation()
        finish()

    }

    override fun setupOrderInfo(orderInfo: PayOrderInfo?) {
        // A null order leaves every field and the pay controls as they are.
        orderInfo?.let {
            findViewById<AppCompatTextView>(R.id.tvName).text = orderInfo.userName
            findViewById<AppCompatTextView>(R.id.tvCardCode).text = orderInfo.cardCode.convertIDCode()
            findViewById<AppCompatTextView>(R.id.tvTransCarType).text = orderInfo.drivingPermitted
            findViewById<AppCompatTextView>(R.id.tvPhone).text = orderInfo.phone.convertPhone()
            findViewById<AppCompatTextView>(R.id.tvSafeguardInfo).text = orderInfo.insuranceProductName.toString()
            findViewById<AppCompatTextView>(R.id.tvOrderPrice).text = "¥" + orderInfo.price
            findViewById<RadioButton>(R.id.rbZFB).isEnabled = true
            findViewById<RadioButton>(R.id.rbWX).isEnabled = true
            findViewById<AppCompatButton>(R.id.btnPay).isEnabled = true

        }
    }

    /**
     * The same page name goes to both onPageStart and onPageEnd, so the two calls pair up.
     */
    private val MOB_EVENT: String = "ST3"
    //MobClick
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(MOB_EVENT)
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(MOB_EVENT)
        MobclickAgent.onPause(this)
    }

}
