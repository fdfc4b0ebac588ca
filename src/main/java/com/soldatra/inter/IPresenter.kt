package com.soldatra.inter

/**
 * Presenter接口
 */

interface IPresenter<V : IMvpView> {
    /**
     * 在框架中会自动调用该方法
     */
    fun onStart()

    /**
     * 在框架中会自动调用该方法
     */
    fun onStop()

    /**
     * 在框架中会自动调用该方法
     */
    fun onDestroy()

    /**
     * 注册到Activity or Fragment
     *
     */
    fun registerLifecycle()

    /**
     * Binds the view this presenter drives; typing it as V enforces that view contract.
     */
    fun attachView(mvpView: V)

    /**
     * 在框架中会自动暂停异步请求
     */
    fun onPause()

    /**
     * 在框架中会自动恢复暂停异步请求
     */
    fun onResume()
}
