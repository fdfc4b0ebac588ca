/*
 * Registers MyTranInfoActivity for injection. Its subcomponent builder goes into the class-keyed
 * injector-factory map, and each injection creates a subcomponent from that builder.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.activity.MyTranInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 我的交易记录
 */
@dagger.Module(
        subcomponents = ActivitiesModule_BindMyTranInfoActivity.MyTranInfoActivitySubcomponent.class
)
public abstract class ActivitiesModule_BindMyTranInfoActivity {
    private ActivitiesModule_BindMyTranInfoActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyTranInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyTranInfoActivitySubcomponent.Builder builder);

    /**
     * The extra bindings come from MyTranInfoActivityModules, and any binding scoped with
     * ActivityScope is shared only within one activity's subcomponent.
     */
    @ActivityScope
    @Subcomponent(modules = {MyTranInfoActivityModules.class})
    public interface MyTranInfoActivitySubcomponent extends AndroidInjector<MyTranInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyTranInfoActivity> {
        }
    }
}
