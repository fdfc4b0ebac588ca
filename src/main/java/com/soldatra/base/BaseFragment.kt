/*
 * Base fragment that injects before attaching, stores the attached context, calls attachView in
 * onCreate, and runs initView, initData and setListener once the view exists. View inflation is
 * delegated to a three-argument initView overload. Dialogs and toasts use the shared DialogManager
 * and the stored context, and analytics events go through MobclickAgent.
 */
package com.soldatra.base

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.soldatra.inter.IFragment
import com.soldatra.inter.IMvpView
import com.soldatra.inter.IPresenter
import com.soldatra.lifecycle.FragmentLifecycleable
import com.soldatra.utils.DialogManager
import com.soldatra.utils.isNetworkAvaliable
import com.soldatra.widget.OnDialogDismissListener
import com.soldatra.widget.STATUS_ERROR
import com.soldatra.widget.STATUS_LOADING
import com.soldatra.widget.STATUS_SUCESS
import com.trello.rxlifecycle2.android.FragmentEvent
import com.umeng.analytics.MobclickAgent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import org.jetbrains.anko.runOnUiThread

abstract class BaseFragment<out P : IPresenter<*>> : Fragment(), IFragment, IMvpView, FragmentLifecycleable {

    private val behaviorSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create<FragmentEvent>()
    /**
     * Set in onAttach. Because the property is lateinit, any dialog or toast call made before
     * attachment throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    override fun provideLifecycleSubject(): Subject<FragmentEvent> = behaviorSubject

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach, so injected members exist before the framework
        // attaches the fragment.
        onFragmentInject()
        super.onAttach(context)
        mContext=context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initView(inflater, container, savedInstanceState);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike in the activity base, listeners are set here after initData.
        initView()
        initData()
        setListener()
    }

    protected abstract fun attachView()

    protected abstract fun onFragmentInject()

    override fun setListener() {

    }

    override fun showErrorView() {

    }

    override fun isNetWorkAvailable(): Boolean {
        // Uses the host activity, not mContext, for the connectivity check.
        return isNetworkAvaliable(activity)
    }

    override fun showLoading(msg: String,error: String,listener: OnDialogDismissListener?) {
        showLoading(mContext,msg,errorMsg=error,listener = listener)
    }

    override fun showErrorLoading(error: String,listener: OnDialogDismissListener?) {
        showLoading(mContext, status = STATUS_ERROR, errorMsg = error, listener = listener)
    }

    override fun showSucessLoading(msg: String,listener: OnDialogDismissListener?) {
        showLoading(mContext, msg, STATUS_SUCESS, listener = listener)
    }

    fun showLoading(ctx: Context,msg: String="",status: Int=STATUS_LOADING,
                    errorMsg: String="",tag: Int=-1,listener: OnDialogDismissListener?=null){
        DialogManager.instance().showProgressBarDialog(ctx,msg,status,errorMsg,tag,listener)
    }

    override fun hideLoading() {
        DialogManager.instance().dimissDialog()
    }

    override fun showShortToast(msg: String) {
        if(Looper.myLooper() != Looper.getMainLooper()) {
            // Anko's Context.runOnUiThread takes a lambda with the context as its receiver, so
            // this inside it is mContext and not the fragment.
            mContext.runOnUiThread{
                Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
            }
        }else{
            Toast.makeText(mContext,msg, Toast.LENGTH_SHORT).show()
        }
    }

    abstract fun initView()

    abstract fun initData()

    fun mobclickAgentEvent(eventId: String){
        // Sends a custom event with the given id to the Umeng analytics agent, using the host
        // activity.
        MobclickAgent.onEvent(activity, eventId)
    }
}
