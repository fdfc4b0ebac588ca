/*
 * Builds TransRecordsModel instances under Dagger's Factory contract. An EndPoints provider is
 * stored at creation. Each get call passes it to provideInstance, which resolves the provider and
 * wraps the result in a new model.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransRecordsModel_Factory implements Factory<TransRecordsModel> {
  private final Provider<EndPoints> apiProvider;

  public TransRecordsModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransRecordsModel get() {
    return provideInstance(apiProvider);
  }

  public static TransRecordsModel provideInstance(Provider<EndPoints> apiProvider) {
    // The provider is read once per call, and every call allocates a new TransRecordsModel.
    return new TransRecordsModel(apiProvider.get());
  }

  public static TransRecordsModel_Factory create(Provider<EndPoints> apiProvider) {
    return new TransRecordsModel_Factory(apiProvider);
  }

  public static TransRecordsModel newTransRecordsModel(EndPoints api) {
    return new TransRecordsModel(api);
  }
}
