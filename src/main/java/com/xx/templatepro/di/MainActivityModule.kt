/*
 * Provides an unscoped OrderInfo built from fixed values, created fresh for each injection.
 */
package com.xx.templatepro.di

import com.xx.templatepro.pay.OrderInfo
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {
    @Provides
    fun providerOrderInfo(  ): OrderInfo {
        return OrderInfo(1111,89.6f)
    }
}
