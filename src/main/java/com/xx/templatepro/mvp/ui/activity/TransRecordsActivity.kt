/*
 * Shows one part's hour-conversion records as a paged list with pull-to-refresh. initView fills
 * the @Autowired fields through ARouter, sets the header totals and the adapter, then builds
 * Paginate, and initData asks the presenter for page 1. Every request goes through
 * mPresenter.getPeriodList with the shared mPage, isLoadMore and isHistory. updateData and
 * showErrorView then read those same fields to decide whether to append, replace or roll back.
 * Clicking an empty screen switches to history records, clicking an error retries, and tapping an
 * item opens its detail route.
 */
package com.xx.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.jakewharton.rxbinding2.view.clicks
import com.kennyc.view.MultiStateView
import com.paginate.Paginate
import com.xx.templatepro.R
import com.xx.templatepro.bean.Period
import com.xx.templatepro.bean.PeriodList
import com.xx.templatepro.mvp.contract.TransRecordsContract
import com.xx.templatepro.mvp.presenter.TransRecordPresenter
import com.xx.templatepro.mvp.ui.adapter.TransRecordAdapter
import com.xx.templatepro.util.ConvertUtils
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_trans_records.*
import kotlin.jvm.JvmField
import javax.inject.Inject

/**
 * description :对应一部分学时转化记录界面
 */
