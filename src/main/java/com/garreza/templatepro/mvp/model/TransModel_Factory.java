/*
 * Builds TransModel objects for Dagger: get forwards the stored EndPoints provider to
 * provideInstance, which fetches an EndPoints and constructs a new TransModel.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransModel_Factory implements Factory<TransModel> {
  private final Provider<EndPoints> apiProvider;

  public TransModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransModel get() {
    return provideInstance(apiProvider);
  }

  public static TransModel provideInstance(Provider<EndPoints> apiProvider) {
    return new TransModel(apiProvider.get());
  }

  /**
   * Only wraps the provider; no EndPoints is fetched until get is called.
   */
  public static TransModel_Factory create(Provider<EndPoints> apiProvider) {
    return new TransModel_Factory(apiProvider);
  }

  public static TransModel newTransModel(EndPoints api) {
    return new TransModel(api);
  }
}
