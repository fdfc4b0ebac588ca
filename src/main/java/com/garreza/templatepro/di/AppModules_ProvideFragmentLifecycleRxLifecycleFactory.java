/*
 * Supplies FragmentLifecycleForRxLifecycle from AppModules.provideFragmentLifecycleRxLifecycle.
 * That method takes no arguments, so the factory holds only the module. Each get() calls the
 * module method again, and a null return raises a NullPointerException.
 */
package com.garreza.templatepro.di;

import com.soldatra.lifecycle.FragmentLifecycleForRxLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModules_ProvideFragmentLifecycleRxLifecycleFactory implements Factory<FragmentLifecycleForRxLifecycle> {
  private final AppModules module;

  public AppModules_ProvideFragmentLifecycleRxLifecycleFactory(AppModules module) {
    this.module = module;
  }

  @Override
  public FragmentLifecycleForRxLifecycle get() {
    return provideInstance(module);
  }

  public static FragmentLifecycleForRxLifecycle provideInstance(AppModules module) {
    return proxyProvideFragmentLifecycleRxLifecycle(module);
  }

  /**
   * create and the public constructor are equivalent. The static provideInstance and proxy methods
   * give an instance without building a factory at all.
   */
  public static AppModules_ProvideFragmentLifecycleRxLifecycleFactory create(AppModules module) {
    return new AppModules_ProvideFragmentLifecycleRxLifecycleFactory(module);
  }

  public static FragmentLifecycleForRxLifecycle proxyProvideFragmentLifecycleRxLifecycle(
      AppModules instance) {
    return Preconditions.checkNotNull(instance.provideFragmentLifecycleRxLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
