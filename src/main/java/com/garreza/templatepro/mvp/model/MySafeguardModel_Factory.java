/*
 * Builds MySafeguardModel objects for Dagger. create stores an EndPoints provider, and get passes
 * it to provideInstance, which queries it and constructs the model; newMySafeguardModel accepts an
 * EndPoints directly.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySafeguardModel_Factory implements Factory<MySafeguardModel> {
  private final Provider<EndPoints> apiProvider;

  public MySafeguardModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MySafeguardModel get() {
    return provideInstance(apiProvider);
  }

  public static MySafeguardModel provideInstance(Provider<EndPoints> apiProvider) {
    // The provider is asked for its EndPoints on each construction, so whether models share one
    // EndPoints depends on that provider.
    return new MySafeguardModel(apiProvider.get());
  }

  public static MySafeguardModel_Factory create(Provider<EndPoints> apiProvider) {
    return new MySafeguardModel_Factory(apiProvider);
  }

  public static MySafeguardModel newMySafeguardModel(EndPoints api) {
    return new MySafeguardModel(api);
  }
}
