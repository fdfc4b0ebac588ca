/*
 * Produces MainModel instances for Dagger from a single EndPoints dependency, with get delegating
 * to provideInstance and newMainModel constructing directly from a supplied EndPoints.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<EndPoints> apiProvider;

  public MainModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MainModel get() {
    // Nothing is cached, so every call returns a distinct MainModel.
    return provideInstance(apiProvider);
  }

  public static MainModel provideInstance(Provider<EndPoints> apiProvider) {
    return new MainModel(apiProvider.get());
  }

  public static MainModel_Factory create(Provider<EndPoints> apiProvider) {
    return new MainModel_Factory(apiProvider);
  }

  public static MainModel newMainModel(EndPoints api) {
    return new MainModel(api);
  }
}
