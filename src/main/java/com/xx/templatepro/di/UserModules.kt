/*
 * Provides the first User in userDaoOpe.userBox, or null when the box is empty, read once per
 * activity-scoped subcomponent.
 */
package com.xx.templatepro.di

import com.base.di.ActivityScope
import com.garreza.templatepro.bean.User
import com.xx.templatepro.dao.UserDaoOpe
import dagger.Module
import dagger.Provides

@Module
class UserModules {
    @Provides
    @ActivityScope
    fun providerUser(userDaoOpe: UserDaoOpe): User? {
        return userDaoOpe.userBox.all.firstOrNull()
    }
}
