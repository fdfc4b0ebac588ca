/*
 * Registers TransRecordDetailActivity with dagger.android. Its subcomponent builder is bound as
 * the AndroidInjector factory under the activity's class key, so each injection creates its own
 * subcomponent.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.TransRecordDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 交易记录详情
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindTransRecordDetailActivity.TransRecordDetailActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindTransRecordDetailActivity {
    private ActivitiesModule_BindTransRecordDetailActivity() {
    }

    /**
     * The ClassKey must name the same activity type as the subcomponent's AndroidInjector,
     * otherwise the factory found for this key would not match the activity.
     */
    @Binds
    @IntoMap
    @ClassKey(TransRecordDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransRecordDetailActivitySubcomponent.Builder builder);

    /**
     * Uses no modules, so only parent bindings and the seeded activity are visible here.
     */
    @ActivityScope
    @Subcomponent
    public interface TransRecordDetailActivitySubcomponent
            extends AndroidInjector<TransRecordDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TransRecordDetailActivity> {
        }
    }
}
