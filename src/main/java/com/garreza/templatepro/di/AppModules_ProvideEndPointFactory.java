/*
 * Produces the EndPoints object by passing a Retrofit instance, taken from its provider on each
 * get(), to AppModules.provideEndPoint. A null result fails with a NullPointerException instead of
 * being injected.
 */
package com.garreza.templatepro.di;

import com.garreza.templatepro.api.EndPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModules_ProvideEndPointFactory implements Factory<EndPoints> {
  private final AppModules module;

  /**
   * The Retrofit factory in this package itself needs a NetWork, which forms a NetWork to Retrofit
   * to EndPoints chain when those factories are wired together.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModules_ProvideEndPointFactory(AppModules module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EndPoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static EndPoints provideInstance(AppModules module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideEndPoint(module, retrofitProvider.get());
  }

  public static AppModules_ProvideEndPointFactory create(AppModules module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModules_ProvideEndPointFactory(module, retrofitProvider);
  }

  /**
   * The module instance is passed in explicitly, so this static method can be called without a
   * factory object.
   */
  public static EndPoints proxyProvideEndPoint(AppModules instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideEndPoint(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
