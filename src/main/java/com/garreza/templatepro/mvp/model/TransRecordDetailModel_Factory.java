/*
 * Creates TransRecordDetailModel instances from an EndPoints dependency. get delegates to
 * provideInstance, which asks the stored provider for an EndPoints and passes it to the
 * constructor, while newTransRecordDetailModel constructs from an EndPoints the caller already
 * holds.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransRecordDetailModel_Factory implements Factory<TransRecordDetailModel> {
  private final Provider<EndPoints> apiProvider;

  public TransRecordDetailModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransRecordDetailModel get() {
    // Each call yields a separate TransRecordDetailModel, since nothing here keeps the result.
    return provideInstance(apiProvider);
  }

  public static TransRecordDetailModel provideInstance(Provider<EndPoints> apiProvider) {
    return new TransRecordDetailModel(apiProvider.get());
  }

  public static TransRecordDetailModel_Factory create(Provider<EndPoints> apiProvider) {
    return new TransRecordDetailModel_Factory(apiProvider);
  }

  public static TransRecordDetailModel newTransRecordDetailModel(EndPoints api) {
    return new TransRecordDetailModel(api);
  }
}
