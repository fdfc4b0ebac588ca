/*
 * Declares an empty view and a model with one parameterless login call.
 */
package com.xx.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView

interface MainContract {
  interface View:IMvpView {}
  interface Model:IModel {
    fun login()
  }
}
