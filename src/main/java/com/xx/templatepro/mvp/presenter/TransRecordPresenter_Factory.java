/*
 * Supplies TransRecordPresenter objects, pairing it with a TransRecordsModel provider and an
 * RxErrorHandler provider. Nothing is resolved when the factory is built. Each get() call runs
 * provideInstance, fetching both values and constructing a new presenter. create() wraps the
 * providers in a factory, and newTransRecordPresenter constructs directly from ready values.
 */
package com.xx.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.mvp.model.TransRecordsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransRecordPresenter_Factory implements Factory<TransRecordPresenter> {
  /**
   * Typed on TransRecordsModel, which is the type the presenter's constructor receives.
   */
  private final Provider<TransRecordsModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TransRecordPresenter_Factory(Provider<TransRecordsModel> modelProvider,
                                      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TransRecordPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static TransRecordPresenter provideInstance(Provider<TransRecordsModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Left-to-right evaluation fetches the model first; a provider exception leaves no partial
    // presenter.
    return new TransRecordPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static TransRecordPresenter_Factory create(Provider<TransRecordsModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TransRecordPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static TransRecordPresenter newTransRecordPresenter(TransRecordsModel model,
      RxErrorHandler errorHandler) {
    return new TransRecordPresenter(model, errorHandler);
  }
}
