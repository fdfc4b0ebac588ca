/*
 * Supplies ApplyClaimsPresenter objects through Dagger's Factory contract. The instance keeps one
 * provider for the model and one for the RxErrorHandler. Each get() call reads both providers once
 * and hands the values to a newly constructed presenter. The static methods allow the same
 * construction without an instance, either from providers or from values already in hand.
 */
package com.garreza.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.mvp.model.ApplyClaimsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyClaimsPresenter_Factory implements Factory<ApplyClaimsPresenter> {
  /**
   * Stored once in the constructor and queried again on every get(), so the factory itself keeps
   * no presenter or model between calls.
   */
  private final Provider<ApplyClaimsModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ApplyClaimsPresenter_Factory(
      Provider<ApplyClaimsModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ApplyClaimsPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static ApplyClaimsPresenter provideInstance(
      Provider<ApplyClaimsModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Arguments are evaluated left to right, so the model provider is asked before the
    // error-handler provider.
    return new ApplyClaimsPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static ApplyClaimsPresenter_Factory create(
      Provider<ApplyClaimsModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ApplyClaimsPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static ApplyClaimsPresenter newApplyClaimsPresenter(
      ApplyClaimsModel model, RxErrorHandler rxErrorHandler) {
    return new ApplyClaimsPresenter(model, rxErrorHandler);
  }
}
