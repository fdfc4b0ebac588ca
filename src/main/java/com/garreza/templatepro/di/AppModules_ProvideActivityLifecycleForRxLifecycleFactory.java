/*
 * Supplies the Application.ActivityLifecycleCallbacks that AppModules builds from a
 * FragmentLifecycleForRxLifecycle. get() defers to provideInstance, which resolves the
 * FragmentLifecycleForRxLifecycle from its provider at call time. It then hands that value to the
 * module method through the proxy, and the proxy turns a null result into an exception.
 */
package com.garreza.templatepro.di;

import android.app.Application;

import com.soldatra.lifecycle.FragmentLifecycleForRxLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModules_ProvideActivityLifecycleForRxLifecycleFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  private final AppModules module;

  /**
   * The provider is queried on every get() rather than once at construction, so this factory holds
   * no instance of its own and each call asks the module again.
   */
  private final Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleForRxLifecycleProvider;

  public AppModules_ProvideActivityLifecycleForRxLifecycleFactory(AppModules module,
      Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleForRxLifecycleProvider) {
    this.module = module;
    this.fragmentLifecycleForRxLifecycleProvider = fragmentLifecycleForRxLifecycleProvider;
  }

  @Override
  public Application.ActivityLifecycleCallbacks get() {
    return provideInstance(module, fragmentLifecycleForRxLifecycleProvider);
  }

  public static Application.ActivityLifecycleCallbacks provideInstance(AppModules module,
      Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleForRxLifecycleProvider) {
    return proxyProvideActivityLifecycleForRxLifecycle(module, fragmentLifecycleForRxLifecycleProvider.get());
  }

  /**
   * Gives the same result as the public constructor; callers that only need one value can use the
   * static provideInstance or proxy method without building a factory.
   */
  public static AppModules_ProvideActivityLifecycleForRxLifecycleFactory create(AppModules module,
      Provider<FragmentLifecycleForRxLifecycle> fragmentLifecycleForRxLifecycleProvider) {
    return new AppModules_ProvideActivityLifecycleForRxLifecycleFactory(module, fragmentLifecycleForRxLifecycleProvider);
  }

  public static Application.ActivityLifecycleCallbacks proxyProvideActivityLifecycleForRxLifecycle(
      AppModules instance, FragmentLifecycleForRxLifecycle fragmentLifecycleForRxLifecycle) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so a null callbacks object is never injected.
    return Preconditions.checkNotNull(instance.provideActivityLifecycleForRxLifecycle(fragmentLifecycleForRxLifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
