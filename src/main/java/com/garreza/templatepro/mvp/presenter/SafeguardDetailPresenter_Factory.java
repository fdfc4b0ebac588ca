/*
 * Produces SafeguardDetailPresenter instances through Dagger's Factory interface. Its two final
 * fields hold providers for the SafeguardDetailModel and the RxErrorHandler. get() sends them to
 * provideInstance, which fetches one value from each and passes them to a new presenter. create
 * and newSafeguardDetailPresenter give static access to the same construction, from providers or
 * from values.
 */
package com.garreza.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.mvp.model.SafeguardDetailModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeguardDetailPresenter_Factory implements Factory<SafeguardDetailPresenter> {
  private final Provider<SafeguardDetailModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SafeguardDetailPresenter_Factory(
      Provider<SafeguardDetailModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SafeguardDetailPresenter get() {
    // Each call returns a separate presenter instance, and the factory keeps no reference to what
    // it built.
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static SafeguardDetailPresenter provideInstance(
      Provider<SafeguardDetailModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SafeguardDetailPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static SafeguardDetailPresenter_Factory create(
      Provider<SafeguardDetailModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SafeguardDetailPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller is responsible for supplying both dependencies.
   */
  public static SafeguardDetailPresenter newSafeguardDetailPresenter(
      SafeguardDetailModel model, RxErrorHandler rxErrorHandler) {
    return new SafeguardDetailPresenter(model, rxErrorHandler);
  }
}
