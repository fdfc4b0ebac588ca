/*
 * Produces SafeguardDetailModel instances for Dagger from one EndPoints dependency. The factory
 * instance keeps only the provider passed to create or the constructor, and get routes every
 * request through provideInstance, which fetches the EndPoints and constructs the model.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeguardDetailModel_Factory implements Factory<SafeguardDetailModel> {
  private final Provider<EndPoints> apiProvider;

  public SafeguardDetailModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SafeguardDetailModel get() {
    return provideInstance(apiProvider);
  }

  public static SafeguardDetailModel provideInstance(Provider<EndPoints> apiProvider) {
    return new SafeguardDetailModel(apiProvider.get());
  }

  public static SafeguardDetailModel_Factory create(Provider<EndPoints> apiProvider) {
    return new SafeguardDetailModel_Factory(apiProvider);
  }

  /**
   * Bypasses providers for callers that already hold an EndPoints.
   */
  public static SafeguardDetailModel newSafeguardDetailModel(EndPoints api) {
    return new SafeguardDetailModel(api);
  }
}
