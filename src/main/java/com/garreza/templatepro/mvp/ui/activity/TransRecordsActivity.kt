/*
 * Shows the study-time records of one part as a paged list, with the qualified hours and the hours
 * still needed shown above it. initView runs ARouter injection first, then reads transPart and the
 * two times. Pages come from the presenter, which answers through updateData or showErrorView. The
 * paging fields (mPage, isLoadMore, isLoadingMore, isLoadAllItem) are shared by the Paginate
 * callbacks, pull-to-refresh, taps on the multi-state view and those two answers. When isLoadMore
 * is false, a result replaces the list or sets the empty state; otherwise it is appended.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.Period
import com.garreza.templatepro.bean.PeriodList
import com.garreza.templatepro.mvp.contract.TransRecordsContract
import com.garreza.templatepro.mvp.presenter.TransRecordPresenter
import com.garreza.templatepro.mvp.ui.adapter.TransRecordAdapter
import com.garreza.templatepro.util.ConvertUtils
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.kennyc.view.MultiStateView
import com.paginate.Paginate
import com.umeng.analytics.MobclickAgent
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_trans_records.*
import javax.inject.Inject
import kotlin.jvm.JvmField

@Route(path = "/activity/transRecords")
class TransRecordsActivity : BaseActivity(), TransRecordsContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page name for the Umeng page timing; onResume starts it and onPause ends it under the same
     * name.
     */
    private val MOB_EVENT = "ST111"

    /**
     * One-based page number. Refresh and a tap on the empty view reset it to 1, and onLoadMore
     * raises it before each request.
     */
    private var mPage = 1
    /**
     * Tells updateData whether to append or replace, and tells showErrorView whether to show the
     * error state or step the page back.
     */
    private var isLoadMore = false
    private var isLoadingMore = false
    /**
     * Set by updateData; Paginate stops calling onLoadMore while it is true.
     */
    private var isLoadAllItem = false

    private var mPaginate: Paginate? = null

    /**
     * Filled from the route extras in initView; transPart picks the toolbar title and is sent with
     * every page request.
     */
    @Autowired
    @JvmField
    var transPart = 0

    @Autowired
    @JvmField
    var validTime = 0

    @Autowired
    @JvmField
    var requireTime = 0

    /**
     * Also switched to true by a tap on the empty view, which moves every later request into
     * history mode.
     */
    @Autowired
    @JvmField
    var isHistory = false

    @Inject
    lateinit var mAdapter: TransRecordAdapter

    @Inject
    lateinit var mPresenter: TransRecordPresenter

    override fun getPresenter(): TransRecordPresenter? {
        return mPresenter
    }

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun getContentViewResId(): Int {
        return R.layout.activity_trans_records
    }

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

    override fun initView(savedInstanceState: Bundle?) {
        // Must come before any read of the @Autowired fields below, or they still hold their
        // defaults.
        ARouter.getInstance().inject(this)
        toolbar.setTitle(partTransToUpCase(transPart))

        tvTotalQualiflyTime.text = ConvertUtils.convertToPeriodHour(validTime)
        // For example, requireTime 600 and validTime 240 pass 360. If validTime is larger, the
        // value passed is negative.
        tvNeedTransTime.text = ConvertUtils.convertToPeriodHour(requireTime - validTime)

        rvTransRecord.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvTransRecord.adapter = mAdapter

        // History mode starts in the empty state before any data arrives.
        if (isHistory) {
            multiView.viewState = MultiStateView.VIEW_STATE_EMPTY
        }

        initPaginate()
    }


    private fun initPaginate() {
        if (mPaginate == null) {
            val callbacks = object : Paginate.Callbacks {
                override fun onLoadMore() {
                    isLoadMore = true
                    // Stays true until updateData or showErrorView clears it, so Paginate does not
                    // ask for another page while one is in flight.
                    isLoadingMore = true
                    mPage++
                    mPresenter.getPeriodList(isHistory, isLoadMore, mPage, transPart)
                }

                override fun isLoading(): Boolean {
                    return isLoadingMore

                }

                override fun hasLoadedAllItems(): Boolean {
                    return isLoadAllItem
                }
            }
            // A threshold of 0 triggers onLoadMore only once the last item is on screen.
            mPaginate = Paginate.with(rvTransRecord, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build()

            mPaginate?.setHasMoreDataToLoad(isLoadAllItem)
        }
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        toolbar.backClick()?.subscribe { finish() }


        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Period?
            if (item != null) {
                ARouter.getInstance()
                        .build("/activity/transRecords/detail")
                        .withObject("transRecord", item)
                        .navigation()
            }
        }

        RxView.clicks(multiView)
                .map(AnyToUnit)
                .subscribe {
                    // Tapping the empty state switches to history mode and reloads from page 1.
                    // Tapping the error state repeats the request with the current page and mode.
                    if (multiView.viewState == MultiStateView.VIEW_STATE_EMPTY) {
                        multiView.viewState = MultiStateView.VIEW_STATE_LOADING
                        isHistory = true
                        isLoadMore = false
                        mPage = 1
                        mPresenter.getPeriodList(isHistory, isLoadMore, mPage, transPart)
                    } else if (multiView.viewState == MultiStateView.VIEW_STATE_ERROR) {
                        mPresenter.getPeriodList(isHistory, isLoadMore, mPage, transPart)
                    }
                }

        swipeRefresh.setOnRefreshListener(this)
    }

    /**
     * Loads the first page with the mode and part taken from the route extras.
     */
    override fun initData() {
        mPresenter.getPeriodList(isHistory, isLoadMore, mPage, transPart)
    }

    /**
     * isLoadAllItem is left as it is here until updateData recomputes it from the new first page.
     */
    override fun onRefresh() {
        mPage = 1
        isLoadMore = false
        mPresenter.getPeriodList(isHistory, isLoadMore, mPage, transPart)
    }

    override fun updateData(periodList: PeriodList?) {
        // Everything is loaded once the last page is reached or a page comes back short
        isLoadAllItem = if (periodList?.total == mPage) {
            // With total 3 and mPage 3, paging ends. With total 5, mPage 2, 7 items and size 10,
            // it ends because 7 < 10. A null result counts 0 items against the default 10, so it
            // ends as well.
            true
        } else {
            (periodList?.list?.size ?: 0) < (periodList?.size ?: 10)
        }
        // The append path clears isLoadingMore even for a null result, so Paginate is not left
        // blocked.
        if (isLoadMore) {
            isLoadingMore = false
            if (periodList != null)
                mAdapter.addData(periodList.list)
        } else {
            // Only first-page loads stop the refresh spinner, since only they come from a refresh
            // or the initial load.
            swipeRefresh.isRefreshing = false

            if (periodList == null || periodList.list.size == 0) {
                multiView.viewState = MultiStateView.VIEW_STATE_EMPTY
                // In history mode the empty text is hidden; INVISIBLE keeps its space in the
                // layout.
                if (isHistory) {
                    tvEmpty.visibility = View.INVISIBLE
                }
            } else {
                multiView.viewState = MultiStateView.VIEW_STATE_CONTENT
                mAdapter.setNewData(periodList.list)
            }
        }
    }

    override fun showErrorView() {
        // A failed load-more keeps the list on screen instead of showing the error view, and
        // steps the page back so that the next load-more asks for it again.
        if (!isLoadMore)
            multiView.viewState = MultiStateView.VIEW_STATE_ERROR
        else {
            isLoadingMore = false
            mPage--
        }
    }


    /**
     * Part numbers 0 to 3 get the titles for parts one to four; any other value gives an empty
     * title.
     */
    private fun partTransToUpCase(part: Int): String {
        return when (part) {
            0 -> "第一部分学时记录"
            1 -> "第二部分学时记录"
            2 -> "第三部分学时记录"
            3 -> "第四部分学时记录"
            else -> ""
        }
    }

}
