/*
 * Defines the root singleton graph, built once from the Application. It injects App, exposes the
 * error handler, endpoints and user DAO to code that reads the component directly, and is the
 * parent of every activity and fragment subcomponent.
 */
package com.garreza.templatepro.di

import android.app.Application
import com.soldatra.network.RxErrorHandler
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.dao.UserDaoOpe
import com.garreza.templatepro.global.App
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AppModules::class,
    UserDaoOpeModules::class,
    ActivitiesModule::class,
    FragmentsModule::class,
    AndroidSupportInjectionModule::class
])
interface AppComponent {
    fun inject(application: App)

    fun rxErrorHandler(): RxErrorHandler

    fun endpoints(): EndPoints

    fun userDaoOpe(): UserDaoOpe

    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        /**
         * application must be called before build, because provideRxErrorHandler needs the
         * Application instance.
         */
        @BindsInstance fun application(application: Application): Builder
    }

}
