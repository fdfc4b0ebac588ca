/*
 * Produces ComplainPresenter objects under Dagger's Factory interface. It stores providers for the
 * ComplainModel and the RxErrorHandler. get() forwards them to provideInstance, which resolves
 * each once per call and passes both to the presenter constructor. Static helpers let callers
 * build a factory from providers or a presenter from values directly.
 */
package com.garreza.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.mvp.model.ComplainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainPresenter_Factory implements Factory<ComplainPresenter> {
  private final Provider<ComplainModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ComplainPresenter_Factory(
      Provider<ComplainModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ComplainPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static ComplainPresenter provideInstance(
      Provider<ComplainModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Each invocation builds a fresh presenter; whether the model and handler are shared across
    // presenters depends on what the bound providers return.
    return new ComplainPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static ComplainPresenter_Factory create(
      Provider<ComplainModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ComplainPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static ComplainPresenter newComplainPresenter(
      ComplainModel model, RxErrorHandler rxErrorHandler) {
    return new ComplainPresenter(model, rxErrorHandler);
  }
}
