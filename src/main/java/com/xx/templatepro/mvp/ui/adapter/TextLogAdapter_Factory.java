/*
 * Supplies TextLogAdapter objects to the injection graph, building a new adapter on every get
 * call.
 */
package com.xx.templatepro.mvp.ui.adapter;

import dagger.internal.Factory;

public final class TextLogAdapter_Factory implements Factory<TextLogAdapter> {
  private static final TextLogAdapter_Factory INSTANCE = new TextLogAdapter_Factory();

  @Override
  public TextLogAdapter get() {
    return provideInstance();
  }

  public static TextLogAdapter provideInstance() {
    return new TextLogAdapter();
  }

  public static TextLogAdapter_Factory create() {
    return INSTANCE;
  }

  public static TextLogAdapter newTextLogAdapter() {
    // Same construction as provideInstance, offered as a direct static entry point.
    return new TextLogAdapter();
  }
}
