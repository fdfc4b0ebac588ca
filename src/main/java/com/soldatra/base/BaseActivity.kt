/*
 * Base activity that runs a fixed creation sequence: injection, status bar setup, layout,
 * attachView, initView, setListener and initData, in that order, with subclasses supplying each
 * abstract step. Loading, error and success dialogs all go through the singleton DialogManager.
 * onDestroy hands teardown to the presenter returned by getPresenter.
 */
package com.soldatra.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.support.v7.app.AppCompatActivity
import android.view.WindowManager
import android.widget.Toast

import com.soldatra.inter.IActivity
import com.soldatra.inter.IMvpView
import com.soldatra.inter.IPresenter
import com.soldatra.lifecycle.ActivityLifecycleable
import com.soldatra.utils.DialogManager
import com.soldatra.utils.StatusBarUtils
import com.soldatra.utils.isNetworkAvaliable
import com.soldatra.widget.OnDialogDismissListener
import com.soldatra.widget.STATUS_ERROR
import com.soldatra.widget.STATUS_LOADING
import com.soldatra.widget.STATUS_SUCESS
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import pro.xx.com.soldatra.R

/**
 * description: activity 基类
 */

abstract class BaseActivity:AppCompatActivity(), IActivity,IMvpView,ActivityLifecycleable{
    val TAG=javaClass.simpleName
    /**
     * A BehaviorSubject replays the latest ActivityEvent to new subscribers, and it is exposed as
     * the lifecycle subject for RxLifecycle binding.
     */
    val behaviorSubject:BehaviorSubject<ActivityEvent> =BehaviorSubject.create<ActivityEvent>()

    override fun provideLifecycleSubject(): Subject<ActivityEvent> =behaviorSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are already set when the
        // framework and the later steps use them.
        onActivityInject()
        super.onCreate(savedInstanceState)
        setStatusBar()
        setContentView(getContentViewResId())
        attachView()
        initView(savedInstanceState)
        setListener()
        initData()
    }

    override fun isNetWorkAvailable(): Boolean {
        return isNetworkAvaliable(this)
    }

    /**
     * Keeps the default STATUS_LOADING status and tag -1, and passes both msg and error through.
     */
    override fun showLoading(msg: String,error: String,listener: OnDialogDismissListener?) {
        showLoading(this,msg,errorMsg=error,listener = listener)
    }

    override fun showErrorLoading(error: String,listener: OnDialogDismissListener?) {
        showLoading(this,status = STATUS_ERROR,errorMsg = error,listener = listener)
    }

    override fun showSucessLoading(msg: String,listener: OnDialogDismissListener?) {
        showLoading(this,msg,STATUS_SUCESS,listener=listener)
    }

    /**
     * Every show variant ends up here, in the one shared DialogManager instance that hideLoading
     * also targets.
     */
    fun showLoading(ctx: Context,msg: String="",status: Int=STATUS_LOADING,
                    errorMsg: String="",tag: Int=-1,listener: OnDialogDismissListener?=null){
        DialogManager.instance().showProgressBarDialog(ctx,msg,status,errorMsg,tag,listener)
    }

    override fun hideLoading() {
        DialogManager.instance().dimissDialog()
    }

    override fun showErrorView() {

    }

    override fun showShortToast(msg: String) {
        // Toasts are shown from the main looper, so a call from another thread is posted with
        // runOnUiThread.
        if(Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread{
                Toast.makeText(this@BaseActivity,msg, Toast.LENGTH_SHORT).show()
            }
        }else{
            Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * On API 19+ the navigation bar is made translucent. On API 23+ the status bar goes through
     * StatusBarUtils.setLightStatusBar, and older versions get the white_ee colour instead.
     */
    fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setLightStatusBar(this, true)
        }else{
            StatusBarUtils.setStatusBarColor(this, R.color.white_ee)
        }
    }

    protected abstract fun attachView()

    abstract fun getContentViewResId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun getPresenter(): IPresenter<*>?

    protected abstract fun onActivityInject()

    override fun useFragment(): Boolean=false

    override fun setListener() {

    }

    /**
     * The presenter is released after the framework's onDestroy. A null presenter is accepted for
     * screens without one.
     */
    override fun onDestroy() {
        super.onDestroy()
        val presenter=getPresenter()
        if(presenter!=null){
            presenter.onDestroy()
        }
    }
}
