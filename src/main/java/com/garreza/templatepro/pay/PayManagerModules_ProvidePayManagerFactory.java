/*
 * Wraps a PayManagerModules instance as an injectable source of PayManager, sending each request
 * to the module's providePayManager method.
 */
package com.garreza.templatepro.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayManagerModules_ProvidePayManagerFactory implements Factory<PayManager> {
  private final PayManagerModules module;

  public PayManagerModules_ProvidePayManagerFactory(PayManagerModules module) {
    this.module = module;
  }

  @Override
  public PayManager get() {
    return provideInstance(module);
  }

  public static PayManager provideInstance(PayManagerModules module) {
    return proxyProvidePayManager(module);
  }

  public static PayManagerModules_ProvidePayManagerFactory create(PayManagerModules module) {
    return new PayManagerModules_ProvidePayManagerFactory(module);
  }

  public static PayManager proxyProvidePayManager(PayManagerModules instance) {
    // A null result throws a NullPointerException carrying this message, so null never reaches the
    // dependent object; the module is asked again on every get().
    return Preconditions.checkNotNull(instance.providePayManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
