/*
 * Builds the app-wide singletons. Network settings feed Retrofit, Retrofit creates the EndPoints
 * API, and error and lifecycle helpers are wired for RxJava streams. Because of Singleton, each
 * provider runs once per AppComponent.
 */
package com.garreza.templatepro.di

import android.app.Application
import com.soldatra.lifecycle.ActivityLifecycleForRxLifecycle
import com.soldatra.lifecycle.FragmentLifecycleForRxLifecycle
import com.soldatra.network.HttpService
import com.soldatra.network.ResponseErrorListener
import com.soldatra.network.RxErrorHandler
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.NetWork
import com.garreza.templatepro.global.HeaderInterceptor
import com.garreza.templatepro.global.ResponseErrorListenerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
class AppModules {

    @Singleton
    @Provides
    fun provideNetWork(): NetWork {
        return NetWork(true)
    }

    @Singleton
    @Provides
    fun provideRetrofit(netWork: NetWork): Retrofit {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // The logging level follows netWork.isRelease: NONE when it is true, and BODY otherwise,
        // which logs full request and response bodies.
        httpLoggingInterceptor.level = if(netWork.isRelease)
            HttpLoggingInterceptor.Level.NONE
        else
            HttpLoggingInterceptor.Level.BODY
        val headerInterceptor = HeaderInterceptor()
        // The base URL comes from NetWork and both interceptors go to HttpService.Builder; every
        // singleton consumer shares the resulting Retrofit.
        return HttpService.Builder(netWork.baseUrl, httpLoggingInterceptor, headerInterceptor).build()
    }

    @Singleton
    @Provides
    fun provideEndPoint(retrofit: Retrofit): EndPoints {
        // Retrofit generates a proxy that implements EndPoints from that interface's annotated
        // methods.
        return retrofit.create(EndPoints::class.java)
    }

    @Singleton
    @Provides
    fun provideFragmentLifecycleRxLifecycle(): FragmentLifecycleForRxLifecycle {
        return FragmentLifecycleForRxLifecycle()
    }

    @Singleton
    @Provides
    fun provideActivityLifecycleForRxLifecycle(fragmentLifecycleForRxLifecycle: FragmentLifecycleForRxLifecycle): Application.ActivityLifecycleCallbacks {
        return ActivityLifecycleForRxLifecycle(fragmentLifecycleForRxLifecycle)
    }

    @Singleton
    @Provides internal fun provideRxErrorHandler(application: Application, listener: ResponseErrorListener): RxErrorHandler {
        return RxErrorHandler
                .builder()
                .with(application)
                .responseErrorListener(listener)
                .build()

    }

    @Singleton
    @Provides internal fun provideResponseErrorListener(): ResponseErrorListener {
        return ResponseErrorListenerImpl()
    }

}
