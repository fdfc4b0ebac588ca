/*
 * Builds BuyingInsuranceModel objects for Dagger injection. The factory holds only an EndPoints
 * provider, and get routes through provideInstance, which asks that provider for an EndPoints at
 * call time; newBuyingInsuranceModel skips providers and takes the dependency directly.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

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

  /**
   * The provider is stored but not queried here, so no EndPoints is obtained until get runs.
   */
  public static BuyingInsuranceModel_Factory create(Provider<EndPoints> apiProvider) {
    return new BuyingInsuranceModel_Factory(apiProvider);
  }

  public static BuyingInsuranceModel newBuyingInsuranceModel(EndPoints api) {
    return new BuyingInsuranceModel(api);
  }
}
