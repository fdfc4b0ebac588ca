/*
 * Pairs the screen and data sides of a claim request: the view supplies the order id, the
 * get122Password string and the chosen images, while the model uploads one image by path and
 * submits the claim.
 */
package com.xx.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.xx.templatepro.bean.ApplyClaims
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.ImageBean
import io.reactivex.Observable

interface ApplyClaimsContract {
  interface View: IMvpView {
    fun uploadImageSucess(imageBean: ImageBean)
    fun getPolicyOrderId():Long
    fun get122Password():String
    fun getImages():List<ImageBean>
    fun finishSelf()
  }
  interface Model:IModel {
    fun uploadImage(imagePath:String): Observable<Base<String>>
    fun applyClaims(applyClaims: ApplyClaims): Observable<Base<Any>>
  }
}
