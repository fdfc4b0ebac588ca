/*
 * Supplies Application.ActivityLifecycleCallbacks by calling
 * AppModules.provideActivityLifecycleForRxLifecycle with a FragmentLifecycleForRxLifecycle fetched
 * from an injected provider. get() goes through provideInstance, which resolves the provider, then
 * the proxy method, which calls the module and rejects a null result. Nothing is cached here, so
 * every get() asks the provider again and calls the module again.
 */
package com.xx.templatepro.di;

import android.app.Application;

import com.soldatra.lifecycle.FragmentLifecycleForRxLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModules_ProvideActivityLifecycleForRxLifecycleFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  private final AppModules module;

  /**
   * Held as a Provider rather than a value so the dependency is resolved at each get(), not when
   * this factory is built.
   */
  private final Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleForRxLifecycleProvider;

  public AppModules_ProvideActivityLifecycleForRxLifecycleFactory(AppModules module, Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleForRxLifecycleProvider) {
    this.module = module;
    this.fragmentLifecycleForRxLifecycleProvider = fragmentLifecycleForRxLifecycleProvider;
  }

  @Override
  public Application.ActivityLifecycleCallbacks get() {
    return provideInstance(module, fragmentLifecycleForRxLifecycleProvider);
  }

  public static Application.ActivityLifecycleCallbacks provideInstance(AppModules module, Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleForRxLifecycleProvider) {
    return proxyProvideActivityLifecycleForRxLifecycle(module, fragmentLifecycleForRxLifecycleProvider.get());
  }

  public static AppModules_ProvideActivityLifecycleForRxLifecycleFactory create(AppModules module, Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleForRxLifecycleProvider) {
    return new AppModules_ProvideActivityLifecycleForRxLifecycleFactory(module, fragmentLifecycleForRxLifecycleProvider);
  }

  public static Application.ActivityLifecycleCallbacks proxyProvideActivityLifecycleForRxLifecycle(AppModules module, FragmentLifecycleForRxLifecycle fragmentLifecycleForRxLifecycle) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideActivityLifecycleForRxLifecycle(fragmentLifecycleForRxLifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
