/*
 * Supplies app-wide singletons: a NetWork setting that drives both the logging level and the base
 * URL of the Retrofit instance, and the EndPoints service created from that Retrofit. It also
 * provides the Rx lifecycle callbacks that App registers, and the RxErrorHandler wired to a
 * ResponseErrorListenerImpl. Dependencies chain through parameters, so Dagger builds NetWork, then
 * Retrofit, then EndPoints, each once per component.
 */
package com.xx.templatepro.di

import android.app.Application
import com.soldatra.lifecycle.ActivityLifecycleForRxLifecycle
import com.soldatra.lifecycle.FragmentLifecycleForRxLifecycle
import com.soldatra.network.HttpService
import com.soldatra.network.ResponseErrorListener
import com.soldatra.network.RxErrorHandler
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.NetWork
import com.garreza.templatepro.global.HeaderInterceptor
import com.garreza.templatepro.global.ResponseErrorListenerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
class AppModules {
    @Provides
    @Singleton
    fun provideNetWork(): NetWork {
        return NetWork(false)
    }

    @Provides
    @Singleton
    fun provideRetrofit(netWork: NetWork): Retrofit {

        val interceptor = HttpLoggingInterceptor().apply {
            // Full request and response bodies are logged when netWork.isRelease is false;
            // otherwise nothing is logged.
            level = if (!netWork.isRelease) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
        val headerInterceptor = HeaderInterceptor()
        // Both interceptors go to HttpService.Builder together with netWork.baseUrl.
        return HttpService.Builder(netWork.baseUrl, interceptor, headerInterceptor).build()
    }


    @Provides
    @Singleton
    fun provideEndPoint(retrofit: Retrofit): EndPoints {
        return retrofit.create(EndPoints::class.java)
    }

    @Provides
    @Singleton
    fun provideFragmentLifecycleRxLifecycle(): FragmentLifecycleForRxLifecycle {
        return FragmentLifecycleForRxLifecycle()
    }

    @Provides
    @Singleton
    fun provideActivityLifecycleForRxLifecycle(fragmentLifecycleForRxLifecycle: FragmentLifecycleForRxLifecycle): Application.ActivityLifecycleCallbacks {
        return ActivityLifecycleForRxLifecycle(fragmentLifecycleForRxLifecycle)
    }
    @Provides
    @Singleton
    internal fun provideRxErrorHandler(application: Application, listener: ResponseErrorListener): RxErrorHandler {
        return RxErrorHandler.builder()
            .with(application)
            .responseErrorListener(listener)
            .build()
    }
    @Provides
    @Singleton
    internal fun provideResponseErrorListener(): ResponseErrorListener {
        return ResponseErrorListenerImpl()
    }

}
