/*
 * Declares activity-scoped injector subcomponents for two support fragments, dispatched through
 * App's supportFragmentInjector. Only UserCenterFragment gets UserCenterFragmentModules, and with
 * it the User binding.
 */
package com.xx.templatepro.di

import com.base.di.ActivityScope
import com.xx.templatepro.mvp.ui.fragment.TransFragment
import com.xx.templatepro.mvp.ui.fragment.UserCenterFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentsModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [UserCenterFragmentModules::class])
    abstract fun bindUserCenterFragment(): UserCenterFragment

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTestFragment(): TransFragment
}
