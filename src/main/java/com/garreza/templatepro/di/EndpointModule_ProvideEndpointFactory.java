/*
 * Dagger factory for EndPoints that sends every get() through static helpers to
 * EndpointModule.provideEndpoint() and throws if that method returns null. It takes no other
 * dependencies and keeps no instance, so each call asks the module again.
 */
package com.garreza.templatepro.di;

import com.garreza.templatepro.api.EndPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndpointModule_ProvideEndpointFactory implements Factory<EndPoints> {
    private final EndpointModule module;

    public EndpointModule_ProvideEndpointFactory(EndpointModule module) {
        this.module = module;
    }

    @Override
    public EndPoints get() {
        return provideInstance(module);
    }

    public static EndPoints provideInstance(EndpointModule module) {
        return proxyProvideEndpoint(module);
    }

    public static EndpointModule_ProvideEndpointFactory create(EndpointModule module) {
        return new EndpointModule_ProvideEndpointFactory(module);
    }

    public static EndPoints proxyProvideEndpoint(EndpointModule instance) {
        return Preconditions.checkNotNull(instance.provideEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
