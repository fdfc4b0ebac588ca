/*
 * Lets dagger.android inject ComplainActivity. The nested subcomponent's builder is bound as the
 * injector factory in the class-keyed map, and a new subcomponent is created for each activity
 * that is injected.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.ComplainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 我要投诉
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindComplainActivity.ComplainActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindComplainActivity {
    private ActivitiesModule_BindComplainActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ComplainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComplainActivitySubcomponent.Builder builder);

    /**
     * Declared without modules, so it sees only the parent graph's bindings plus the activity
     * instance that AndroidInjector.Builder seeds.
     */
    @ActivityScope
    @Subcomponent
    public interface ComplainActivitySubcomponent extends AndroidInjector<ComplainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ComplainActivity> {
        }
    }
}
