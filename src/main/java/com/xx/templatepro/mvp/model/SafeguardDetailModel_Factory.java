/*
 * Creates SafeguardDetailModel instances for Dagger's Factory interface. The factory stores an
 * EndPoints provider and resolves it lazily. Each get call reaches provideInstance, which obtains
 * an EndPoints and constructs a new model with it.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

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
   * Lets callers that already have an EndPoints build the model directly, bypassing the provider
   * held by a factory instance.
   */
  public static SafeguardDetailModel newSafeguardDetailModel(EndPoints api) {
    return new SafeguardDetailModel(api);
  }
}
