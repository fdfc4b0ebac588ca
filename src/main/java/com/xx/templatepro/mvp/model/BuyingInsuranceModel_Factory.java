/*
 * Supplies BuyingInsuranceModel instances through Dagger's Factory interface. The factory holds an
 * EndPoints provider. get delegates to the static provideInstance, which takes one EndPoints from
 * that provider per call and wraps it in a new model.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyingInsuranceModel_Factory implements Factory<BuyingInsuranceModel> {
  private final Provider<EndPoints> apiProvider;

  public BuyingInsuranceModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BuyingInsuranceModel get() {
    return provideInstance(apiProvider);
  }

  public static BuyingInsuranceModel provideInstance(Provider<EndPoints> apiProvider) {
    return new BuyingInsuranceModel(apiProvider.get());
  }

  public static BuyingInsuranceModel_Factory create(Provider<EndPoints> apiProvider) {
    return new BuyingInsuranceModel_Factory(apiProvider);
  }

  /**
   * Skips the provider entirely: a caller that already holds an EndPoints builds the model
   * directly, with the same constructor provideInstance uses.
   */
  public static BuyingInsuranceModel newBuyingInsuranceModel(EndPoints api) {
    return new BuyingInsuranceModel(api);
  }
}
