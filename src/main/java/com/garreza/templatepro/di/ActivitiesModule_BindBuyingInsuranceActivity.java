/*
 * Registers BuyingInsuranceActivity with dagger.android by declaring its subcomponent and binding
 * that subcomponent's builder into the injector-factory map under the activity's class key.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.BuyingInsuranceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 购买保险
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindBuyingInsuranceActivity.BuyingInsuranceActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindBuyingInsuranceActivity {
    private ActivitiesModule_BindBuyingInsuranceActivity() {
    }

    /**
     * Map keys must be unique, so Dagger rejects a second binding under the same activity class.
     */
    @Binds
    @IntoMap
    @ClassKey(BuyingInsuranceActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuyingInsuranceActivitySubcomponent.Builder builder);

    /**
     * The subcomponent takes its extra bindings from UserModules, and any ActivityScope binding
     * lives once per injected activity.
     */
    @ActivityScope
    @Subcomponent(modules = {UserModules.class})
    public interface BuyingInsuranceActivitySubcomponent extends AndroidInjector<BuyingInsuranceActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BuyingInsuranceActivity> {
        }
    }
}
