/*
 * Wires MySafeguardActivity into dagger.android through a per-activity subcomponent whose builder
 * is stored in the injector-factory map under MySafeguardActivity's class.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.MySafeguardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 我的保障
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindMySafeguardActivity.MySafeguardActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindMySafeguardActivity {
    private ActivitiesModule_BindMySafeguardActivity() {
    }

    /**
     * Binds maps the builder directly onto AndroidInjector.Factory, with no wrapper object,
     * because the Builder already extends AndroidInjector.Builder.
     */
    @Binds
    @IntoMap
    @ClassKey(MySafeguardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MySafeguardActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface MySafeguardActivitySubcomponent extends AndroidInjector<MySafeguardActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MySafeguardActivity> {
        }
    }
}
