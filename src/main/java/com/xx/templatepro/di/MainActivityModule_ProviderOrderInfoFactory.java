/*
 * Supplies OrderInfo from MainActivityModule.providerOrderInfo through get, provideInstance and
 * the proxy method. No instance is kept here, so every get calls the module method again.
 */
package com.xx.templatepro.di;

import com.xx.templatepro.pay.OrderInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProviderOrderInfoFactory implements Factory<OrderInfo> {
  private final MainActivityModule module;

  public MainActivityModule_ProviderOrderInfoFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public OrderInfo get() {
    return provideInstance(module);
  }

  public static OrderInfo provideInstance(MainActivityModule module) {
    return proxyProviderOrderInfo(module);
  }

  public static MainActivityModule_ProviderOrderInfoFactory create(MainActivityModule module) {
    return new MainActivityModule_ProviderOrderInfoFactory(module);
  }

  /**
   * A null from providerOrderInfo is rejected by checkNotNull, which throws a NullPointerException
   * with the message below.
   */
  public static OrderInfo proxyProviderOrderInfo(MainActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providerOrderInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
