/*
 * Includes UserModules so that MyTranInfoActivity can inject the activity-scoped User.
 */
package com.xx.templatepro.di

import dagger.Module

@Module(includes = [UserModules::class])
class MyTranInfoActivityModules {
}
