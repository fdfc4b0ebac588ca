/*
 * Makes VersionActivity injectable by keying its subcomponent's builder under VersionActivity's
 * class in the map of injector factories.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.VersionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 当前版本
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindVersionActivity.VersionActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindVersionActivity {
    private ActivitiesModule_BindVersionActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(VersionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VersionActivitySubcomponent.Builder builder);

    /**
     * A module-less subcomponent, so injection draws only on parent bindings and the activity
     * instance that the builder seeds.
     */
    @ActivityScope
    @Subcomponent
    public interface VersionActivitySubcomponent extends AndroidInjector<VersionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VersionActivity> {
        }
    }
}
