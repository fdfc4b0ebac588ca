/*
 * Registers UserInfoActivity for injection: the class-keyed map entry returns a builder whose
 * subcomponent draws on UserInfoActivityModules and the parent graph.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.UserInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * ================================================
 * dagger.android.AndroidInjector  activity注入器
 * ================================================
 */
@dagger.Module(subcomponents = ActivitiesModule_BindUserInfoActivity.UserInfoActivitySubcomponent.class)
public abstract class ActivitiesModule_BindUserInfoActivity {

    private ActivitiesModule_BindUserInfoActivity() {
    }

    /**
     * Adds one entry to the multibound map; the key is the activity class and the value is the
     * subcomponent builder seen as a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(UserInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UserInfoActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = UserInfoActivityModules.class)
    public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {

        /**
         * Empty because AndroidInjector.Builder already declares the seeding and build steps.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserInfoActivity> {
        }
    }
}
