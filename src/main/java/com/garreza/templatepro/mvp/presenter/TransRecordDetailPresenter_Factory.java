/*
 * Supplies TransRecordDetailPresenter objects under Dagger's Factory contract. Providers for the
 * TransRecordDetailModel and the RxErrorHandler are fixed at construction. Each get() call
 * forwards them to provideInstance, which obtains one of each and passes them to a newly created
 * presenter. The static helpers repeat that construction from providers or from values already at
 * hand.
 */
package com.garreza.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.mvp.model.TransRecordDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransRecordDetailPresenter_Factory implements Factory<TransRecordDetailPresenter> {
  private final Provider<TransRecordDetailModel> modelProvider;

  /**
   * Resolved lazily on every get(), never at construction time.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TransRecordDetailPresenter_Factory(
      Provider<TransRecordDetailModel> modelProvider,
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
    // A fresh presenter is built per call, and its two dependencies are whatever the providers
    // return at that moment.
    return new TransRecordDetailPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static TransRecordDetailPresenter_Factory create(
      Provider<TransRecordDetailModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TransRecordDetailPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static TransRecordDetailPresenter newTransRecordDetailPresenter(
      TransRecordDetailModel model, RxErrorHandler rxErrorHandler) {
    return new TransRecordDetailPresenter(model, rxErrorHandler);
  }
}
