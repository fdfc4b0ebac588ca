/*
 * Builds Retrofit by passing a NetWork, obtained from netWorkProvider when get() runs, to
 * AppModules.provideRetrofit and checking that the result is not null.
 */
package com.xx.templatepro.di;

import com.xx.templatepro.bean.NetWork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModules_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModules module;

  /**
   * Retrofit depends on NetWork only through this provider, so the NetWork is resolved lazily on
   * each get() rather than at construction.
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
    // Order: the NetWork is resolved first, then passed to the module; a failure in the provider
    // surfaces before provideRetrofit runs.
    return proxyProvideRetrofit(module, netWorkProvider.get());
  }

  public static AppModules_ProvideRetrofitFactory create(AppModules module, Provider<NetWork> netWorkProvider) {
    return new AppModules_ProvideRetrofitFactory(module, netWorkProvider);
  }

  public static Retrofit proxyProvideRetrofit(AppModules module, NetWork netWork) {
    return Preconditions.checkNotNull(
        module.provideRetrofit(netWork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
