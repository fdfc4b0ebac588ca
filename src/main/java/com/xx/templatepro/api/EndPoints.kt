/*
 * Declares the HTTP API as a Retrofit interface: each method maps to one server path, and Retrofit
 * builds the request from the annotated parameters and returns it as an RxJava Observable. Most
 * responses are decoded into the Base wrapper around a bean type, but two endpoints hand back the
 * raw response body. The paths begin with a slash, so Retrofit resolves them against the host root
 * of its base URL.
 */
package com.xx.templatepro.api

import com.xx.templatepro.bean.ApplyClaims
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.ComplaintParams
import com.xx.templatepro.bean.DeviceRegister
import com.xx.templatepro.bean.DeviceRegisterParams
import com.xx.templatepro.bean.Insurance
import com.xx.templatepro.bean.InsuranceOrderResult
import com.xx.templatepro.bean.LoginParams
import com.xx.templatepro.bean.LoginResponse
import com.xx.templatepro.bean.PayInfo
import com.xx.templatepro.bean.PayOrderInfo
import com.xx.templatepro.bean.PeriodList
import com.xx.templatepro.bean.PeriodStatus
import com.xx.templatepro.bean.SafeguardDetail
import com.xx.templatepro.bean.SafeguardInfo
import com.garreza.templatepro.bean.User

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EndPoints {
    /**
     * Typed bodies such as LoginParams are serialized by the converter configured on the Retrofit
     * instance.
     */
    @POST("/login")
    fun login(@Body params: LoginParams): Observable<Base<LoginResponse>>

    //上传图片
    @POST("/sys/upload/uploadImg/{type}")
    fun uploadImage(@Path("type") type: String, @Body body: RequestBody): Observable<Base<String>>

    @POST("/logout")
    fun logout(): Observable<Base<String>>

    @POST("/student/stuDetail")
    fun getUserInfo(): Observable<Base<User>>

    @POST("/student/now")
    fun studentNow(): Observable<Base<String>>

    /**
     * Period queries take a prebuilt RequestBody, so the caller chooses its content type and
     * encoding. The list and history calls share the PeriodList result type.
     */
    @POST("/studentPeriod/periodList")
    fun getPeriodList(@Body body: RequestBody): Observable<Base<PeriodList>>

    @POST("/studentPeriod/periodStatus")
    fun getStudentPeriod(@Body body: RequestBody): Observable<Base<PeriodStatus>>

    @POST("/studentPeriod/periodHistoryList")
    fun getHistoryPeriodList(@Body body: RequestBody): Observable<Base<PeriodList>>

    //绑定推送id
    @POST("/push")
    fun push(@Body body: RequestBody): Observable<Base<Any>>

    @GET("/complaint/complaintStatusQuery")
    fun complaintStatus(@Query("pid") pid: String): Observable<Base<Boolean>>

    @POST("/complaint")
    fun commitComplaint(@Body complaintParams: ComplaintParams): Observable<Base<Any>>

    @POST("/compensation/applyClaims")
    fun commitApplyClaims(@Body applyClaims: ApplyClaims): Observable<Base<Any>>

    @POST("/oa/order/pay")
    fun getPayParams(@Body params: PayInfo): Observable<Base<String>>

    @POST("/InsuranceProduct/getAllInsuranceProduct")
    fun getInsurances(): Observable<Base<List<Insurance>>>

    @POST("/policyOrder/insure")
    fun createInsuranceOrder(@Body body: RequestBody): Observable<Base<InsuranceOrderResult>>

    @POST("/policyOrder/list")
    fun safeguardList(): Observable<Base<List<SafeguardInfo>>>

    /**
     * The Long orderId is written into the path, not sent as a body, and payOrderInfo and
     * orderLock follow the same pattern.
     */
    @POST("/policyOrder/detail/{orderId}")
    fun safeguardDetail(@Path("orderId") orderId: Long): Observable<Base<SafeguardDetail>>

    @POST("/policyOrder/payDetail/{orderId}")
    fun payOrderInfo(@Path("orderId") orderId: Long): Observable<Base<PayOrderInfo>>

    /**
     * The response is not wrapped in Base. The caller reads the raw body itself and, as with any
     * OkHttp ResponseBody, must consume or close it.
     */
    @POST("/image")
    fun securityImage(): Observable<ResponseBody>

    /**
     * As a GET, this call sends key and t as query parameters rather than as a body, and its
     * result is again an unparsed ResponseBody.
     */
    @GET("/stuInfo/imageCode")
    fun getVerification(@Query("key") key: String, @Query("t") t: String): Observable<ResponseBody>

    /**
     * 设备注册
     */
    @POST("/deviceRegist")
    fun deviceRegister(@Body params: DeviceRegisterParams): Observable<Base<DeviceRegister>>

    @POST("/oa/order/payLock/{orderId}")
    fun orderLock(@Path("orderId") orderId: Long): Observable<Base<Any>>

    @POST("/config")
    fun advertConfig(): Observable<Base<Boolean>>
}
