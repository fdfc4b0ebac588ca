/*
 * Hooks MySafeguardActivity into class-keyed activity injection by mapping its class to a
 * subcomponent builder.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.MySafeguardActivity;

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
@dagger.Module(subcomponents = ActivitiesModule_BindMySafeguardActivity.MySafeguardActivitySubcomponent.class)
public abstract class ActivitiesModule_BindMySafeguardActivity {

    private ActivitiesModule_BindMySafeguardActivity() {
    }

    /**
     * Each create call on this factory yields a new subcomponent, so scoped objects are not shared
     * between two MySafeguardActivity instances.
     */
    @Binds
    @IntoMap
    @ClassKey(MySafeguardActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MySafeguardActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface MySafeguardActivitySubcomponent extends AndroidInjector<MySafeguardActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MySafeguardActivity> {
        }
    }
}
