/*
 * Makes SafeguardDetailActivity injectable by putting its subcomponent builder into the
 * injector-factory map under the activity's class.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.SafeguardDetailActivity;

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
@dagger.Module(subcomponents = ActivitiesModule_BindSafeguardDetailActivity.SafeguardDetailActivitySubcomponent.class)
public abstract class ActivitiesModule_BindSafeguardDetailActivity {

    private ActivitiesModule_BindSafeguardDetailActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SafeguardDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SafeguardDetailActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface SafeguardDetailActivitySubcomponent extends AndroidInjector<SafeguardDetailActivity> {

        /**
         * Seeds the activity as a binding before the subcomponent is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SafeguardDetailActivity> {
        }
    }
}
