/*
 * Main-screen presenter that passes login straight to the model and observes ON_CREATE with an
 * empty handler. It keeps no state beyond the model and view it inherits.
 */
package com.garreza.templatepro.mvp.presenter

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent

import com.soldatra.base.BasePresenter
import com.garreza.templatepro.mvp.contract.MainContract
import com.garreza.templatepro.mvp.model.MainModel

import javax.inject.Inject

class MainPresenter @Inject constructor(_mModel: MainModel):
        BasePresenter<MainContract.View,MainContract.Model>(_mModel) {

        fun login(){
                 mModel.login()
         }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate(){
        }

}
