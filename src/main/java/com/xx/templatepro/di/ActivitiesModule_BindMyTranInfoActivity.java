/*
 * Registers MyTranInfoActivity for member injection: its class keys a map entry whose value builds
 * a subcomponent using MyTranInfoActivityModules.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.activity.MyTranInfoActivity;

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
@dagger.Module(subcomponents = ActivitiesModule_BindMyTranInfoActivity.MyTranInfoActivitySubcomponent.class)
public abstract class ActivitiesModule_BindMyTranInfoActivity {

    /**
     * Kept private; Dagger uses this abstract module only for its binding declarations.
     */
    private ActivitiesModule_BindMyTranInfoActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyTranInfoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyTranInfoActivitySubcomponent.Builder builder);

    /**
     * Scoped bindings from MyTranInfoActivityModules live as long as the subcomponent, which is
     * created once per injected activity.
     */
    @ActivityScope
    @Subcomponent(modules = MyTranInfoActivityModules.class)
    public interface MyTranInfoActivitySubcomponent extends AndroidInjector<MyTranInfoActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyTranInfoActivity> {
        }
    }
}
