/*
 * Makes SafeguardDetailActivity injectable through dagger.android. A subcomponent is declared for
 * it, and the subcomponent's builder is bound into the injector-factory map under that activity's
 * class.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.SafeguardDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 我的保障详情
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindSafeguardDetailActivity.SafeguardDetailActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindSafeguardDetailActivity {
    /**
     * Never called; the module exists only for its abstract binding declarations.
     */
    private ActivitiesModule_BindSafeguardDetailActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SafeguardDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SafeguardDetailActivitySubcomponent.Builder builder);

    /**
     * Without listed modules, this subcomponent supplies the activity only with parent-graph
     * bindings and the seeded activity instance itself.
     */
    @ActivityScope
    @Subcomponent
    public interface SafeguardDetailActivitySubcomponent extends AndroidInjector<SafeguardDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SafeguardDetailActivity> {
        }
    }
}
