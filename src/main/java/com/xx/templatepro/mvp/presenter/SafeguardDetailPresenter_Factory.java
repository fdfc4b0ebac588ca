/*
 * Produces SafeguardDetailPresenter objects for the Factory contract from a model provider and an
 * RxErrorHandler provider. Neither provider is called at construction, only inside provideInstance
 * when get() is invoked. Each get() yields a new presenter. newSafeguardDetailPresenter offers
 * direct construction from values already in hand, bypassing the providers.
 */
package com.xx.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.mvp.model.SafeguardDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeguardDetailPresenter_Factory implements Factory<SafeguardDetailPresenter> {
  private final Provider<SafeguardDetailModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Stores the providers as given; a null argument is not rejected until get() dereferences it.
   */
  public SafeguardDetailPresenter_Factory(Provider<SafeguardDetailModel> modelProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SafeguardDetailPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static SafeguardDetailPresenter provideInstance(
      Provider<SafeguardDetailModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // A new presenter is created per call, while the model and handler may be shared if their
    // bindings return cached instances.
    return new SafeguardDetailPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static SafeguardDetailPresenter_Factory create(
      Provider<SafeguardDetailModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SafeguardDetailPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static SafeguardDetailPresenter newSafeguardDetailPresenter(SafeguardDetailModel model,
      RxErrorHandler errorHandler) {
    return new SafeguardDetailPresenter(model, errorHandler);
  }
}
