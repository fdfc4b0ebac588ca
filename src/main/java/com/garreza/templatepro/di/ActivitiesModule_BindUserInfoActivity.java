/*
 * Registers UserInfoActivity with dagger.android by binding its subcomponent builder into the
 * class-keyed injector-factory map. Each injection builds a new subcomponent with the bindings
 * from UserInfoActivityModules.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.UserInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 用户信息
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindUserInfoActivity.UserInfoActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindUserInfoActivity {
    private ActivitiesModule_BindUserInfoActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(UserInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserInfoActivitySubcomponent.Builder builder);

    /**
     * Because of ActivityScope, scoped bindings from UserInfoActivityModules are created once per
     * subcomponent, so each activity gets its own instances.
     */
    @ActivityScope
    @Subcomponent(modules = {UserInfoActivityModules.class})
    public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserInfoActivity> {
        }
    }
}
