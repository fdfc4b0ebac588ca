/*
 * Connects PayActivity to dagger.android by keying its subcomponent builder under PayActivity's
 * class in the map of injector factories.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.PayActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 支付
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindPayActivity.PayActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindPayActivity {
    private ActivitiesModule_BindPayActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PayActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayActivitySubcomponent.Builder builder);

    /**
     * Pulls its activity-level bindings from PyActivityModule; a new subcomponent, and so new
     * ActivityScope instances, is made for every PayActivity that is injected.
     */
    @ActivityScope
    @Subcomponent(modules = {PyActivityModule.class})
    public interface PayActivitySubcomponent extends AndroidInjector<PayActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayActivity> {
        }
    }
}
