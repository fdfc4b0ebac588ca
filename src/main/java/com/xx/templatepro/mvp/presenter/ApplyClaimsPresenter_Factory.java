/*
 * Supplies ApplyClaimsPresenter objects to Dagger's graph through the Factory interface. The
 * constructor only stores two javax.inject Providers, and nothing is resolved until get() runs.
 * get() hands off to the static provideInstance, so the provider-based path and the direct
 * newApplyClaimsPresenter path both end in the same two-argument constructor call. create() is the
 * static entry for wrapping providers into a factory.
 */
package com.xx.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.mvp.model.ApplyClaimsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyClaimsPresenter_Factory implements Factory<ApplyClaimsPresenter> {
  /**
   * Queried on every get(), so the factory holds no model of its own between calls.
   */
  private final Provider<ApplyClaimsModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ApplyClaimsPresenter_Factory(Provider<ApplyClaimsModel> modelProvider,
                                      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ApplyClaimsPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static ApplyClaimsPresenter provideInstance(Provider<ApplyClaimsModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Java evaluates arguments left to right, so the model is fetched before the error handler,
    // and a null provider only fails here with a NullPointerException, not when the factory is
    // built.
    return new ApplyClaimsPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static ApplyClaimsPresenter_Factory create(Provider<ApplyClaimsModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ApplyClaimsPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static ApplyClaimsPresenter newApplyClaimsPresenter(ApplyClaimsModel model,
      RxErrorHandler errorHandler) {
    return new ApplyClaimsPresenter(model, errorHandler);
  }
}
