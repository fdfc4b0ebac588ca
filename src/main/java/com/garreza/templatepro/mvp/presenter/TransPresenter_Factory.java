/*
 * Creates TransPresenter objects for Dagger out of a TransModel provider and an RxErrorHandler
 * provider. get() delegates to provideInstance, which reads both providers once and builds a new
 * presenter. Static create and newTransPresenter let code obtain a factory or a presenter without
 * going through an existing instance.
 */
package com.garreza.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.mvp.model.TransModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransPresenter_Factory implements Factory<TransPresenter> {
  private final Provider<TransModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * The providers are only stored here; nothing is resolved until get() is called.
   */
  public TransPresenter_Factory(
      Provider<TransModel> modelProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public TransPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static TransPresenter provideInstance(
      Provider<TransModel> modelProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The model comes first, then the error handler, per Java's left-to-right argument evaluation.
    return new TransPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static TransPresenter_Factory create(
      Provider<TransModel> modelProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new TransPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static TransPresenter newTransPresenter(
      TransModel model, RxErrorHandler rxErrorHandler) {
    return new TransPresenter(model, rxErrorHandler);
  }
}
