/*
 * Only includes UserModules, giving the claims activity the nullable User binding.
 */
package com.garreza.templatepro.di

import dagger.Module

@Module(includes = [UserModules::class])
class ApplyClaimsActivityModules
