/*
 * Wires TransRecordsActivity into the class-keyed map of injector factories by binding its
 * subcomponent's builder, which the dispatching injector uses to build one subcomponent per
 * injected activity.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.TransRecordsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 交易记录
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindTransRecordsActivity.TransRecordsActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindTransRecordsActivity {
    private ActivitiesModule_BindTransRecordsActivity() {
    }

    /**
     * Dagger fails to build the graph if two modules contribute this same ClassKey to the map.
     */
    @Binds
    @IntoMap
    @ClassKey(TransRecordsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransRecordsActivitySubcomponent.Builder builder);

    /**
     * Declares no modules and relies entirely on the parent graph for what it injects.
     */
    @ActivityScope
    @Subcomponent
    public interface TransRecordsActivitySubcomponent extends AndroidInjector<TransRecordsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TransRecordsActivity> {
        }
    }
}
