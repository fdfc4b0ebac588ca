/*
 * Provides the first stored User, or null when the user box is empty, cached once per activity or
 * fragment component.
 */
package com.garreza.templatepro.di

import com.base.di.ActivityScope
import com.garreza.templatepro.bean.User
import com.garreza.templatepro.dao.UserDaoOpe
import dagger.Module
import dagger.Provides

@Module
class UserModules {

    @ActivityScope
    @Provides
    fun providerUser(userDaoOpe: UserDaoOpe): User? {
        return userDaoOpe.userBox.all.firstOrNull()
    }
}
