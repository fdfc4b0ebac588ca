/*
 * Supplies NetWork from the no-argument AppModules.provideNetWork, calling it anew on each get()
 * and rejecting a null return with a NullPointerException.
 */
package com.garreza.templatepro.di;

import com.garreza.templatepro.bean.NetWork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModules_ProvideNetWorkFactory implements Factory<NetWork> {
  private final AppModules module;

  public AppModules_ProvideNetWorkFactory(AppModules module) {
    this.module = module;
  }

  @Override
  public NetWork get() {
    return provideInstance(module);
  }

  public static NetWork provideInstance(AppModules module) {
    return proxyProvideNetWork(module);
  }

  public static AppModules_ProvideNetWorkFactory create(AppModules module) {
    return new AppModules_ProvideNetWorkFactory(module);
  }

  /**
   * The NetWork produced here is the input AppModules_ProvideRetrofitFactory needs to build
   * Retrofit.
   */
  public static NetWork proxyProvideNetWork(AppModules instance) {
    return Preconditions.checkNotNull(instance.provideNetWork(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
