/*
 * Declares view and model interfaces that add no members to their bases.
 */
package com.xx.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView

interface UpdateUserInfoContract {
  interface View:IMvpView {}
  interface Model:IModel {}
}
