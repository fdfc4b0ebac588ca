/*
 * Builds a Retrofit instance from Builder settings: an OkHttp client with the header interceptor
 * and the logger, three timeouts in one shared unit, Gson conversion and RxJava2 call adapters.
 * Callers only get the Retrofit, through Builder.build, because the constructor is private.
 */
package com.soldatra.network

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HttpService private constructor(val builder: HttpService.Builder) {
    lateinit var retrofit: Retrofit

    init {
        // The header interceptor is added before the logger, so logged requests already carry the
        // headers it sets.
        val client = OkHttpClient.Builder()
                .addInterceptor(builder.headInterceptor)
                .addInterceptor(builder.httpLogger)
                .connectTimeout(builder.timeOut, builder.unit).readTimeout(builder.readTimeOut, builder.unit)
                .writeTimeout(builder.writeTimeOut, builder.unit).build()

        retrofit = Retrofit.Builder()
                .client(client)
                .baseUrl(builder.url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    /**
     * Each timeout defaults to 30 and all three share one unit, seconds by default, so each is 30
     * seconds unless overridden.
     */
    class Builder(var url: String, var httpLogger: HttpLoggingInterceptor, var headInterceptor: Interceptor, var timeOut: Long = 30,
                  var readTimeOut: Long = 30, var writeTimeOut: Long = 30, var unit: TimeUnit = TimeUnit.SECONDS) {

        fun build() = HttpService(this).retrofit

    }
}
