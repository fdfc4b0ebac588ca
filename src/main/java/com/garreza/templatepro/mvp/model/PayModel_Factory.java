/*
 * Supplies PayModel objects to Dagger by pulling an EndPoints from the stored provider inside
 * provideInstance and passing it to the PayModel constructor; newPayModel does the same from a
 * ready EndPoints.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<EndPoints> apiProvider;

  public PayModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PayModel get() {
    // No caching: each call constructs another PayModel.
    return provideInstance(apiProvider);
  }

  public static PayModel provideInstance(Provider<EndPoints> apiProvider) {
    return new PayModel(apiProvider.get());
  }

  public static PayModel_Factory create(Provider<EndPoints> apiProvider) {
    return new PayModel_Factory(apiProvider);
  }

  public static PayModel newPayModel(EndPoints api) {
    return new PayModel(api);
  }
}
