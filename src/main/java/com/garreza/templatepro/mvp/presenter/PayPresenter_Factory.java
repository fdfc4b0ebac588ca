/*
 * Builds PayPresenter objects for Dagger from three providers: the PayModel, the PayManager and
 * the RxErrorHandler. They are stored at construction and passed by get() to provideInstance,
 * which requests one value from each and constructs a new presenter. The static create method
 * makes a factory from the same three providers, and newPayPresenter constructs a presenter from
 * resolved values.
 */
package com.garreza.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.mvp.model.PayModel;
import com.garreza.templatepro.pay.PayManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<PayModel> modelProvider;

  /**
   * Held apart from the model provider, so the PayManager binding is resolved on its own on each
   * get().
   */
  private final Provider<PayManager> payManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PayPresenter_Factory(
      Provider<PayModel> modelProvider,
      Provider<PayManager> payManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.payManagerProvider = payManagerProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PayPresenter get() {
    return provideInstance(modelProvider, payManagerProvider, mErrorHandlerProvider);
  }

  public static PayPresenter provideInstance(
      Provider<PayModel> modelProvider,
      Provider<PayManager> payManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Providers are asked in argument order, first the model, then the PayManager, then the error
    // handler, and all three are resolved before the constructor runs.
    return new PayPresenter(
        modelProvider.get(), payManagerProvider.get(), mErrorHandlerProvider.get());
  }

  public static PayPresenter_Factory create(
      Provider<PayModel> modelProvider,
      Provider<PayManager> payManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PayPresenter_Factory(modelProvider, payManagerProvider, mErrorHandlerProvider);
  }

  public static PayPresenter newPayPresenter(
      PayModel model, PayManager payManager, RxErrorHandler rxErrorHandler) {
    return new PayPresenter(model, payManager, rxErrorHandler);
  }
}
