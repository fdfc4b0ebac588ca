/*
 * Builds Retrofit by resolving a NetWork from its provider and passing it to
 * AppModules.provideRetrofit. A null result is rejected by Preconditions.checkNotNull.
 */
package com.garreza.templatepro.di;

import com.garreza.templatepro.bean.NetWork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModules_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModules module;

  /**
   * The NetWork is pulled on every get(), so calls may see different NetWork objects if the
   * provider is unscoped; this factory keeps no instance itself.
   */
  private final Provider<NetWork> netWorkProvider;

  public AppModules_ProvideRetrofitFactory(AppModules module, Provider<NetWork> netWorkProvider) {
    this.module = module;
    this.netWorkProvider = netWorkProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, netWorkProvider);
  }

  public static Retrofit provideInstance(AppModules module, Provider<NetWork> netWorkProvider) {
    return proxyProvideRetrofit(module, netWorkProvider.get());
  }

  public static AppModules_ProvideRetrofitFactory create(AppModules module,
      Provider<NetWork> netWorkProvider) {
    return new AppModules_ProvideRetrofitFactory(module, netWorkProvider);
  }

  /**
   * Takes an already resolved NetWork, so callers that have one can skip the provider entirely.
   */
  public static Retrofit proxyProvideRetrofit(AppModules instance, NetWork netWork) {
    return Preconditions.checkNotNull(instance.provideRetrofit(netWork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
