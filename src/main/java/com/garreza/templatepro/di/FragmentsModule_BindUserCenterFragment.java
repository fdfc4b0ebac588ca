/*
 * Registers a UserCenterFragmentSubcomponent builder in Dagger's class-keyed injector map under
 * UserCenterFragment.class, so a dispatching injector can find the builder when a
 * UserCenterFragment needs injection.
 */
package com.garreza.templatepro.di;

import com.base.di.ActivityScope;
import com.garreza.templatepro.mvp.ui.fragment.UserCenterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_BindUserCenterFragment.UserCenterFragmentSubcomponent.class)
public abstract class FragmentsModule_BindUserCenterFragment {
  private FragmentsModule_BindUserCenterFragment() {}

  @Binds
  @ClassKey(UserCenterFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserCenterFragmentSubcomponent.Builder builder);

  /**
   * Installing UserCenterFragmentModules here limits its bindings to this subcomponent, so they
   * reach UserCenterFragment injection only, alongside whatever the parent component exposes.
   */
  @ActivityScope
  @Subcomponent(modules = {UserCenterFragmentModules.class})
  public interface UserCenterFragmentSubcomponent extends AndroidInjector<UserCenterFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserCenterFragment> {
    }
  }
}
