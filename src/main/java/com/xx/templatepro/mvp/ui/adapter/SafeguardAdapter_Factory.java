/*
 * Gives the injection graph SafeguardAdapter objects, with each get call creating a new one
 * through the no-argument constructor.
 */
package com.xx.templatepro.mvp.ui.adapter;

import dagger.internal.Factory;

public final class SafeguardAdapter_Factory implements Factory<SafeguardAdapter> {
  private static final SafeguardAdapter_Factory INSTANCE = new SafeguardAdapter_Factory();

  @Override
  public SafeguardAdapter get() {
    return provideInstance();
  }

  public static SafeguardAdapter provideInstance() {
    return new SafeguardAdapter();
  }

  public static SafeguardAdapter_Factory create() {
    // One factory serves all callers, since it keeps no fields apart from the static instance.
    return INSTANCE;
  }

  public static SafeguardAdapter newSafeguardAdapter() {
    return new SafeguardAdapter();
  }
}
