/*
 * Pulls PayManagerModules into PayActivity's subcomponent without adding any bindings of its own.
 */
package com.xx.templatepro.di

import com.xx.templatepro.pay.PayManagerModules
import dagger.Module

@Module(includes = [PayManagerModules::class])
class PyActivityModule {
}
