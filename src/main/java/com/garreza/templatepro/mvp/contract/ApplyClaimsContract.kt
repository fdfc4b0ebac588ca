/*
 * Declares the model and view sides of a claim submission. The model uploads one image path at a
 * time and posts an ApplyClaims object, and each call returns an RxJava Observable of a Base
 * wrapper. The view receives each uploaded ImageBean and supplies the image list, order id and
 * bank fields.
 */
package com.garreza.templatepro.mvp.contract

import com.soldatra.inter.IModel
import com.soldatra.inter.IMvpView
import com.garreza.templatepro.bean.ApplyClaims
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.ImageBean
import io.reactivex.Observable

interface ApplyClaimsContract {
    interface Model : IModel {

        fun uploadImage(imagePath: String): Observable<Base<String>>


        fun applyClaims(applyClaims: ApplyClaims): Observable<Base<Any>>
    }

    interface View : IMvpView {

        fun finishSelf()

        fun uploadImageSucess(imageBean: ImageBean)

        /**
         * Returns a MutableList, so callers can add or remove images in place.
         */
        fun getImages(): MutableList<ImageBean>


        fun get122Password(): String

        fun getPolicyOrderId(): Long

        fun getBankCode(): String

        fun getBankAdd(): String

    }

}
