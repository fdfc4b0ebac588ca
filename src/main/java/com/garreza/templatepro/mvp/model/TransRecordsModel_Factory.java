/*
 * Supplies TransRecordsModel objects to Dagger from a single EndPoints dependency, with get
 * delegating to provideInstance and newTransRecordsModel constructing directly.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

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
    // The EndPoints is fetched at construction time rather than when the factory is made, so the
    // provider is queried once per model built.
    return new TransRecordsModel(apiProvider.get());
  }

  public static TransRecordsModel_Factory create(Provider<EndPoints> apiProvider) {
    return new TransRecordsModel_Factory(apiProvider);
  }

  public static TransRecordsModel newTransRecordsModel(EndPoints api) {
    return new TransRecordsModel(api);
  }
}
