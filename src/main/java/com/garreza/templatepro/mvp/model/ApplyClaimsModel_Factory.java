/*
 * Supplies ApplyClaimsModel instances to Dagger: create wraps an EndPoints provider, get delegates
 * to provideInstance, which pulls an EndPoints and constructs a fresh model, and
 * newApplyClaimsModel builds one from an EndPoints already in hand.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyClaimsModel_Factory implements Factory<ApplyClaimsModel> {
  private final Provider<EndPoints> apiProvider;

  public ApplyClaimsModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApplyClaimsModel get() {
    // Each call builds a new ApplyClaimsModel; no instance is cached here.
    return provideInstance(apiProvider);
  }

  public static ApplyClaimsModel provideInstance(Provider<EndPoints> apiProvider) {
    return new ApplyClaimsModel(apiProvider.get());
  }

  public static ApplyClaimsModel_Factory create(Provider<EndPoints> apiProvider) {
    return new ApplyClaimsModel_Factory(apiProvider);
  }

  public static ApplyClaimsModel newApplyClaimsModel(EndPoints api) {
    return new ApplyClaimsModel(api);
  }
}
