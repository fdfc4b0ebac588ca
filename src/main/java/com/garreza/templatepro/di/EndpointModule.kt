/*
 * Reads EndPoints from the static App.appComponent, which must be built before any component uses
 * this module.
 */
package com.garreza.templatepro.di

import com.base.di.ActivityScope
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.global.App
import dagger.Module
import dagger.Provides

@Module
class EndpointModule {
    @ActivityScope
    @Provides
    fun provideEndpoint() : EndPoints {
        return App.appComponent.endpoints()
    }
}
