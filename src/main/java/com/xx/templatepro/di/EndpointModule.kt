/*
 * Provides EndPoints per activity by reading App.appComponent, so App.onCreate must have built the
 * component first.
 */
package com.xx.templatepro.di

import com.base.di.ActivityScope
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.global.App
import dagger.Module
import dagger.Provides

@Module
class EndpointModule {
    @ActivityScope
    @Provides
    fun provideEndpoint(  ): EndPoints {
        return App.appComponent.endpoints()
    }
}
