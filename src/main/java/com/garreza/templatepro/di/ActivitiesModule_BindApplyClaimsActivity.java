/*
 * Registers ApplyClaimsActivity with dagger.android. The module declares a subcomponent for that
 * activity and puts the subcomponent's builder into the map of injector factories under the
 * activity's class key. Injecting an ApplyClaimsActivity therefore builds a fresh subcomponent
 * that carries the bindings from ApplyClaimsActivityModules.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.ApplyClaimsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 申请理赔
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindApplyClaimsActivity.ApplyClaimsActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindApplyClaimsActivity {
    /**
     * Private because the module holds only abstract bindings and is never instantiated.
     */
    private ActivitiesModule_BindApplyClaimsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ApplyClaimsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApplyClaimsActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = {ApplyClaimsActivityModules.class})
    public interface ApplyClaimsActivitySubcomponent extends AndroidInjector<ApplyClaimsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ApplyClaimsActivity> {
        }
    }
}
