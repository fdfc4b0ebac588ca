/*
 * Connects TransRecordsActivity to activity-level injection: looking up its class in the factory
 * map yields this subcomponent's builder.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.TransRecordsActivity;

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
@dagger.Module(subcomponents = ActivitiesModule_BindTransRecordsActivity.TransRecordsActivitySubcomponent.class)
public abstract class ActivitiesModule_BindTransRecordsActivity {

    /**
     * Private so the module cannot be instantiated; its only methods are abstract declarations.
     */
    private ActivitiesModule_BindTransRecordsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(TransRecordsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TransRecordsActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface TransRecordsActivitySubcomponent extends AndroidInjector<TransRecordsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TransRecordsActivity> {
        }
    }
}
