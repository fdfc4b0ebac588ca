/*
 * Registers how a UserCenterFragment gets injected. Its subcomponent Builder is bound into
 * Dagger's injector-factory map under UserCenterFragment.class, and dagger.android uses that entry
 * to build the subcomponent and inject the fragment.
 */
package com.xx.templatepro.di;

import com.base.di.ActivityScope;
import com.xx.templatepro.mvp.ui.fragment.UserCenterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_BindUserCenterFragment.UserCenterFragmentSubcomponent.class)
public abstract class FragmentsModule_BindUserCenterFragment {

    private FragmentsModule_BindUserCenterFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(UserCenterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserCenterFragmentSubcomponent.Builder builder);

    /**
     * This subcomponent installs UserCenterFragmentModules, so that module's bindings exist only
     * inside this subcomponent and can be scoped with ActivityScope, apart from the parent graph.
     */
    @ActivityScope
    @Subcomponent(modules = {
            UserCenterFragmentModules.class
    })
    public interface UserCenterFragmentSubcomponent extends AndroidInjector<UserCenterFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserCenterFragment> {

        }
    }
}
