/*
 * Screen for buying insurance: it shows the injected user's details, loads a web page into
 * llWebContainer, and enables confirm only while checkClause is checked. Confirm asks the
 * presenter for insurances, which return through showInsuranceDialog. A selection there builds an
 * InsuranceInfo and requests createOrder. createOrderSucess stores the order id and either goes
 * straight to payment or, when an unpaid order exists, shows an alert whose positive button goes
 * to payment. eventId and selectPart are filled by ARouter in attachView, where the presenter is
 * also attached.
 */
package com.xx.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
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
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.just.agentweb.AgentWeb
import com.umeng.analytics.MobclickAgent
import com.xx.templatepro.R
import com.xx.templatepro.bean.EventType
import com.xx.templatepro.bean.Insurance
import com.xx.templatepro.bean.InsuranceInfo
import com.xx.templatepro.bean.InsuranceOrderResult
import com.garreza.templatepro.bean.User
import com.xx.templatepro.mvp.contract.BuyingInsuranceContract
import com.xx.templatepro.mvp.presenter.BuyingInsurancePresenter
import com.xx.templatepro.mvp.ui.widget.InsuranceInfoDialog

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_buying_insurance.*

@Route(path = "/activity/buyingInsurance")
class BuyingInsuranceActivity : BaseActivity(), BuyingInsuranceContract.View, InsuranceInfoDialog.onConfirmClickListener, DialogInterface.OnClickListener {
    override fun showAlert() {
        NormalDialog.Builder(this)
                .setTitle("注意")
                .setMessage("系统检测到您有相同类型的未支付订单，您可以选择：")
                .setLeftBtn("去支付", this)
                .setRightBtn("取消", this)
                .show()
    }

    private lateinit var mAgentWeb: AgentWeb

    // Dismisses the alert for any button. Only BUTTON_POSITIVE goes to payment, using the order id
    // stored by createOrderSucess, so other buttons leave the user on this screen.
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        if (which == DialogInterface.BUTTON_POSITIVE) {
            gotoPay(insuranceOrderId)
        }
    }


    override fun createOrderSucess(orderResult: InsuranceOrderResult) {
        // Stored before branching because the alert path reads it later from onClick.
        insuranceOrderId = orderResult.orderId
        if (orderResult.unpaid) {
            showAlert()
        } else {
            gotoPay(insuranceOrderId)
        }
    }

    private var insuranceInfo: InsuranceInfo? = null
    // Passes the chosen InsuranceInfo and the order id to the pay route, then finishes this
    // screen.
    private fun gotoPay(orderId: Long) {
        ARouter.getInstance().build("/activity/pay")
                .withObject("insurance", insuranceInfo)
                .withLong("insuranceOrderId", orderId)
                .navigation()

        finish()
    }

    // Stays -1 until an order is created; gotoPay is reached only after createOrderSucess sets it.
    private var insuranceOrderId: Long = -1

    // Called from InsuranceInfoDialog. With no selection, the dialog stays open and a toast is
    // shown. Otherwise the info is kept in insuranceInfo so gotoPay can forward it after the order
    // result arrives.
    override fun onClick(dialog: DialogInterface?, checkedInsurance: Insurance?, cardCode: String?, bankName: String?) {
        if (checkedInsurance == null) {
            Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).show()
        } else {
            dialog?.dismiss()
            insuranceInfo = InsuranceInfo(user, checkedInsurance, "", "")
            mPresenter.createOrder(insuranceInfo!!)
        }
    }

    @field:Autowired
    @JvmField
    var eventId: String? = null

    override fun showInsuranceDialog(data: List<Insurance>?) {
        // Passes the routed selectPart to the dialog and registers this activity as its confirm
        // listener.
        InsuranceInfoDialog.Builder(this).setPart(selectPart).setData(data).setOnClickListener(this).show()
    }

    @field:Inject
    lateinit var mPresenter: BuyingInsurancePresenter

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        // Runs the generated Autowired injector, so eventId and selectPart come from the intent
        // before the presenter is attached.
        ARouter.getInstance().inject(this)
        mPresenter.attachView(this)
    }

    override fun getPresenter(): BuyingInsurancePresenter? = mPresenter

    override fun getContentViewResId(): Int = R.layout.activity_buying_insurance


    override fun initData() {

        // Skipped when no user was injected. The ID number and phone go through convertIDCode and
        // convertPhone before display.
        user?.apply {
            tvName.text = name
            tvCardCode.text = idcard.convertIDCode()
            tvTransCarType.text = traintype
            tvPhone.text = phone.convertPhone()
        }

    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        buyingInsuranceToolbar.backClick()?.subscribe {
            // Logs an analytics event named by eventId, with eventId mapped to EventType's out
            // value, then closes the screen.
            MobclickAgent.onEvent(this, eventId, mapOf(Pair(eventId, EventType.transfrom(eventId).out)))
            finish()
        }

        RxCompoundButton.checkedChanges(checkClause).subscribe {
            // Keeps btnConfirm enabled only while checkClause is checked.
            btnConfirm.isEnabled = it
        }

        RxView.clicks(btnConfirm)
                .map(AnyToUnit)
                .subscribe {
                    // Each confirm click requests insurances, which come back through
                    // showInsuranceDialog.
                    mPresenter.getInsurances()
                }

    }


    @field:Inject
    @JvmField
    var user: User? = null

    @field:Autowired
    @JvmField
    var selectPart: Int = 0


    override fun initView(savedInstanceState: Bundle?) {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWebContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go("http://203.0.113.10:10022/TermsOfService.html")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.apply {
            // The hardware back key logs the same exit event as the toolbar back. The key still
            // goes to the superclass afterwards, so default handling continues.
            if (this.keyCode == KeyEvent.KEYCODE_BACK) {
                MobclickAgent.onEvent(this@BuyingInsuranceActivity, eventId, mapOf(Pair(eventId, EventType.transfrom(eventId).out)))
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
