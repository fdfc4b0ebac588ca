/*
 * Base presenter that keeps a weak reference to its view and adds itself and its model as
 * observers of the view's lifecycle. It also collects Rx disposables so they can be disposed
 * together. attachView comes first; onDestroy then disposes subscriptions, clears references and
 * forwards to the model.
 */
package com.soldatra.base

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.soldatra.inter.IPresenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

/**
 * description: 业务分发者 主要用来持有View引用，可以回掉给每个View进行具体业务实现
 */

open class BasePresenter<V: IMvpView,M: IModel>(var mModel: M): IPresenter<V>, LifecycleObserver{
    var viewReference: WeakReference<V>?=null
    var modelReference: WeakReference<M>?=null
    protected var mCompositeDisposable: CompositeDisposable?=null


    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun attachView(view: V) {
        // A second attach is ignored while the first view is still reachable, so the observers are
        // added once per live view.
        if(!isViewAttached()){
            viewReference= WeakReference(view)
            registerLifecycle()
        }
    }

    override fun registerLifecycle() {
        // Observers are added only when the view implements LifecycleOwner, and plain views get no
        // automatic ON_DESTROY removal.
        val rootView= mRootView
        if(rootView!= null&&rootView is LifecycleOwner){
            (mRootView as LifecycleOwner).lifecycle.addObserver(this)
            if(mModel!=null&&mModel is LifecycleObserver) {
                (mRootView as LifecycleOwner).lifecycle.addObserver(mModel as LifecycleObserver)
            }
        }
    }

    val mRootView:V?
        get() = if(viewReference!=null)viewReference!!.get() else null


    private fun isViewAttached():Boolean=viewReference!=null&&viewReference!!.get()!=null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    internal fun onDestroy(owner: LifecycleOwner){
        owner.lifecycle.removeObserver(this)
    }

    override fun onDestroy() {
        // Disposal comes first, so subscriptions stop before the references and the model are torn
        // down.
        unDispose()
        if (viewReference != null) {
            viewReference!!.clear()
        }
        if (modelReference != null) {
            modelReference!!.clear()
        }
        viewReference = null
        modelReference = null
        mModel?.onDestroy()
        mCompositeDisposable = null
    }

    fun addDispose(disposable: Disposable){
        // The container is created lazily, so it is created again after onDestroy sets it to null.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable?.add(disposable)
        }
    }

    fun unDispose(){
        // clear disposes every held Disposable but leaves the container usable.
        mCompositeDisposable?.clear()
    }

}
