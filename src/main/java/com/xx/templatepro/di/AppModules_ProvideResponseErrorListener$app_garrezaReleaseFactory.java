/*
 * Supplies the ResponseErrorListener binding by delegating to AppModules'
 * provideResponseErrorListener$app_garrezaRelease, a no-argument method; the factory stores only
 * the module.
 */
package com.xx.templatepro.di;

import com.soldatra.network.ResponseErrorListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements Dagger's Factory so it can serve anywhere a Provider<ResponseErrorListener> is
 * expected.
 */
public final class AppModules_ProvideResponseErrorListener$app_garrezaReleaseFactory implements Factory<ResponseErrorListener> {
  private final AppModules module;

  public AppModules_ProvideResponseErrorListener$app_garrezaReleaseFactory(AppModules module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again; this class keeps no instance.
   */
  @Override
  public ResponseErrorListener get() {
    return provideInstance(module);
  }

  public static ResponseErrorListener provideInstance(AppModules module) {
    return proxyProvideResponseErrorListener$app_garrezaRelease(module);
  }

  public static AppModules_ProvideResponseErrorListener$app_garrezaReleaseFactory create(AppModules module) {
    return new AppModules_ProvideResponseErrorListener$app_garrezaReleaseFactory(module);
  }

  public static ResponseErrorListener proxyProvideResponseErrorListener$app_garrezaRelease(AppModules module) {
    // A null listener from the module is rejected here with a NullPointerException naming the
    // non-@Nullable rule.
    return Preconditions.checkNotNull(
        module.provideResponseErrorListener$app_garrezaRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
