/*
 * Binds UserDaoOpe to its shared instance as a component singleton, so AppComponent.userDaoOpe and
 * UserModules receive the same object.
 */
package com.xx.templatepro.di

import com.xx.templatepro.dao.UserDaoOpe
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserDaoOpeModules {
    @Provides
    @Singleton
    fun providerUserDaoOpe(): UserDaoOpe {
        return UserDaoOpe.instance
    }
}
