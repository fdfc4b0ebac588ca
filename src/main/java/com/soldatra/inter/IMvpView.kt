/*
 * Declares the view side of an MVP pair: loading, success and error dialogs with optional dismiss
 * listeners, an error view, short toasts and a network check.
 */
package com.soldatra.inter

import com.soldatra.widget.OnDialogDismissListener

interface IMvpView {
    /**
     * 初始化接口回调
     */
    fun setListener()

    /**
     * 显示loading
     */
    fun showLoading(msg: String = "", error: String = "", listener: OnDialogDismissListener? = null)

    /**
     * 显示加载完成
     */
    fun showSucessLoading(msg: String = "", listener: OnDialogDismissListener? = null)

    /**
     * The error text defaults to empty, like the text in the other dialog calls.
     */
    fun showErrorLoading(error: String = "", listener: OnDialogDismissListener? = null)

    /**
     * 隐藏loading
     */
    fun hideLoading()

    /**
     * 展示基础接口请求错误视图
     */
    fun showErrorView()

    /**
     * 显示Toast
     */
    fun showShortToast(msg: String): Unit

    /**
     * 判断网络
     */
    fun isNetWorkAvailable(): Boolean
}
