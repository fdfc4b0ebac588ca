/*
 * Produces MainModel instances for Dagger's Factory interface. The stored EndPoints provider is
 * read once per get call, inside provideInstance, and its result is passed to a newly constructed
 * model.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<EndPoints> apiProvider;

  public MainModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MainModel get() {
    return provideInstance(apiProvider);
  }

  public static MainModel provideInstance(Provider<EndPoints> apiProvider) {
    // Each invocation returns a distinct MainModel, because nothing here keeps a reference to
    // earlier results.
    return new MainModel(apiProvider.get());
  }

  public static MainModel_Factory create(Provider<EndPoints> apiProvider) {
    return new MainModel_Factory(apiProvider);
  }

  public static MainModel newMainModel(EndPoints api) {
    return new MainModel(api);
  }
}
