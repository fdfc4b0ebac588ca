/*
 * Lists the user's safeguard orders in a RecyclerView backed by the injected SafeguardAdapter. A
 * pull-to-refresh asks the presenter for allSafeguard, and the presenter sends the result back
 * through setupData, which stops the spinner and replaces the adapter's data. Tapping an item
 * routes unpaid orders to payment and all others to the detail screen, both keyed by the order id.
 * A separate button opens the insurance purchase screen. Analytics page timing starts in onResume
 * and ends in onPause under the same page name.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.OrderStatus
import com.garreza.templatepro.bean.SafeguardInfo
import com.garreza.templatepro.mvp.contract.MySafeguardContract
import com.garreza.templatepro.mvp.presenter.MySafeguardPresenter
import com.garreza.templatepro.mvp.ui.adapter.SafeguardAdapter
import com.jakewharton.rxbinding2.view.clicks
import com.umeng.analytics.MobclickAgent
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_my_safeguard.*
import javax.inject.Inject

@Route(path = "/activity/my/safeguard")
class MySafeguardActivity : BaseActivity(), MySafeguardContract.View, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun getContentViewResId() = R.layout.activity_my_safeguard

    override fun initData() {
    }

    override fun attachView() {
        ARouter.getInstance().inject(this)
        mPresenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("ST22")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("ST22")
        MobclickAgent.onPause(this)
    }

    /**
     * Set by AndroidInjection.inject in onActivityInject; attachView and onRefresh read it, so
     * injection has to come first.
     */
    @Inject
    lateinit var mPresenter: MySafeguardPresenter

    @Inject
    lateinit var mAdapter: SafeguardAdapter

    override fun getPresenter(): MySafeguardPresenter? = mPresenter

    override fun initView(savedInstanceState: Bundle?) {
        safeguardRv.layoutManager = LinearLayoutManager(this)
        safeguardRv.adapter = mAdapter
    }

    override fun setListener() {
        safeguardToolbar.backClick()?.subscribe { finish() }
        // Both routes pass the same orderId under the key insuranceOrderId. Only
        // OrderStatus.UNPAID goes to payment, so every other status, including any added later,
        // opens the detail screen.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as SafeguardInfo
            if (item.orderStatus == OrderStatus.UNPAID) {
                ARouter.getInstance()
                        .build("/activity/pay")
                        .withLong("insuranceOrderId", item.orderId)
                        .navigation()
            } else {
                ARouter.getInstance()
                        .build("/activity/my/safeguard/detail")
                        .withLong("insuranceOrderId", item.orderId)
                        .navigation()
            }
        }
        btnNewSafeguard.clicks().subscribe {
            ARouter.getInstance().build("/activity/buyingInsurance")
                    .navigation()
        }
        swipeRefresh.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        mPresenter.allSafeguard()
    }

    override fun setupData(data: List<SafeguardInfo>?) {
        // The spinner is cleared only when a pull-to-refresh is running, so data that arrives from
        // another load leaves the widget untouched.
        if (swipeRefresh.isRefreshing) swipeRefresh.isRefreshing = false
        mAdapter.setNewData(data)
    }
}
