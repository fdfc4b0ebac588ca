/*
 * Only includes PayManagerModules, giving PayActivity that module's bindings.
 */
package com.garreza.templatepro.di

import com.garreza.templatepro.pay.PayManagerModules
import dagger.Module

@Module(includes = [PayManagerModules::class])
class PyActivityModule
