/*
 * Supplies PayManager instances by delegating to providePayManager on a PayManagerModules held by
 * the factory, and refuses a null result.
 */
package com.xx.templatepro.pay;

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
    // A null from the module raises a NullPointerException with this message, because the module
    // method is not marked as nullable.
    return Preconditions.checkNotNull(instance.providePayManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
