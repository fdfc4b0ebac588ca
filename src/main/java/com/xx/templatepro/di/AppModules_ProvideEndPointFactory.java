/*
 * Produces the EndPoints object by handing a Retrofit instance, obtained from retrofitProvider on
 * each call, to AppModules.provideEndPoint; create and the constructor only store the module and
 * provider, and the work happens in get().
 */
package com.xx.templatepro.di;

import com.xx.templatepro.api.EndPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModules_ProvideEndPointFactory implements Factory<EndPoints> {
  private final AppModules module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModules_ProvideEndPointFactory(AppModules module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EndPoints get() {
    return provideInstance(module, retrofitProvider);
  }

  public static EndPoints provideInstance(AppModules module, Provider<Retrofit> retrofitProvider) {
    // Fetches Retrofit only now, so whatever scoping the provider has decides whether the same
    // Retrofit is reused.
    return proxyProvideEndPoint(module, retrofitProvider.get());
  }

  public static AppModules_ProvideEndPointFactory create(AppModules module, Provider<Retrofit> retrofitProvider) {
    return new AppModules_ProvideEndPointFactory(module, retrofitProvider);
  }

  public static EndPoints proxyProvideEndPoint(AppModules module, Retrofit retrofit) {
    // A null EndPoints from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEndPoint(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
