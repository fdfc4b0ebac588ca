/*
 * Dagger module that supplies the shared PayManager instance for injection.
 */
package com.xx.templatepro.pay

import dagger.Module
import dagger.Provides

@Module
class PayManagerModules {
    @Provides
    fun providePayManager(): PayManager {
        return PayManager.instance()
    }
}
