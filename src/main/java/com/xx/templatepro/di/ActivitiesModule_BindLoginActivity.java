/*
 * Binds the LoginActivity subcomponent builder into the injector-factory map under
 * LoginActivity.class; injecting a LoginActivity then creates a fresh subcomponent for that
 * instance.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.LoginActivity;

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
@dagger.Module(subcomponents = ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivitiesModule_BindLoginActivity {

    private ActivitiesModule_BindLoginActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginActivitySubcomponent.Builder builder);

    /**
     * No modules here, so its bindings come from the enclosing graph.
     */
    @ActivityScope
    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}
