/*
 * Includes UserModules so that UserInfoActivity can inject the activity-scoped User.
 */
package com.xx.templatepro.di

import dagger.Module

@Module(includes = [UserModules::class])
class UserInfoActivityModules {
}
