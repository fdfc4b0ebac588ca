/*
 * Includes UserModules so that UserCenterFragment can inject the activity-scoped User.
 */
package com.xx.templatepro.di

import dagger.Module

@Module(includes = [UserModules::class])
class UserCenterFragmentModules {
}
