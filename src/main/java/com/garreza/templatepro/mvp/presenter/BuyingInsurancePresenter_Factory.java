/*
 * Creates BuyingInsurancePresenter instances for Dagger. Two providers, one for the
 * BuyingInsuranceModel and one for the RxErrorHandler, are stored at construction. get() routes
 * through the static provideInstance, which pulls one value from each and builds a new presenter.
 * The create method wraps providers in a new factory, while newBuyingInsurancePresenter skips
 * providers and takes the two dependencies directly.
 */
package com.garreza.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.mvp.model.BuyingInsuranceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyingInsurancePresenter_Factory implements Factory<BuyingInsurancePresenter> {
  private final Provider<BuyingInsuranceModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BuyingInsurancePresenter_Factory(
      Provider<BuyingInsuranceModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BuyingInsurancePresenter get() {
    // Delegates to the static builder, so instance and static callers share one construction path,
    // and each call yields a distinct presenter.
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static BuyingInsurancePresenter provideInstance(
      Provider<BuyingInsuranceModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BuyingInsurancePresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static BuyingInsurancePresenter_Factory create(
      Provider<BuyingInsuranceModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BuyingInsurancePresenter_Factory(modelProvider, errorHandlerProvider);
  }

  /**
   * Suited to callers whose model and error handler are already resolved, since no provider is
   * consulted here.
   */
  public static BuyingInsurancePresenter newBuyingInsurancePresenter(
      BuyingInsuranceModel model, RxErrorHandler rxErrorHandler) {
    return new BuyingInsurancePresenter(model, rxErrorHandler);
  }
}
