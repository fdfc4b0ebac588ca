/*
 * Builds TransRecordDetailPresenter objects from a TransRecordDetailModel provider and an
 * RxErrorHandler provider. The constructor keeps the providers unresolved. get() delegates to
 * provideInstance, which calls each provider once and passes the results to the presenter. The
 * static newTransRecordDetailPresenter covers callers holding both values, and create() returns a
 * factory wrapping the providers.
 */
package com.xx.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.mvp.model.TransRecordDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransRecordDetailPresenter_Factory
    implements Factory<TransRecordDetailPresenter> {
  /**
   * Resolved lazily, so the model is not created until a presenter is requested.
   */
  private final Provider<TransRecordDetailModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TransRecordDetailPresenter_Factory(Provider<TransRecordDetailModel> modelProvider,
                                            Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TransRecordDetailPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static TransRecordDetailPresenter provideInstance(
      Provider<TransRecordDetailModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // One call per provider per presenter; the factory keeps no reference to what was returned.
    return new TransRecordDetailPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static TransRecordDetailPresenter_Factory create(
      Provider<TransRecordDetailModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TransRecordDetailPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static TransRecordDetailPresenter newTransRecordDetailPresenter(
      TransRecordDetailModel model, RxErrorHandler errorHandler) {
    return new TransRecordDetailPresenter(model, errorHandler);
  }
}