@Route(path = "/activity/transRecords")
class TransRecordsActivity : BaseActivity(),
    TransRecordsContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by AndroidInjection.inject in onActivityInject; as lateinit, reading it before that
     * throws.
     */
    @Inject
    lateinit var mPresenter: TransRecordPresenter
    @Inject
    lateinit var mAdapter: TransRecordAdapter
    private var mPaginate: Paginate? = null
    /**
     * A 1-based page sent with every request: onLoadMore adds one, refresh and the empty-view
     * click reset it to 1, and a failed load-more subtracts one.
     */
    private var mPage: Int = 1
    // 上拉加载，若为false则为下拉刷新，默认为下拉刷新
    private var isLoadMore = false
    // 是否正在加载更多，默认为false
    private var isLoadingMore = false
    // 是否加载所有的数据项
    private var isLoadAllItem = false
    //是否已经获取了历史数据,默认为当前数据
    @Autowired
    @JvmField
    var isHistory: Boolean = false
    // 对应一部分的学时转化记录
    @Autowired
    @JvmField
    var transPart: Int = 0
    // 该部分需要完成学时转化的总学时
    @Autowired
    @JvmField
    var requireTime: Int = 0
    // 该部分已完成学时转化的学时
    @Autowired
    @JvmField
    var validTime: Int = 0

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun getContentViewResId(): Int = R.layout.activity_trans_records

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun getPresenter(): TransRecordPresenter = mPresenter

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the header lines below, since it overwrites transPart, validTime and
        // requireTime from the intent extras.
        ARouter.getInstance().inject(this)

        toolbar.setTitle(partTransToUpCase(transPart))
        tvTotalQualiflyTime.text = ConvertUtils.convertToPeriodHour(validTime)
        // The remaining hours are the difference: requireTime 40 and validTime 25 pass 15 to
        // convertToPeriodHour.
        tvNeedTransTime.text = ConvertUtils.convertToPeriodHour(requireTime - validTime)
        // 初始化RecyclerView
        rvTransRecord.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvTransRecord.adapter = mAdapter
        // In history mode the list starts on the empty view until updateData handles initData's
        // result.
        if (isHistory) {
            multiView.viewState = MultiStateView.VIEW_STATE_EMPTY
        }
        // 初始化Paginate
        initPaginate()
    }

    private fun initPaginate() {
        if (mPaginate == null) {
            val callbacks = object : Paginate.Callbacks {
                override fun onLoadMore() {
                    // The page is advanced before the request, and isLoadingMore stays true until
                    // updateData or showErrorView clears it, so Paginate does not fire again
                    // meanwhile.
                    isLoadMore = true
                    isLoadingMore = true
                    mPage++
                    // 执行更新当前页面的操作
                    mPresenter.getPeriodList(isHistory, isLoadMore, mPage, transPart)
                }

                override fun isLoading(): Boolean {
                    return isLoadingMore
                }

                override fun hasLoadedAllItems(): Boolean {
                    return isLoadAllItem
                }
            }
            // With threshold 0, onLoadMore fires only when the last item is visible, and only
            // while isLoading and hasLoadedAllItems both return false.
            mPaginate = Paginate.with(rvTransRecord, callbacks)
                .setLoadingTriggerThreshold(0)
                .build()
            mPaginate?.setHasMoreDataToLoad(isLoadAllItem)
        }
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        toolbar.backClick()?.subscribe { finish() }
        mAdapter.setOnItemClickListener { adapter, _, i ->
            //查看学时转化详情
            val period = adapter.getItem(i) as Period?
            period?.let {
                ARouter.getInstance()
                    .build("/activity/transRecords/detail")
                    .withObject("transRecord", period)
                    .navigation()
            }
        }
        // 空页面时点击加载历史数据，出错时点击重新获取数据
        multiView.clicks().subscribe {
            if(multiView.viewState == MultiStateView.VIEW_STATE_EMPTY){
                multiView.viewState = MultiStateView.VIEW_STATE_LOADING
                // Switching to history restarts at page 1 as a fresh load, so updateData replaces
                // the list instead of appending.
                isHistory = true
                isLoadMore = false
                mPage = 1
                mPresenter.getPeriodList(isHistory, isLoadMore, mPage,transPart)
            }else if(multiView.viewState == MultiStateView.VIEW_STATE_ERROR){
                mPresenter.getPeriodList(isHistory, isLoadMore, mPage,transPart)
            }
        }
        // 设置下拉刷新
        swipeRefresh.setOnRefreshListener(this)
    }

    override fun initData() {
        mPresenter.getPeriodList(isHistory, isLoadMore, mPage,transPart)
    }

    override fun onRefresh() {
        // 获取第一页
        mPage = 1
        // Clearing isLoadMore makes updateData replace the adapter data and stop the refresh
        // spinner.
        isLoadMore = false
        // 更新当前页面
        mPresenter.getPeriodList(isHistory, isLoadMore, mPage,transPart)
    }

    // 用于更新适配器
    override fun updateData(data: PeriodList?) {
        // Paging ends when total equals the page just requested, or else when the page came back
        // short. With size 10, a list of 7 gives true and a list of 10 gives false. A null result
        // gives 0 < 10, so also true.
        isLoadAllItem = if (data?.total == mPage) {
            // 若当前页数等于总页数，则直接设置已经加载完所有项为true
            true
        } else {
            // 若所加载的项已经大于所请求的项，则认为可以继续加载数据
            data?.list?.size ?: 0 < data?.size ?: 10
        }
        //更新适配器
        if (isLoadMore) {
            // Releases isLoading so Paginate may ask for the next page.
            isLoadingMore = false
            data?.let {
                mAdapter.addData(data.list)
            }
        } else {
            swipeRefresh.isRefreshing = false
            if (data == null || data.list.size == 0) {
                multiView.viewState = MultiStateView.VIEW_STATE_EMPTY
                // In history mode the empty text is hidden, but the view still stays in the empty
                // state.
                if(isHistory){
                    tvEmpty.visibility = View.INVISIBLE
                }
            } else {
                multiView.viewState = MultiStateView.VIEW_STATE_CONTENT
                mAdapter.setNewData(data.list)
            }
        }
    }

    override fun showErrorView() {
        // Failures while loading more keep the current list on screen, and step the page back so
        // that the next load-more asks for it again.
        if(isLoadMore){
            isLoadingMore = false
            mPage--
            return
        }
        // Only first-page loads reach the error state, which a multiView click then retries with
        // the same page and flags.
        multiView.viewState = MultiStateView.VIEW_STATE_ERROR
    }

    // 将不同部分转化记录转化为字符串
    private fun partTransToUpCase(part:Int):String{
        // Parts 0 to 3 map to the first to fourth part titles; any other value yields an empty
        // title.
        return when(part){
            0 -> "第一部分学时记录"
            1 -> "第二部分学时记录"
            2 -> "第三部分学时记录"
            3 -> "第四部分学时记录"
            else -> ""
        }
    }
}
