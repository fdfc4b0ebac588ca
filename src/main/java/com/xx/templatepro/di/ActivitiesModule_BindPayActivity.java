/*
 * Adds PayActivity to the class-keyed injector-factory map so each PayActivity gets a subcomponent
 * built from PyActivityModule plus the parent graph.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.PayActivity;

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
@dagger.Module(subcomponents = ActivitiesModule_BindPayActivity.PayActivitySubcomponent.class)
public abstract class ActivitiesModule_BindPayActivity {

    private ActivitiesModule_BindPayActivity() {
    }

    /**
     * Binding the Builder type as AndroidInjector.Factory works because AndroidInjector.Builder
     * implements that interface, seeding the activity and then building.
     */
    @Binds
    @IntoMap
    @ClassKey(PayActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PayActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = PyActivityModule.class)
    public interface PayActivitySubcomponent extends AndroidInjector<PayActivity> {

        /**
         * Abstract class with no members; Dagger implements it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayActivity> {
        }
    }
}
