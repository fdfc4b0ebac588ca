package com.xx.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.mvp.model.PayModel;
import com.xx.templatepro.pay.PayManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PayPresenter objects from three providers: a PayModel, a PayManager and an
 * RxErrorHandler. The constructor stores all three without resolving them. get() calls
 * provideInstance, which fetches each dependency in declaration order and passes them to the
 * presenter. create() wraps the providers, and newPayPresenter accepts ready values for direct
 * construction.
 */
public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<PayModel> modelProvider;

  /**
   * The extra dependency beyond model and error handler; it is resolved alongside them on every
   * get().
   */
  private final Provider<PayManager> payManagerProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PayPresenter_Factory(Provider<PayModel> modelProvider,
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

  public static PayPresenter provideInstance(Provider<PayModel> modelProvider,
      Provider<PayManager> payManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Evaluation runs model, then pay manager, then error handler; if a later provider throws, the
    // earlier values are discarded and no presenter is built.
    return new PayPresenter(modelProvider.get(), payManagerProvider.get(), mErrorHandlerProvider.get());
  }

  public static PayPresenter_Factory create(Provider<PayModel> modelProvider,
      Provider<PayManager> payManagerProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PayPresenter_Factory(modelProvider, payManagerProvider, mErrorHandlerProvider);
  }

  /**
   * Parameter order mirrors provideInstance, so both paths call the constructor identically.
   */
  public static PayPresenter newPayPresenter(PayModel model, PayManager payManager,
      RxErrorHandler mErrorHandler) {
    return new PayPresenter(model, payManager, mErrorHandler);
  }
}
