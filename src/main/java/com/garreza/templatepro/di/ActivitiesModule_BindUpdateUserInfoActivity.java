/*
 * Lets UpdateUserInfoActivity be injected. The module declares a per-activity subcomponent and
 * binds that subcomponent's builder into the injector-factory map under the activity's class.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.UpdateUserInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 编辑用户信息
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindUpdateUserInfoActivity.UpdateUserInfoActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindUpdateUserInfoActivity {
    private ActivitiesModule_BindUpdateUserInfoActivity() {
    }

    /**
     * Binds lets the builder stand in for AndroidInjector.Factory because the builder extends
     * AndroidInjector.Builder.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdateUserInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateUserInfoActivitySubcomponent.Builder builder);

    /**
     * Without modules, the activity sees only the parent graph's bindings and its own seeded
     * instance.
     */
    @ActivityScope
    @Subcomponent
    public interface UpdateUserInfoActivitySubcomponent
            extends AndroidInjector<UpdateUserInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateUserInfoActivity> {
        }
    }
}
