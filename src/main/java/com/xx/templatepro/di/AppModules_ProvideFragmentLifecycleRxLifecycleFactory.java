/*
 * Supplies FragmentLifecycleForRxLifecycle straight from
 * AppModules.provideFragmentLifecycleRxLifecycle, which takes no arguments; get, provideInstance
 * and the proxy method form a single delegation chain.
 */
package com.xx.templatepro.di;

import com.soldatra.lifecycle.FragmentLifecycleForRxLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModules_ProvideFragmentLifecycleRxLifecycleFactory implements Factory<FragmentLifecycleForRxLifecycle> {
  private final AppModules module;

  public AppModules_ProvideFragmentLifecycleRxLifecycleFactory(AppModules module) {
    this.module = module;
  }

  /**
   * Calls the module method on every invocation; no instance is kept.
   */
  @Override
  public FragmentLifecycleForRxLifecycle get() {
    return provideInstance(module);
  }

  public static FragmentLifecycleForRxLifecycle provideInstance(AppModules module) {
    return proxyProvideFragmentLifecycleRxLifecycle(module);
  }

  public static AppModules_ProvideFragmentLifecycleRxLifecycleFactory create(AppModules module) {
    return new AppModules_ProvideFragmentLifecycleRxLifecycleFactory(module);
  }

  /**
   * The null check turns a null module result into a NullPointerException carrying this message
   * rather than letting it reach the consumer.
   */
  public static FragmentLifecycleForRxLifecycle proxyProvideFragmentLifecycleRxLifecycle(AppModules module) {
    return Preconditions.checkNotNull(
        module.provideFragmentLifecycleRxLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
