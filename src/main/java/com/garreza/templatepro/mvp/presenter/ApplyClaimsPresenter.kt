/*
 * Uploads the view's selected images one at a time, then submits the claim with their URLs.
 * uploadImages checks the state of each image, uploadImage marks a success as UPLOAD and calls
 * uploadImages again, and uploadImageSucess sends the final request. Progress is stored on the
 * ImageBean objects from getImages, so the loop relies on the view returning the same instances
 * each time.
 */
package com.garreza.templatepro.mvp.presenter

import com.soldatra.base.BasePresenter
import com.soldatra.network.RetryWithDelay
import com.soldatra.network.RxErrorHandler
import com.soldatra.utils.RxLifecycleUtils
import com.garreza.templatepro.bean.ApplyClaims
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.ImageBean
import com.garreza.templatepro.global.ErrorHandleSubscriber
import com.garreza.templatepro.mvp.contract.ApplyClaimsContract
import com.garreza.templatepro.mvp.model.ApplyClaimsModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 申请理赔
 */
class ApplyClaimsPresenter
@Inject
constructor(model: ApplyClaimsModel, var errorHandler: RxErrorHandler) :
    BasePresenter<ApplyClaimsContract.View, ApplyClaimsContract.Model>(model)  {
    fun uploadImages() {
        val images = mRootView?.getImages()

        if (images != null) {
            // DEFAULT entries are never counted. If none remain, or the view is gone, loading is
            // hidden and a toast is shown.
            val selected = images.filter { it.type != ImageBean.ImageBeanType.DEFAULT }
            if (selected.size > 0) {
                //全部上传完成后提交理赔，否则继续上传下一张已选图片
                if (selected.all { it.type == ImageBean.ImageBeanType.UPLOAD }) {
                    uploadImageSucess()
                } else {
                    // For example, with selected types [UPLOAD, SELECT, SELECT], the second item
                    // uploads next and its success re-enters uploadImages for the third.
                    uploadImage(selected.firstOrNull { it.type == ImageBean.ImageBeanType.SELECT }!!)
                }
                return
            }
        }
        mRootView?.hideLoading()
        mRootView?.showShortToast("至少有一张照片")
    }


    // The upload runs on io with RetryWithDelay, delivers on the main thread, and is bound to the
    // view's lifecycle.
    fun uploadImage(imageBean: ImageBean) {
        mModel!!
            .uploadImage(imageBean.path!!)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!)!!)
            .subscribe(object : ErrorHandleSubscriber<Base<String>>(errorHandler) {
                override fun next(t: Base<String>) {
                    // A non-zero code leaves the image unchanged and ends the loop here, with no
                    // toast or hideLoading.
                    if (t.code == 0) {
                        imageBean.uploadUrl = t.data!!
                        imageBean.type = ImageBean.ImageBeanType.UPLOAD
                        mRootView?.uploadImageSucess(imageBean)
                        uploadImages()

                    }
                }

            })
    }

    // URLs keep getImages order and are comma-joined, e.g. "a,b". uploadImages calls this only
    // once every selected image is UPLOAD.
    fun uploadImageSucess() {
        mRootView?.let{
            var urls = it.getImages().filter {
                it.type != ImageBean.ImageBeanType.DEFAULT
            }.map {
                it.uploadUrl
            }.joinToString(",")

            mModel!!
                .applyClaims(
                    ApplyClaims(
                        filePath = urls,
                        password = it.get122Password(),
                        policyOrderId = it.getPolicyOrderId(),
                        bankNum = it.getBankCode(),
                        bankName = it.getBankAdd()
                    )
                )
                .subscribeOn(Schedulers.io())
                .retryWhen(RetryWithDelay())
                .doOnSubscribe { }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView!!)!!)
                .subscribe(object : ErrorHandleSubscriber<Base<*>>(errorHandler) {
                    override fun next(t: Base<*>) {
                        // Success closes the view through finishSelf. Any other code keeps it open
                        // and shows the server's msg.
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
