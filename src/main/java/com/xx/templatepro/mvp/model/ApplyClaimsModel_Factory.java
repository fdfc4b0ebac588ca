/*
 * Builds ApplyClaimsModel objects under Dagger's Factory contract. create stores an EndPoints
 * provider, and each get call passes through provideInstance, which takes an EndPoints from that
 * provider and hands it to the model's constructor.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyClaimsModel_Factory implements Factory<ApplyClaimsModel> {
  private final Provider<EndPoints> apiProvider;

  public ApplyClaimsModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApplyClaimsModel get() {
    return provideInstance(apiProvider);
  }

  public static ApplyClaimsModel provideInstance(Provider<EndPoints> apiProvider) {
    // Each call constructs a new model. The provider is first read here, not when the factory is
    // created, so an EndPoints is resolved only when a model is actually requested.
    return new ApplyClaimsModel(apiProvider.get());
  }

  public static ApplyClaimsModel_Factory create(Provider<EndPoints> apiProvider) {
    return new ApplyClaimsModel_Factory(apiProvider);
  }

  public static ApplyClaimsModel newApplyClaimsModel(EndPoints api) {
    return new ApplyClaimsModel(api);
  }
}
