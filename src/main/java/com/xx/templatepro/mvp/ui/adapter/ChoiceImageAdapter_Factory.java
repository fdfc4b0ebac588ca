/*
 * Hands out ChoiceImageAdapter objects to the injection graph; the factory holds no state, and
 * each get call builds a new adapter instead of reusing an earlier one.
 */
package com.xx.templatepro.mvp.ui.adapter;

import dagger.internal.Factory;

public final class ChoiceImageAdapter_Factory implements Factory<ChoiceImageAdapter> {
  private static final ChoiceImageAdapter_Factory INSTANCE = new ChoiceImageAdapter_Factory();

  @Override
  public ChoiceImageAdapter get() {
    return provideInstance();
  }

  public static ChoiceImageAdapter provideInstance() {
    return new ChoiceImageAdapter();
  }

  public static ChoiceImageAdapter_Factory create() {
    // Every caller gets the one shared factory; adapters are never shared.
    return INSTANCE;
  }

  public static ChoiceImageAdapter newChoiceImageAdapter() {
    return new ChoiceImageAdapter();
  }
}
