/*
 * Wires MainActivity into dagger.android: an activity-scoped subcomponent built with
 * MainActivityModule, and a map entry keyed by MainActivity.class that binds its builder as the
 * injector factory for that activity.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = ActivitiesModule_BindMainActivity.MainActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindMainActivity {
    /**
     * The module is only read for its bindings and is never instantiated.
     */
    private ActivitiesModule_BindMainActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = {MainActivityModule.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
