/*
 * Hands out the EndPoints value built by EndpointModule.provideEndpoint, with get going through
 * provideInstance to the proxy method. Nothing is cached, so each get calls the module again.
 */
package com.xx.templatepro.di;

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

  /**
   * A null from provideEndpoint raises a NullPointerException carrying the message below rather
   * than reaching a consumer.
   */
  public static EndPoints proxyProvideEndpoint(EndpointModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
