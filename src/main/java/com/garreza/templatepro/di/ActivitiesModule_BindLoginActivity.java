/*
 * Makes LoginActivity injectable. The subcomponent's builder is added to the class-keyed map of
 * injector factories, and the dispatching injector looks it up when a LoginActivity asks to be
 * injected.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 登录
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindLoginActivity {
    private ActivitiesModule_BindLoginActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

    /**
     * Has no modules of its own, so LoginActivity can only receive bindings that already exist in
     * the parent graph.
     */
    @ActivityScope
    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}
