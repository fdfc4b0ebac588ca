/*
 * Creates TransPresenter objects from a TransModel provider and an RxErrorHandler provider. The
 * factory's only state is those two final fields. get() uses provideInstance to resolve both and
 * construct a new presenter each time. create() and newTransPresenter are static alternatives for
 * building the factory or the presenter directly.
 */
package com.xx.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.mvp.model.TransModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransPresenter_Factory implements Factory<TransPresenter> {
  private final Provider<TransModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public TransPresenter_Factory(Provider<TransModel> modelProvider,
                                Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TransPresenter get() {
    // Reads the final fields, so the dependencies used never change after the factory is built.
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static TransPresenter provideInstance(Provider<TransModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The model is fetched before the handler; any exception from a provider reaches the get()
    // caller unchanged.
    return new TransPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static TransPresenter_Factory create(Provider<TransModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new TransPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static TransPresenter newTransPresenter(TransModel model, RxErrorHandler errorHandler) {
    return new TransPresenter(model, errorHandler);
  }
}
