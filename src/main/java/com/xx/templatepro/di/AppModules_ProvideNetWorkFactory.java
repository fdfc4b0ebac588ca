/*
 * Supplies NetWork by calling AppModules.provideNetWork each time get() runs, with no arguments
 * and no caching in this class.
 */
package com.xx.templatepro.di;

import com.xx.templatepro.bean.NetWork;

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
   * Fails fast with NullPointerException if provideNetWork returns null, since the binding is not
   * marked nullable.
   */
  public static NetWork proxyProvideNetWork(AppModules module) {
    return Preconditions.checkNotNull(
        module.provideNetWork(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
