/*
 * Builds TransRecordPresenter instances for Dagger, taking the model from a provider of
 * TransRecordsModel and the error handler from a provider of RxErrorHandler. get() hands both
 * stored providers to provideInstance, which resolves each one once and constructs a new
 * presenter. create wraps providers in a new factory, and newTransRecordPresenter builds a
 * presenter from ready values.
 */
package com.garreza.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.mvp.model.TransRecordsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransRecordPresenter_Factory implements Factory<TransRecordPresenter> {
  private final Provider<TransRecordsModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TransRecordPresenter_Factory(
      Provider<TransRecordsModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TransRecordPresenter get() {
    // Every call repeats the provider lookups and returns a distinct presenter.
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static TransRecordPresenter provideInstance(
      Provider<TransRecordsModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TransRecordPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static TransRecordPresenter_Factory create(
      Provider<TransRecordsModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TransRecordPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  /**
   * No provider is touched, so this path fits callers that already hold both dependencies.
   */
  public static TransRecordPresenter newTransRecordPresenter(
      TransRecordsModel model, RxErrorHandler rxErrorHandler) {
    return new TransRecordPresenter(model, rxErrorHandler);
  }
}
