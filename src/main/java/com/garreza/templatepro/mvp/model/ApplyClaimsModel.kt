/*
 * Implements the claim model by handing work to the injected EndPoints. An image path becomes a
 * multipart form body for upload, and an ApplyClaims object is posted unchanged.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.ApplyClaims
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.mvp.contract.ApplyClaimsContract
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApplyClaimsModel @Inject constructor(var api: EndPoints) : BaseModel(), ApplyClaimsContract.Model {


    override fun uploadImage(imagePath: String): Observable<Base<String>> {

        // The body reads the file only when it is written out, so a missing file fails during the
        // upload rather than here.
        val file = File(imagePath)
        // Takes the text after the last dot, so "/sd/a.jpg" gives "jpg" and the media type
        // "image/jpg". With no dot, lastIndexOf returns -1, the substring starts at 0 and the
        // whole path becomes the suffix.
        val suffix = imagePath.substring(imagePath.lastIndexOf(".") + 1)
        //创建 RequestBody，用于封装构建RequestBody
        val requestFile = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", imagePath, RequestBody.create(MediaType.parse("image/$suffix"), file))
                .build()

        // The form field is named "file" and its filename is the full path; the Observable is
        // returned unsubscribed.
        return api.uploadImage("hotcity_claims", requestFile)
    }

    override fun applyClaims(applyClaims: ApplyClaims): Observable<Base<Any>> {
        return api.commitApplyClaims(applyClaims)
    }
}
