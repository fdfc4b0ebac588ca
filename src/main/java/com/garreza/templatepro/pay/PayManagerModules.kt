/*
 * Dagger module that hands out the shared PayManager, so every injection receives the same
 * instance.
 */
package com.garreza.templatepro.pay

import dagger.Module
import dagger.Provides

@Module
class PayManagerModules {
    @Provides
    fun providePayManager(): PayManager {
        return PayManager.instance()
    }
}
