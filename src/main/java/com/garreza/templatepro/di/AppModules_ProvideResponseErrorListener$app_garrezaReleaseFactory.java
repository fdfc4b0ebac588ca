/*
 * Supplies the ResponseErrorListener from AppModules. It calls the module's no-argument provider
 * method once per get() and fails with a NullPointerException if that method returns null.
 */
package com.garreza.templatepro.di;

import com.soldatra.network.ResponseErrorListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModules_ProvideResponseErrorListener$app_garrezaReleaseFactory implements Factory<ResponseErrorListener> {
  private final AppModules module;

  public AppModules_ProvideResponseErrorListener$app_garrezaReleaseFactory(AppModules module) {
    this.module = module;
  }

  /**
   * The factory keeps no listener of its own, so repeated calls return whatever the module method
   * hands back each time.
   */
  @Override
  public ResponseErrorListener get() {
    return provideInstance(module);
  }

  public static ResponseErrorListener provideInstance(AppModules module) {
    return proxyProvideResponseErrorListener$app_garrezaRelease(module);
  }

  public static AppModules_ProvideResponseErrorListener$app_garrezaReleaseFactory create(
      AppModules module) {
    return new AppModules_ProvideResponseErrorListener$app_garrezaReleaseFactory(module);
  }

  /**
   * The proxy's name mirrors the module method it calls, suffix included; renaming either side
   * breaks this call.
   */
  public static ResponseErrorListener proxyProvideResponseErrorListener$app_garrezaRelease(
      AppModules instance) {
    return Preconditions.checkNotNull(instance.provideResponseErrorListener$app_garrezaRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
