/*
 * Adds ComplainActivity to the class-keyed map of injector factories, so looking up the activity's
 * class yields a builder for its own subcomponent.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.ComplainActivity;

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
@dagger.Module(subcomponents = ActivitiesModule_BindComplainActivity.ComplainActivitySubcomponent.class)
public abstract class ActivitiesModule_BindComplainActivity {

    /**
     * Private because the module is never instantiated; it has only abstract members.
     */
    private ActivitiesModule_BindComplainActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ComplainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ComplainActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ComplainActivitySubcomponent extends AndroidInjector<ComplainActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ComplainActivity> {
        }
    }
}
