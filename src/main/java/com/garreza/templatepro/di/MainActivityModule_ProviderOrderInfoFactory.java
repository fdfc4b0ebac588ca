/*
 * Dagger factory for OrderInfo that takes only the module. get(), provideInstance and the proxy
 * each pass the request down to MainActivityModule.providerOrderInfo(). Nothing is cached, so each
 * get() asks the module again.
 */
package com.garreza.templatepro.di;

import com.garreza.templatepro.pay.OrderInfo;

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

    public static OrderInfo proxyProviderOrderInfo(MainActivityModule instance) {
        // A null from providerOrderInfo() makes checkNotNull throw with this message instead of
        // letting null reach an injection site.
        return Preconditions.checkNotNull(instance.providerOrderInfo(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
