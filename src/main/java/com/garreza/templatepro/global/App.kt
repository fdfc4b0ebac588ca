/*
 * Application entry point that, in onCreate, publishes itself and the Dagger component through
 * static fields and calls DaoBoxManager.instance.build. It then injects its own Android injectors
 * and lifecycle callbacks, and sets up the logger, Umeng analytics and ARouter. The companion's
 * lateinit fields are set only during onCreate, so reading channelName, appContext or appComponent
 * earlier throws. activityInjector and supportFragmentInjector hand Dagger's dispatching injectors
 * to activities and support fragments, which works only after daggerInject has filled them.
 */
package com.garreza.templatepro.global

import android.app.Activity
import android.app.Application
import android.support.v4.app.Fragment
import com.alibaba.android.arouter.core.RouteTables
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.utils.L
import com.umeng.analytics.AnalyticsConfig
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.garreza.templatepro.dao.DaoBoxManager
import com.garreza.templatepro.di.AppComponent
import com.garreza.templatepro.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class App : Application(),HasSupportFragmentInjector, HasActivityInjector {
    companion object {
        @JvmStatic
        lateinit var channelName:String
        @JvmStatic
        lateinit var appContext:App
        @JvmStatic
        lateinit var appComponent:AppComponent
    }
    

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Activity>
    @Inject
    lateinit var mActivityLifecycleForRxLifecycle: Application.ActivityLifecycleCallbacks
    @Inject
    lateinit  var supportFragmentInject: DispatchingAndroidInjector<Fragment>

    override fun activityInjector(): AndroidInjector<Activity> {
        return activityInjector
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return supportFragmentInject
    }
    override fun onCreate() {
        super.onCreate()
        appContext = this
        DaoBoxManager.instance.build(this)
        // daggerInject must run before anything reads appComponent, because EndpointModule's
        // provider reads App.appComponent whenever an activity is injected.
        daggerInject()
        initLogger()
        initUM(); initARouter()
    }

    private fun daggerInject() {
        appComponent = DaggerAppComponent.builder().application(this).build()
        appComponent.inject(this)
        // The callbacks are registered only after inject, because the object comes from an
        // injected lateinit field; reversing the order would throw on the uninitialized property.
        registerActivityLifecycleCallbacks(mActivityLifecycleForRxLifecycle)
    }

    private fun initUM() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "", UMConfigure.DEVICE_TYPE_PHONE, null)
        UMConfigure.setLogEnabled(true)
        // channelName is assigned here for the first time; the log line below reads it.
        channelName = AnalyticsConfig.getChannel(this)
        MobclickAgent.openActivityDurationTrack(false)
        L.d(msg = " channel userName = $channelName")
    }


    fun initLogger() {
        //设置TAG前缀
        L("cqt_", false)
    }


    fun initARouter() {
        // Log and debug modes are switched on before ARouter.init, since ARouter reads them at
        // init; here they are always on.
        ARouter.openLog()
        ARouter.openDebug()
        // On a phone ARouter's build plugin registers the generated route tables.
        RouteTables.register("com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$app",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$app")
        ARouter.init(this)

    }

}
