/*
 * Makes BuyingInsuranceActivity injectable: a map entry keyed by its class points to a
 * subcomponent builder, and each built subcomponent injects one activity instance.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.BuyingInsuranceActivity;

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
@dagger.Module(subcomponents = ActivitiesModule_BindBuyingInsuranceActivity.BuyingInsuranceActivitySubcomponent.class)
public abstract class ActivitiesModule_BindBuyingInsuranceActivity {

    private ActivitiesModule_BindBuyingInsuranceActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(BuyingInsuranceActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BuyingInsuranceActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = UserModules.class)
    public interface BuyingInsuranceActivitySubcomponent extends AndroidInjector<BuyingInsuranceActivity> {

        /**
         * AndroidInjector.Builder seeds the activity instance before building, so the activity
         * itself is available as a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BuyingInsuranceActivity> {
        }
    }
}
