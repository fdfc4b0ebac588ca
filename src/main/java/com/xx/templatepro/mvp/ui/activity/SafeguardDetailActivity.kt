/*
 * Shows the detail of one insurance order. initView runs ARouter injection to fill
 * insuranceOrderId and attaches the injected TextLogAdapter to the list. onResume then asks the
 * presenter for the detail each time the screen comes to the front. The result arrives in
 * setupData, which caches it, fills the views and decides whether the claim button is enabled. The
 * claim button passes that cached detail to the claim screen.
 */
package com.xx.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.widget.CustomToolbar
import com.jakewharton.rxbinding2.view.clicks
import com.xx.templatepro.R
import com.xx.templatepro.bean.CompensationStatus
import com.xx.templatepro.bean.OrderStatus
import com.xx.templatepro.bean.PolicyStatus
import com.xx.templatepro.bean.SafeguardDetail
import com.xx.templatepro.global.MyGlideModule
import com.xx.templatepro.mvp.contract.SafeguardDetailContract
import com.xx.templatepro.mvp.presenter.SafeguardDetailPresenter
import com.xx.templatepro.mvp.ui.adapter.TextLogAdapter

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.jvm.JvmField

/**
 * 保险单详情页面
 */
@Route(path = "/activity/my/safeguard/detail")
class SafeguardDetailActivity : BaseActivity(), SafeguardDetailContract.View {
    /**logs适配器*/
    @Inject
    lateinit var mAdapter: TextLogAdapter
    @Inject
    lateinit var mPresenter: SafeguardDetailPresenter
    /**保险单详情*/
    private var mSafeguardDetail: SafeguardDetail? = null
    /**
     * Set by ARouter in initView from the "insuranceOrderId" extra. It stays 0 if the extra is
     * absent.
     */
    @Autowired
    @JvmField
    var insuranceOrderId: Long = 0

    override fun getContentViewResId(): Int = R.layout.activity_safeguard_detail

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun getPresenter(): SafeguardDetailPresenter? = mPresenter

    override fun initView(savedInstanceState: Bundle?) {
        // Fills insuranceOrderId from the intent extras, which onResume later passes to the
        // presenter.
        ARouter.getInstance().inject(this)

        val mRv: RecyclerView = findViewById(R.id.safeguardDetailRv)
        mRv.layoutManager = LinearLayoutManager(this)
        mRv.adapter = mAdapter
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume. This refreshes the statuses and the button state when the user
        // comes back from another screen, such as the claim screen.
        mPresenter.getSafeguardDetail(insuranceOrderId)
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        findViewById<CustomToolbar>(R.id.safeguardDetailToolbar).backClick()?.subscribe { this.finish() }
        // mSafeguardDetail is read when the click happens, so it is null if no detail has loaded
        // yet or the last load returned null. It is forwarded to the claim screen as an object
        // extra.
        findViewById<AppCompatButton>(R.id.btnApplyClaims)
                .clicks()
                .subscribe { ARouter
                        .getInstance()
                        .build("/activity/my/safeguard/detail/applyClaim")
                        .withObject("safeguardDetail", mSafeguardDetail)
                        .navigation()
                }
    }

    override fun setupData(data: SafeguardDetail?) {
        // Cached before the null check, so a null result also clears the detail that the claim
        // button forwards.
        mSafeguardDetail = data

        data ?:return

        MyGlideModule.load(this, data.images, findViewById(R.id.iv_safeguard), R.mipmap.ic_insutance_default, R.mipmap.ic_insutance_default)
        findViewById<AppCompatTextView>(R.id.tv_order_id).text = "订单号：${data.orderId}"
        // A PAID or DONE order shows its policy status text. Any other order shows its own status
        // text. For example, a DONE order shows data.policyStatus.key.
        findViewById<AppCompatTextView>(R.id.tv_order_status).text = when (data.orderStatus) {
            OrderStatus.PAID, OrderStatus.DONE -> data.policyStatus.key
            else -> data.orderStatus.key
        }
        findViewById<AppCompatTextView>(R.id.tv_safeguard_name).text = data.insuranceProductName
        findViewById<AppCompatTextView>(R.id.tv_insured_v).text = data.userName
        findViewById<AppCompatTextView>(R.id.tv_valid_v).text = "${data.validTime}天"
        // A blank policy number shows "未生成". A blank start or end time on the next line shows "--"
        // on that side of the range.
        findViewById<AppCompatTextView>(R.id.tv_safeguard_v).text = if (data.policyNum.isNullOrBlank()) "未生成" else data.policyNum
        findViewById<AppCompatTextView>(R.id.tv_safeguard_time_v).text = "${if (data.startTime.isNullOrBlank()) "--" else data.startTime} 至 ${if (data.endTime.isNullOrBlank()) "--" else data.endTime}"
        findViewById<AppCompatTextView>(R.id.tvTransCarType).text = data.drivingPermitted
        findViewById<AppCompatTextView>(R.id.tvClaimStatus).text = data.compensationStatus.key
        // records is one ';'-separated string, and each part becomes one log row. For example,
        // "a;b" gives two rows. An empty string gives one empty row.
        mAdapter.setNewData(data.records.split(";"))
        //设置可用条件
        if (data.orderStatus != OrderStatus.PAID && data.orderStatus != OrderStatus.DONE) {
            //未支付
            findViewById<AppCompatButton>(R.id.btnApplyClaims).isEnabled = false
        } else {
            //已支付
            if (data.policyStatus == PolicyStatus.VALID) {
                //有效保险单
                when (data.compensationStatus) {
                    // The button is enabled only when the order is PAID or DONE, the policy is
                    // VALID and the claim status is one of these four. CHECKING and CHECK_OVER
                    // disable it, as do every other order or policy status.
                    CompensationStatus.NON, CompensationStatus.REJECT, CompensationStatus.COMPENSATED, CompensationStatus.CANCEL -> {
                        findViewById<AppCompatButton>(R.id.btnApplyClaims).isEnabled = true
                    }
                    CompensationStatus.CHECK_OVER, CompensationStatus.CHECKING -> {
                        findViewById<AppCompatButton>(R.id.btnApplyClaims).isEnabled = false
                    }
                }
            } else {
                //无效保险单
                findViewById<AppCompatButton>(R.id.btnApplyClaims).isEnabled = false
            }
        }

    }
}
