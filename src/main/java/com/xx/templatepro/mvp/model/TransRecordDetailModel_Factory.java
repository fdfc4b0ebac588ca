/*
 * Supplies TransRecordDetailModel objects for Dagger. The factory holds an EndPoints provider and
 * does not read it until get is called. get then delegates to provideInstance, which fetches an
 * EndPoints and constructs a new model.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransRecordDetailModel_Factory implements Factory<TransRecordDetailModel> {
  private final Provider<EndPoints> apiProvider;

  public TransRecordDetailModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransRecordDetailModel get() {
    return provideInstance(apiProvider);
  }

  public static TransRecordDetailModel provideInstance(Provider<EndPoints> apiProvider) {
    return new TransRecordDetailModel(apiProvider.get());
  }

  public static TransRecordDetailModel_Factory create(Provider<EndPoints> apiProvider) {
    return new TransRecordDetailModel_Factory(apiProvider);
  }

  /**
   * Constructs the model from an already-resolved EndPoints, with the same constructor call as
   * provideInstance but without any provider.
   */
  public static TransRecordDetailModel newTransRecordDetailModel(EndPoints api) {
    return new TransRecordDetailModel(api);
  }
}
