/*
 * Submits an insurance claim in two stages: it uploads the view's non-DEFAULT images one at a
 * time, then posts an ApplyClaims built from their upload URLs, the view's password and the policy
 * order id. uploadImages and uploadImage form a loop: each upload answered with code 0 marks its
 * ImageBean as UPLOAD and calls uploadImages again. That call picks the next SELECT image, or
 * calls uploadImageSucess once every remaining image is UPLOAD. The ImageBean objects returned by
 * the view carry the progress, so the view's image list is the state shared across the loop.
 */
package com.xx.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.xx.templatepro.bean.ApplyClaims
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.ImageBean
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.xx.templatepro.mvp.contract.ApplyClaimsContract
import com.xx.templatepro.mvp.model.ApplyClaimsModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ApplyClaimsPresenter @Inject constructor(model: ApplyClaimsModel, var errorHandler: RxErrorHandler) : BasePresenter<ApplyClaimsContract.View, ApplyClaimsContract.Model>(model) {

    fun uploadImages() {

        // DEFAULT entries are ignored both here and when the URLs are joined, and a null or empty
        // result shows a toast and uploads nothing.
        var images = mRootView?.getImages()?.filter { it.type != ImageBean.ImageBeanType.DEFAULT }
        if (images != null && images.isNotEmpty()) {
            // For example, [UPLOAD, SELECT] takes the else branch and uploads the second image;
            // after that succeeds the list is [UPLOAD, UPLOAD] and the claim is sent.
            if (images.all { it.type == ImageBean.ImageBeanType.UPLOAD }) {
                uploadImageSucess()
            } else {
                // upload the next selected image; each success calls back into this method
                var nextImage = images.firstOrNull { it.type == ImageBean.ImageBeanType.SELECT }
                // The !! relies on every non-DEFAULT image that is not yet UPLOAD being of type
                // SELECT.
                uploadImage(nextImage!!)
            }

        } else {
            mRootView?.showShortToast("至少有一张照片")
        }
    }

    fun uploadImage(imageBean: ImageBean) {

        // The upload runs on the io scheduler, is retried through RetryWithDelay, reports on the
        // main thread and is bound to the view's lifecycle.
        mModel.uploadImage(imageBean.path)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
            .subscribe(object : ErrorHandleSubscriber<Base<String>>(errorHandler) {

                override fun next(t: Base<String>) {
                    // Only code 0 moves the loop on; any other code leaves the image as SELECT and
                    // stops here without a message.
                    if (t.code == 0) {
                        imageBean.uploadUrl = t.data!!
                        imageBean.type = ImageBean.ImageBeanType.UPLOAD
                        mRootView?.uploadImageSucess(imageBean)
                        uploadImages()
                    }
                }
            })
    }

    /**
     * Runs only after uploadImages finds every non-DEFAULT image uploaded, and does nothing if the
     * view is gone.
     */
    fun uploadImageSucess() {
        mRootView?.let {
            var images = it.getImages()

            var applyClaims = ApplyClaims()

            var data = images?.filter { it.type != ImageBean.ImageBeanType.DEFAULT }?.let {
                var sb = StringBuilder()
                // The comma goes only before the last index, so URLs a, b and c join to "a,b,c"
                // with no trailing separator.
                for (i in it.indices) {
                    sb.append(it.get(i).uploadUrl)
                    if (i < it.size - 1) {
                        sb.append(",")
                    }
                }
               sb.toString()
            }

            // data is null only when getImages returns null, in which case filePath keeps its
            // default.
            if (data != null) {
                applyClaims.filePath = data
            }
            applyClaims.password = it.get122Password()
            applyClaims.policyOrderId = it.getPolicyOrderId()
            mModel.applyClaims(applyClaims).subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .doOnSubscribe {
                }.observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!))
                .subscribe(object : ErrorHandleSubscriber<Base<*>>(errorHandler) {
                    override fun next(t: Base<*>) {
                        // Both branches hide loading, and the view is closed only on code 0.
                        if (t.code == 0) {
                            it.hideLoading()
                            it.showShortToast("成功申请理赔")
                            it.finishSelf()
                        } else {
                            it.hideLoading()
                            it.showShortToast(t.msg)
                        }
                    }
                })
        }
    }
}
