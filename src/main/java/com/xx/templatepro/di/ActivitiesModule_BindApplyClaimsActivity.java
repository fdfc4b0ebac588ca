/*
 * Registers ApplyClaimsActivity with the per-activity injection scheme: its subcomponent builder
 * is placed in a map keyed by the activity class, and the subcomponent pulls extra bindings from
 * ApplyClaimsActivityModules.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.ApplyClaimsActivity;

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
@dagger.Module(subcomponents = ActivitiesModule_BindApplyClaimsActivity.ApplyClaimsActivitySubcomponent.class)
public abstract class ActivitiesModule_BindApplyClaimsActivity {

    private ActivitiesModule_BindApplyClaimsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ApplyClaimsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ApplyClaimsActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = ApplyClaimsActivityModules.class)
    public interface ApplyClaimsActivitySubcomponent extends AndroidInjector<ApplyClaimsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ApplyClaimsActivity> {
        }
    }
}
