/*
 * Shows one insurance order's details and lets the user start a claim. initView injects the routed
 * order id and attaches the log adapter to the list. Each onResume asks the presenter for the
 * detail of insuranceOrderId. The presenter answers through setupData, which fills the text views,
 * turns the records into log rows and decides whether the claim button is enabled. A click on that
 * button opens the apply-claim screen with the last detail received.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.inter.IMvpView
import com.soldatra.widget.CustomToolbar
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.CompensationStatus
import com.garreza.templatepro.bean.OrderStatus
import com.garreza.templatepro.bean.PolicyStatus
import com.garreza.templatepro.bean.SafeguardDetail
import com.garreza.templatepro.global.MyGlideModule
import com.garreza.templatepro.mvp.contract.SafeguardDetailContract
import com.garreza.templatepro.mvp.presenter.SafeguardDetailPresenter
import com.garreza.templatepro.mvp.ui.adapter.TextLogAdapter
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.umeng.analytics.MobclickAgent
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.jvm.JvmField

@Route(path = "/activity/my/safeguard/detail")
class SafeguardDetailActivity : BaseActivity(), SafeguardDetailContract.View {

    /**
     * Filled from the intent extras by the ARouter inject call in initView. It stays 0 when no
     * extra was passed.
     */
    @Autowired

    @JvmField
    var insuranceOrderId = 0L

    @Inject
    lateinit var mPresenter: SafeguardDetailPresenter

    @Inject
    lateinit var mAdapter: TextLogAdapter

    /**
     * Holds the last detail the presenter delivered, which may be null. It is handed unchanged to
     * the apply-claim screen.
     */
    private var mSafeguardDetail: SafeguardDetail? = null

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun setupData(data: SafeguardDetail?) {
        mSafeguardDetail = data
        // The field is assigned before this null check, so a null result clears the detail sent to
        // the claim screen. The views keep whatever they showed before.
        data ?: return
        MyGlideModule.load(this, data.images, findViewById<ImageView>(R.id.iv_safeguard), R.mipmap.ic_insutance_default, R.mipmap.ic_insutance_default)
        //订单号
        findViewById<AppCompatTextView>(R.id.tv_order_id).text = "订单号：" + data.orderId
        //订单状态
        findViewById<AppCompatTextView>(R.id.tv_order_status).text =
                when(data.orderStatus) {
                    // For paid or done orders the label comes from the policy status. For every
                    // other order it comes from the order status itself.
                    OrderStatus.PAID,
                    OrderStatus.DONE ->
                        data.policyStatus.key

                    else ->
                        data.orderStatus.key
                }
        //保险名称
        findViewById<AppCompatTextView>(R.id.tv_safeguard_name).text = data.insuranceProductName
        //投保人
        findViewById<AppCompatTextView>(R.id.tv_insured_v).text = data.userName
        //保险天数
        findViewById<AppCompatTextView>(R.id.tv_valid_v).text = "${data.validTime}天"
        //保险编号
        findViewById<AppCompatTextView>(R.id.tv_safeguard_v).text =
                if (data.policyNum.isNullOrBlank()) {
                    "未生成"
                } else {
                    data.policyNum
                }
        //保险期限
        findViewById<AppCompatTextView>(R.id.tv_safeguard_time_v).text = "${if (data.startTime.isNullOrBlank()) "--" else data.startTime} 至 ${if (data.endTime.isNullOrBlank()) "--" else data.endTime}"
        //车型
        findViewById<AppCompatTextView>(R.id.tvTransCarType).text = data.drivingPermitted
        //理赔状态
        findViewById<AppCompatTextView>(R.id.tvClaimStatus).text = data.compensationStatus.key
        // records is a ';'-separated string, and each piece becomes one row, so "a;b" gives two
        // rows. An empty string gives one empty row, and a trailing ';' adds an empty last row.
        mAdapter.setNewData(data.records.split(";"))

        // The claim button is enabled only when three things hold: the order is paid or done, the
        // policy is valid, and the compensation status is NON, REJECT, COMPENSATED or CANCEL.
        // Every other combination disables it.
        if (data.orderStatus == OrderStatus.PAID
                || data.orderStatus == OrderStatus.DONE) {
            if (data.policyStatus == PolicyStatus.VALID) {
                when (data.compensationStatus) {
                    CompensationStatus.NON,
                    CompensationStatus.REJECT,
                    CompensationStatus.COMPENSATED,
                    CompensationStatus.CANCEL ->
                        findViewById<AppCompatButton>(R.id.btnApplyClaims).isEnabled = true

                    CompensationStatus.CHECK_OVER,//已结案，不能再次理赔
                    CompensationStatus.CHECKING ->
                        findViewById<AppCompatButton>(R.id.btnApplyClaims).isEnabled = false
                }
            } else {
                findViewById<AppCompatButton>(R.id.btnApplyClaims).isEnabled = false
            }
        } else {
            findViewById<AppCompatButton>(R.id.btnApplyClaims).isEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        // This page start is paired with the page end in onPause.
        MobclickAgent.onPageStart("ST221")
        MobclickAgent.onResume(this)

        // The detail is requested again on every resume, so returning from the claim screen
        // reloads it.
        mPresenter.getSafeguardDetail(insuranceOrderId)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("ST221")
        MobclickAgent.onPause(this)
    }

    override fun getPresenter(): SafeguardDetailPresenter? {
        return mPresenter
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Runs the generated Autowired class, which sets insuranceOrderId from the intent extras.
        ARouter.getInstance().inject(this)

        findViewById<RecyclerView>(R.id.safeguardDetailRv).apply {
            layoutManager = LinearLayoutManager(this@SafeguardDetailActivity)
            adapter = mAdapter
        }
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        // backClick() may return null, and the safe call then skips the subscription.
        findViewById<CustomToolbar>(R.id.safeguardDetailToolbar).backClick()
                ?.subscribe {
                    finish()
                }

        RxView.clicks(findViewById<AppCompatButton>(R.id.btnApplyClaims))
                .map(AnyToUnit)
                .subscribe {
                    // Each click builds a new navigation that passes mSafeguardDetail as the
                    // "safeguardDetail" object. That object is serialized through ARouter's
                    // SerializationService.
                    ARouter.getInstance()
                            .build("/activity/my/safeguard/detail/applyClaim")
                            .withObject("safeguardDetail", mSafeguardDetail)
                            .navigation()
                }
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_safeguard_detail
    }

    override fun initData() {
    }
}
