/*
 * Provides TransRecordAdapter objects for injection; nothing is cached, so every get or
 * provideInstance call returns a distinct adapter.
 */
package com.xx.templatepro.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TransRecordAdapter_Factory implements Factory<TransRecordAdapter> {
  private static final TransRecordAdapter_Factory INSTANCE = new TransRecordAdapter_Factory();

  @Override
  public TransRecordAdapter get() {
    return provideInstance();
  }

  public static TransRecordAdapter provideInstance() {
    return new TransRecordAdapter();
  }

  public static TransRecordAdapter_Factory create() {
    // Returns the same factory each time, which works because it carries no per-call state.
    return INSTANCE;
  }

  public static TransRecordAdapter newTransRecordAdapter() {
    return new TransRecordAdapter();
  }
}
