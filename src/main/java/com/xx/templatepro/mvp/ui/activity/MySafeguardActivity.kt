/*
 * Displays the user's SafeguardInfo orders in a vertical pull-to-refresh list and routes taps to
 * further screens. A swipe calls the presenter's allSafeguard(), and the presenter is expected to
 * answer through setupData(), which stops the spinner and replaces the adapter's contents. Both
 * mPresenter and mAdapter are field-injected in onActivityInject() and must be set before
 * attachView() and initView() read them, since reading an unset lateinit throws.
 */
package com.xx.templatepro.mvp.ui.activity

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.jakewharton.rxbinding2.view.clicks
import com.xx.templatepro.R
import com.xx.templatepro.bean.OrderStatus
import com.xx.templatepro.bean.SafeguardInfo
import com.xx.templatepro.mvp.contract.MySafeguardContract
import com.xx.templatepro.mvp.presenter.MySafeguardPresenter
import com.xx.templatepro.mvp.ui.adapter.SafeguardAdapter

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_my_safeguard.*

@Route(path = "/activity/my/safeguard")
class MySafeguardActivity : BaseActivity(), MySafeguardContract.View, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    @Inject
    lateinit var mPresenter: MySafeguardPresenter

    override fun getPresenter() = mPresenter

    override fun getContentViewResId() = R.layout.activity_my_safeguard

    override fun attachView() {
        ARouter.getInstance().inject(this)
        mPresenter.attachView(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        safeguardRv.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        safeguardRv.adapter = mAdapter
    }

    override fun initData() {

    }

    override fun setListener() {
        // backClick() may return null, and the safe call then leaves the back button with no
        // handler.
        safeguardToolbar.backClick()?.subscribe{ finish() }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            var safeguardInfo:SafeguardInfo = adapter.getItem(position) as SafeguardInfo
            // An UNPAID order opens the payment screen and any other status opens the detail
            // screen; both receive the orderId under "insuranceOrderId".
            if(safeguardInfo.orderStatus == OrderStatus.UNPAID) {
                ARouter.getInstance().build("/activity/pay")
                        .withLong("insuranceOrderId",safeguardInfo.orderId)
                        .navigation()
            }else {
                ARouter.getInstance().build("/activity/my/safeguard/detail")
                        .withLong("insuranceOrderId",safeguardInfo.orderId).navigation()
            }
        }

        // 购买保险
        btnNewSafeguard.clicks()
                .subscribe{
                    ARouter.getInstance().build("/activity/buyingInsurance")
                            .navigation()
                }

        // This activity is its own refresh listener, so each swipe reaches onRefresh() below.
        swipeRefresh.setOnRefreshListener(this)

    }

    @Inject
    lateinit var mAdapter:SafeguardAdapter

    override fun onRefresh() {
        mPresenter.allSafeguard()
    }

    // A null list is passed straight to setNewData(), so the list's contents depend on how the
    // adapter treats null.
    override fun setupData(data: List<SafeguardInfo>?) {
        // The check lets the same method serve loads that did not come from a swipe.
        if(swipeRefresh.isRefreshing){
            swipeRefresh.isRefreshing = false
        }
        mAdapter.setNewData(data)
    }
}
