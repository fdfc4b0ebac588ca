/*
 * Root singleton Dagger component that combines the app modules, the activity and fragment
 * injector modules and Android support injection; App builds it and keeps it in App.appComponent.
 */
package com.xx.templatepro.di

import android.app.Application
import com.soldatra.network.RxErrorHandler
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.dao.UserDaoOpe
import com.garreza.templatepro.global.App
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [AppModules::class, UserDaoOpeModules::class, ActivitiesModule::class, FragmentsModule::class, AndroidSupportInjectionModule::class]
)
interface AppComponent {
    /**
     * Provision methods let code that is not injected, such as EndpointModule, fetch the singleton
     * instances.
     */
    fun rxErrorHandler():RxErrorHandler
    fun endpoints():EndPoints
    fun userDaoOpe(): UserDaoOpe
    @Component.Builder
    interface Builder {
        /**
         * Binding the Application here lets AppModules take it as a parameter.
         */
        @BindsInstance
        fun application(application: Application): AppComponent.Builder

        fun build(): AppComponent
    }
    fun inject(application: App)


}
