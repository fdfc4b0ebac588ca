/*
 * Makes PayModel objects under Dagger's Factory contract. The factory keeps one EndPoints
 * provider. Each get call goes through provideInstance, which reads that provider and returns a
 * new PayModel.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<EndPoints> apiProvider;

  public PayModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PayModel get() {
    return provideInstance(apiProvider);
  }

  public static PayModel provideInstance(Provider<EndPoints> apiProvider) {
    // A fresh model is created every time, and the provider is consulted only at this point.
    return new PayModel(apiProvider.get());
  }

  public static PayModel_Factory create(Provider<EndPoints> apiProvider) {
    return new PayModel_Factory(apiProvider);
  }

  public static PayModel newPayModel(EndPoints api) {
    return new PayModel(api);
  }
}
