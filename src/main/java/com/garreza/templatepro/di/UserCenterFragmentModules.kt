/*
 * Only includes UserModules, giving UserCenterFragment the nullable User binding.
 */
package com.garreza.templatepro.di

import dagger.Module

@Module(includes = [UserModules::class])
class UserCenterFragmentModules
