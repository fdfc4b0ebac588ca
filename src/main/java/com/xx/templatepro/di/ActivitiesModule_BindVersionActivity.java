/*
 * Binds VersionActivity's subcomponent builder into the class-keyed injector-factory map so the
 * activity can be member-injected in its own scope.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.VersionActivity;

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
@dagger.Module(subcomponents = ActivitiesModule_BindVersionActivity.VersionActivitySubcomponent.class)
public abstract class ActivitiesModule_BindVersionActivity {

    /**
     * Private: this abstract module holds only declarations and is never instantiated.
     */
    private ActivitiesModule_BindVersionActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(VersionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            VersionActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface VersionActivitySubcomponent extends AndroidInjector<VersionActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VersionActivity> {
        }
    }
}
