/*
 * Produces BuyingInsurancePresenter objects by pulling a model and an RxErrorHandler from injected
 * Providers. The factory keeps no state besides the two providers. Every get() call goes through
 * provideInstance and creates a new presenter, so any sharing of the model or handler comes only
 * from what the providers return. newBuyingInsurancePresenter builds the same presenter from
 * values the caller already holds.
 */
package com.xx.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.mvp.model.BuyingInsuranceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyingInsurancePresenter_Factory implements Factory<BuyingInsurancePresenter> {
  private final Provider<BuyingInsuranceModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BuyingInsurancePresenter_Factory(Provider<BuyingInsuranceModel> modelProvider,
                                          Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BuyingInsurancePresenter get() {
    // Delegating to the static method keeps one construction path for both the instance and static
    // callers.
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static BuyingInsurancePresenter provideInstance(
      Provider<BuyingInsuranceModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The model provider is consulted first, then the error handler provider; if either get()
    // throws, no presenter is created.
    return new BuyingInsurancePresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static BuyingInsurancePresenter_Factory create(
      Provider<BuyingInsuranceModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BuyingInsurancePresenter_Factory(modelProvider, errorHandlerProvider);
  }

  /**
   * Skips the providers entirely, so no Provider.get() side effects occur on this path.
   */
  public static BuyingInsurancePresenter newBuyingInsurancePresenter(BuyingInsuranceModel model,
      RxErrorHandler errorHandler) {
    return new BuyingInsurancePresenter(model, errorHandler);
  }
}
