/*
 * Purchase screen for insurance: it shows the injected user's details and a web terms page, and
 * the confirm button is enabled only while the clause checkbox is ticked. Confirm asks the
 * presenter for insurances, which are listed in InsuranceInfoDialog. Picking one stores an
 * InsuranceInfo and asks the presenter to create an order. createOrderSucess then either opens the
 * pay route or shows an alert first. insuranceInfo and insuranceOrderId carry the chosen product
 * and order id from order creation through to gotoPay.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.view.KeyEvent
import android.widget.LinearLayout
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
import com.garreza.templatepro.bean.EventType
import com.garreza.templatepro.bean.Insurance
import com.garreza.templatepro.bean.InsuranceInfo
import com.garreza.templatepro.bean.InsuranceOrderResult
import com.garreza.templatepro.bean.User
import com.garreza.templatepro.mvp.contract.BuyingInsuranceContract
import com.garreza.templatepro.mvp.presenter.BuyingInsurancePresenter
import com.garreza.templatepro.mvp.ui.widget.InsuranceInfoDialog
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.just.agentweb.AgentWeb
import com.umeng.analytics.MobclickAgent

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.jvm.JvmField

@Route(path = "/activity/buyingInsurance")
class BuyingInsuranceActivity : BaseActivity(), BuyingInsuranceContract.View,
        InsuranceInfoDialog.onConfirmClickListener, DialogInterface.OnClickListener {

    /**
     * Filled by ARouter.inject in attachView and passed to the dialog through setPart; stays 0
     * when the caller supplies none.
     */
    @Autowired
    @JvmField
    var selectPart = 0

    /**
     * Used both as the analytics event id and as the map key when leaving the page; null if the
     * route gives none.
     */
    @Autowired
    @JvmField
    var eventId: String? = null

    private val MOB_EVENT = "ST13"

    //注入参数
    @Inject
    @JvmField
    var user: User? = null

    /*  弹框选择后的订单信息，要传递个支付页面   */
    private var insuranceInfo: InsuranceInfo? = null

    /**
     * Stays -1 until createOrderSucess stores the server's id. Both the direct and the alert path
     * to payment read it.
     */
    private var insuranceOrderId = -1L

    @Inject
    lateinit var mPresenter: BuyingInsurancePresenter

    private var mAgentWeb: com.just.agentweb.AgentWeb? = null

    override fun getPresenter(): BuyingInsurancePresenter? = mPresenter

    override fun getContentViewResId(): Int = R.layout.activity_buying_insurance

    /**
     * Dagger fills user and mPresenter here; touching the lateinit mPresenter before this throws.
     */
    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        //绑定注入参数
        ARouter.getInstance().inject(this)
        mPresenter.attachView(this)
    }

    /**
     * Paired with onPause so each page start under MOB_EVENT has a matching end.
     */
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

    /**
     * The terms page loads inside llWebContainer and fills it in both directions.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(findViewById(R.id.llWebContainer), LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator().createAgentWeb()
                .ready()
                .go("http://203.0.113.10:10022/TermsOfService.html")
    }

    /**
     * With a null user the text views keep their layout values. The ID card and phone are shown
     * through the converter extensions, not raw.
     */
    override fun initData() {
        user?.let {
            findViewById<AppCompatTextView>(R.id.tvName).text = it.name
            findViewById<AppCompatTextView>(R.id.tvCardCode).text = it.idcard.convertIDCode()
            findViewById<AppCompatTextView>(R.id.tvTransCarType).text = it.traintype
            findViewById<AppCompatTextView>(R.id.tvPhone).text = it.phone.convertPhone()

        }
    }

    /**
     * The toolbar back logs the leave event and then finishes. RxBinding's checkedChanges emits
     * the current state on subscribe, so the button matches the checkbox at once. Each confirm
     * click calls getInsurances again, with no throttling.
     */
    @SuppressLint("CheckResult")
    override fun setListener() {

        findViewById<CustomToolbar>(R.id.buyingInsuranceToolbar).backClick()?.subscribe {
            MobclickAgent.onEvent(this,eventId, mapOf(eventId to EventType.transfrom(eventId).out))
            finish()
        }

        RxCompoundButton.checkedChanges(findViewById(R.id.checkClause))
                .subscribe{
                    findViewById<AppCompatButton>(R.id.btnConfirm).isEnabled = it
                }

        RxView.clicks(findViewById(R.id.btnConfirm)).map(AnyToUnit).subscribe{
            mPresenter.getInsurances()
        }

    }

    /**
     * The activity itself is the listener, so a choice comes back in onClick(dialog, Insurance).
     */
    override fun showInsuranceDialog(data: List<Insurance>?) {
        InsuranceInfoDialog.Builder(this)
                .setPart(selectPart).setData(data)
                .setOnClickListener(this)
                .show()
    }

    /**
     * With no selection the dialog stays open and a toast asks for a type. Otherwise the dialog
     * closes and the InsuranceInfo is kept for gotoPay before createOrder runs.
     */
    override fun onClick(dialog: DialogInterface?, checkedInsurance: Insurance?) {
        checkedInsurance?.let {
            MobclickAgent.onEvent(this,"CREATE_")
            //创建订单
            dialog?.dismiss()
            val info = InsuranceInfo(user, it).apply {
                insuranceInfo = this
            }
            mPresenter.createOrder(info)
        } ?: let {
            Toast.makeText(this, "请选择类型", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * For example, orderId 42 with unpaid false goes straight to gotoPay(42). With unpaid true, 42
     * is saved for the alert's pay button.
     */
    override fun createOrderSucess(orderResult: InsuranceOrderResult) {
        insuranceOrderId = orderResult.orderId
        if (orderResult.unpaid) showAlert()
        else gotoPay(insuranceOrderId)
    }

    /**
     * Sends both the stored insuranceInfo and the order id, then finishes, so going back from
     * payment skips this screen.
     */
    private fun gotoPay(orderId: Long) {
        ARouter.getInstance().build("/activity/pay").withObject("insurance", insuranceInfo).withLong("insuranceOrderId", orderId).navigation()
        finish()
    }

    /**
     * Both buttons route to onClick(dialog, which).
     */
    override fun showAlert() {
        NormalDialog.Builder(this)
                .setTitle("注意")
                .setMessage("系统检测到您有相同类型的未支付订单，您可以选择：")
                .setLeftBtn("去支付", this)
                .setRightBtn("取消", this)
                .show()
    }

    /**
     * Every button closes the dialog, but only BUTTON_POSITIVE goes on to payment with the saved
     * order id.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        if (which == DialogInterface.BUTTON_POSITIVE) {
            gotoPay(insuranceOrderId)
        }
    }

    /**
     * Only logs the leave event. Returning super's result keeps the normal back handling, which
     * this path does not skip.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        event?.let {
            if (it.keyCode == KeyEvent.KEYCODE_BACK) {//判断是否为返回键
               MobclickAgent.onEvent(this,eventId, mapOf(eventId to EventType.transfrom(eventId).out))
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
