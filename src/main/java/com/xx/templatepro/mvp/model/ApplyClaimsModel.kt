/*
 * Implements the claims model over the injected EndPoints API: an image path becomes a multipart
 * form upload, and a claim object goes to the API unchanged.
 */
package com.xx.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.ApplyClaims
import com.xx.templatepro.bean.Base
import com.xx.templatepro.mvp.contract.ApplyClaimsContract
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApplyClaimsModel @Inject
constructor(api: EndPoints) : BaseModel(), ApplyClaimsContract.Model {

  var api = api

  override fun uploadImage(imagePath: String): Observable<Base<String>> {
    val file = File(imagePath)
    // file extension decides the image media type
    val ext = imagePath.substring(imagePath.lastIndexOf(".") + 1)
    val body = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("file", imagePath, RequestBody.create(MediaType.parse("image/$ext"), file))
        .build()
    return api.uploadImage("hotcity_claims",body)
  }

  override fun applyClaims(applyClaims: ApplyClaims): Observable<Base<Any>> {
    return api.commitApplyClaims(applyClaims)
  }

}
