/*
 * Supplies an unscoped OrderInfo built from fixed arguments, so every request gets a new instance.
 */
package com.garreza.templatepro.di

import com.garreza.templatepro.pay.OrderInfo
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {

    @Provides
    fun providerOrderInfo(): OrderInfo {
        return OrderInfo(1111,89.6f)
    }
}
