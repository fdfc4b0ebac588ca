/*
 * Supplies ChoiceImageAdapter objects to the dependency injector; the adapter takes no constructor
 * arguments, so one shared factory with no state serves every request.
 */
package com.garreza.templatepro.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ChoiceImageAdapter_Factory implements Factory<ChoiceImageAdapter> {
  private static final ChoiceImageAdapter_Factory INSTANCE = new ChoiceImageAdapter_Factory();

  @Override
  public ChoiceImageAdapter get() {
    // Each call builds a new adapter; nothing is cached here.
    return provideInstance();
  }

  public static ChoiceImageAdapter provideInstance() {
    return new ChoiceImageAdapter();
  }

  public static ChoiceImageAdapter_Factory create() {
    return INSTANCE;
  }

  public static ChoiceImageAdapter newChoiceImageAdapter() {
    return new ChoiceImageAdapter();
  }
}
