/*
 * Gives ApplyClaimsActivity's subcomponent the activity-scoped User binding by including
 * UserModules.
 */
package com.xx.templatepro.di

import dagger.Module

@Module(includes = [UserModules::class])
class ApplyClaimsActivityModules {
}
