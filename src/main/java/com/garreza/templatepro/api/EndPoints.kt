/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds the implementation at runtime
 * from the annotations. Each method returns an RxJava Observable, and with the RxJava call adapter
 * each subscription sends the request anew. Most calls wrap their typed payload in Base. The two
 * image calls hand back the raw ResponseBody instead. Every path starts with "/", so Retrofit
 * resolves it against the host root and drops any path segment the base URL carries.
 */
package com.garreza.templatepro.api

import com.garreza.templatepro.bean.ApplyClaims
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.ComplaintParams
import com.garreza.templatepro.bean.DeviceRegister
import com.garreza.templatepro.bean.DeviceRegisterParams
import com.garreza.templatepro.bean.Insurance
import com.garreza.templatepro.bean.InsuranceOrderResult
import com.garreza.templatepro.bean.LoginParams
import com.garreza.templatepro.bean.LoginResponse
import com.garreza.templatepro.bean.PayInfo
import com.garreza.templatepro.bean.PayOrderInfo
import com.garreza.templatepro.bean.PeriodList
import com.garreza.templatepro.bean.PeriodStatus
import com.garreza.templatepro.bean.SafeguardDetail
import com.garreza.templatepro.bean.SafeguardInfo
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
     * Returns the image bytes unparsed; key and t become query parameters, e.g. key=a and t=1
     * request /stuInfo/imageCode?key=a&t=1.
     */
    @GET("/stuInfo/imageCode")
    fun getVerification(@Query("key") key: String, @Query("t") t: String): Observable<ResponseBody>

    /**
     * The params object is turned into the request body by whichever converter the Retrofit
     * instance was built with.
     */
    @POST("/login")
    fun login(@Body params: LoginParams): Observable<Base<LoginResponse>>

    @POST("/student/stuDetail")
    fun getUserInfo(): Observable<Base<User>>

    /**
     * Takes a prebuilt RequestBody, so the caller picks the content type and encoding; the payload
     * type is left open as Any.
     */
    @POST("/push")
    fun push(@Body body: RequestBody): Observable<Base<Any>>

    /**
     * 获取设备编号
     */
    @POST("/deviceRegist")
    fun deviceRegister(@Body params: DeviceRegisterParams): Observable<Base<DeviceRegister>>

    // 学期相关
    @POST("/studentPeriod/periodStatus")
    fun getStudentPeriod(@Body body: RequestBody): Observable<Base<PeriodStatus>>

    /**
     * POST with no body, so the server has to identify the student by other means, such as headers
     * added outside this interface.
     */
    @POST("/student/now")
    fun studentNow(): Observable<Base<String>>

    /**
     * Current and history lists share the PeriodList model, so changing it affects both calls.
     */
    @POST("/studentPeriod/periodList")
    fun getPeriodList(@Body body: RequestBody): Observable<Base<PeriodList>>

    @POST("/studentPeriod/periodHistoryList")
    fun getHistoryPeriodList(@Body body: RequestBody): Observable<Base<PeriodList>>

    //订单
    @POST("/oa/order/pay")
    fun getPayParams(@Body params: PayInfo): Observable<Base<String>>

    /**
     * Retrofit replaces {orderId} with the Long's decimal text, e.g. 42 gives
     * /oa/order/payLock/42.
     */
    @POST("/oa/order/payLock/{orderId}")
    fun orderLock(@Path("orderId") orderId: Long): Observable<Base<Any>>

    @POST("/policyOrder/insure")
    fun createInsuranceOrder(@Body body: RequestBody): Observable<Base<InsuranceOrderResult>>

    /**
     * Payload is a whole list rather than a single record.
     */
    @POST("/policyOrder/list")
    fun safeguardList(): Observable<Base<List<SafeguardInfo>>>

    /**
     * Same path substitution as orderLock.
     */
    @POST("/policyOrder/detail/{orderId}")
    fun safeguardDetail(@Path("orderId") orderId: Long): Observable<Base<SafeguardDetail>>

    // 查询订单状态
    @POST("/policyOrder/payDetail/{orderId}")
    fun payOrderInfo(@Path("orderId") orderId: Long) : Observable<Base<PayOrderInfo>>

    // 保险商品信息
    @POST("/InsuranceProduct/getAllInsuranceProduct")
    fun getInsurances(): Observable<Base<List<Insurance>>>

    // 索赔工单
    @POST("/compensation/applyClaims")
    fun commitApplyClaims(@Body applyClaims: ApplyClaims): Observable<Base<Any>>

    /**
     * 异常事件上报
     */
    @POST("/complaint")
    fun commitComplaint(@Body complaintParams: ComplaintParams): Observable<Base<Any>>

    /**
     * 异常上报完结查询
     */
    @GET("/complaint/complaintStatusQuery")
    fun complaintStatus(@Query("pid") pid: String): Observable<Base<Boolean>>

    /**
     * 文件上传
     */
    @POST("/sys/upload/uploadImg/{type}")
    fun uploadImage(@Path("type") type: String, @Body body: RequestBody): Observable<Base<String>>

    /**
     * 广告
     */
    @POST("/config")
    fun advertConfig(): Observable<Base<Boolean>>

    /**
     * Retrofit percent-encodes the type value before inserting it, so a "/" inside it stays within
     * one path segment.
     */
    @GET("/advert/{type}")
    fun advert(@Path("type") type: String): Observable<Base<String>>

    /**
     * Returns a Base-wrapped String like several other calls here.
     */
    @POST("/logout")
    fun logout(): Observable<Base<String>>

    /**
     * POST that returns raw bytes, like getVerification, so the caller must decode and close the
     * body.
     */
    @POST("/image")
    fun securityImage(): Observable<ResponseBody>

}
