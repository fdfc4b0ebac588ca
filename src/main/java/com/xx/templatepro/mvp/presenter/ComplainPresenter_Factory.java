/*
 * Builds ComplainPresenter objects for Dagger's Factory contract from a model provider and an
 * error handler provider. The constructor stores the providers without calling them. get()
 * resolves both lazily through provideInstance on each call. create() and newComplainPresenter are
 * static alternatives: the first wraps providers in a factory, the second constructs the presenter
 * directly from ready values.
 */
package com.xx.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.mvp.model.ComplainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainPresenter_Factory implements Factory<ComplainPresenter> {
  private final Provider<ComplainModel> modelProvider;

  /**
   * Shared by every presenter built here only if its own binding returns the same handler each
   * time.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ComplainPresenter_Factory(Provider<ComplainModel> modelProvider,
                                   Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ComplainPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static ComplainPresenter provideInstance(Provider<ComplainModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Because resolution happens here and not in the constructor, a factory can be created before
    // its dependencies are ready.
    return new ComplainPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static ComplainPresenter_Factory create(Provider<ComplainModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ComplainPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static ComplainPresenter newComplainPresenter(ComplainModel model,
      RxErrorHandler errorHandler) {
    return new ComplainPresenter(model, errorHandler);
  }
}
