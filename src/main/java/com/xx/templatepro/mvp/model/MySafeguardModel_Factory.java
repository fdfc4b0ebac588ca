/*
 * Builds MySafeguardModel objects through Dagger's Factory interface. The constructor and create
 * only keep the EndPoints provider. Retrieval of an EndPoints is deferred until get, which
 * delegates to provideInstance to construct the model.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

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
    // One provider lookup and one new model per call. Whether the EndPoints is shared between
    // models depends on the provider passed in.
    return new MySafeguardModel(apiProvider.get());
  }

  public static MySafeguardModel_Factory create(Provider<EndPoints> apiProvider) {
    return new MySafeguardModel_Factory(apiProvider);
  }

  public static MySafeguardModel newMySafeguardModel(EndPoints api) {
    return new MySafeguardModel(api);
  }
}
