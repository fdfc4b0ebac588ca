/*
 * Binds the DAO to the existing UserDaoOpe.instance rather than constructing a new one, and Dagger
 * caches it in AppComponent.
 */
package com.garreza.templatepro.di

import com.garreza.templatepro.dao.UserDaoOpe
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserDaoOpeModules{

    @Provides
    @Singleton
    fun providerUserDaoOpe() : UserDaoOpe {
        return UserDaoOpe.instance
    }
}
