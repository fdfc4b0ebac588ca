/*
 * Maps UpdateUserInfoActivity.class to a builder for a dedicated subcomponent, through which that
 * activity receives its dependencies.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.UpdateUserInfoActivity;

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
@dagger.Module(subcomponents = ActivitiesModule_BindUpdateUserInfoActivity.UpdateUserInfoActivitySubcomponent.class)
public abstract class ActivitiesModule_BindUpdateUserInfoActivity {

    private ActivitiesModule_BindUpdateUserInfoActivity() {
    }

    /**
     * The builder is bound as a factory, so callers only need create(activity), which seeds the
     * instance and builds the subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(UpdateUserInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            UpdateUserInfoActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface UpdateUserInfoActivitySubcomponent extends AndroidInjector<UpdateUserInfoActivity> {

        /**
         * Left empty; Dagger implements it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateUserInfoActivity> {
        }
    }
}
