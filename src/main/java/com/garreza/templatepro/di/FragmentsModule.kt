/*
 * Registers fragment injectors as subcomponents of AppComponent. UserCenterFragment also gets
 * UserModules, while TransFragment sees only the singleton bindings.
 */
package com.garreza.templatepro.di

import com.base.di.ActivityScope
import com.garreza.templatepro.mvp.ui.fragment.TransFragment
import com.garreza.templatepro.mvp.ui.fragment.UserCenterFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentsModule {

    @ActivityScope
    @ContributesAndroidInjector(
            modules = arrayOf(UserCenterFragmentModules::class)
    )
    abstract fun bindUserCenterFragment(): UserCenterFragment

    /**
     * The method name differs from its return type; Dagger keys the injector on TransFragment.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTestFragment(): TransFragment
}
