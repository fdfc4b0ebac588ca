/*
 * Registers TransRecordDetailActivity's subcomponent builder in the class-keyed map of
 * AndroidInjector factories, giving that activity its own injection scope.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.TransRecordDetailActivity;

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
@dagger.Module(subcomponents = ActivitiesModule_BindTransRecordDetailActivity.TransRecordDetailActivitySubcomponent.class)
public abstract class ActivitiesModule_BindTransRecordDetailActivity {

    private ActivitiesModule_BindTransRecordDetailActivity() {
    }

    /**
     * A second entry with the same TransRecordDetailActivity key anywhere in the graph would be
     * rejected as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(TransRecordDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TransRecordDetailActivitySubcomponent.Builder builder);

    /**
     * No modules: any dependency the activity requests must already be resolvable from the parent
     * component.
     */
    @ActivityScope
    @Subcomponent
    public interface TransRecordDetailActivitySubcomponent extends AndroidInjector<TransRecordDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TransRecordDetailActivity> {
        }
    }
}
