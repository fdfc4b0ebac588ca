/*
 * Yields TransModel objects through Dagger's Factory interface. create or the constructor records
 * an EndPoints provider. get hands it to provideInstance, which reads the provider once and
 * constructs the model.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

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
    // No instance is cached, so repeated get calls return separate TransModel objects.
    return new TransModel(apiProvider.get());
  }

  public static TransModel_Factory create(Provider<EndPoints> apiProvider) {
    return new TransModel_Factory(apiProvider);
  }

  public static TransModel newTransModel(EndPoints api) {
    return new TransModel(api);
  }
}
