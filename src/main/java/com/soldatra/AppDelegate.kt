/*
 * Registers two injected ActivityLifecycleCallbacks on the Application in onCreate, and in
 * onTerminate unregisters whichever are non-null and drops all three references. The callbacks
 * come from field injection, so injection must happen before onCreate.
 */
package com.soldatra

import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.content.Context

import javax.inject.Inject
import javax.inject.Named

/**
 * description: 整个app的管理类
 */
class AppDelegate(context: Context){
    @Inject @Named("ActivityLifecycle") protected var mActivityLifecycle:ActivityLifecycleCallbacks?=null
    @Inject @Named("ActivityLifecycleForRxLifecycle") protected var mActivityLifecycleForRxLifecycle:ActivityLifecycleCallbacks?=null
    private var mApplication:Application?=null

    fun onCreate(application: Application) {
        mApplication=application
        mApplication!!.registerActivityLifecycleCallbacks(mActivityLifecycle)
        mApplication!!.registerActivityLifecycleCallbacks(mActivityLifecycleForRxLifecycle)
    }
    fun onTerminate(application: Application){
        if(mActivityLifecycle!=null){
            mApplication!!.unregisterActivityLifecycleCallbacks(mActivityLifecycle)
        }
        if(mActivityLifecycleForRxLifecycle!=null){
            mApplication!!.unregisterActivityLifecycleCallbacks(mActivityLifecycleForRxLifecycle)
        }
        mActivityLifecycle=null
        mActivityLifecycleForRxLifecycle=null
        mApplication=null
    }
    fun attachBaseContext(base: Context){

    }

}
