/*
 * Creates LoginPresenter objects from a LoginModel provider and an RxErrorHandler provider. The
 * factory only stores the providers. get() resolves both through provideInstance each time it is
 * called, which yields a new presenter per call. The static newLoginPresenter covers callers that
 * already hold both values, and create() builds the factory itself.
 */
package com.xx.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.mvp.model.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * No null checks are made here; a null provider fails later, when get() calls through it.
   */
  public LoginPresenter_Factory(Provider<LoginModel> modelProvider,
                                Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static LoginPresenter provideInstance(Provider<LoginModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor argument types differ, so swapping the two values would fail to compile
    // rather than misbehave.
    return new LoginPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static LoginPresenter newLoginPresenter(LoginModel model, RxErrorHandler errorHandler) {
    return new LoginPresenter(model, errorHandler);
  }
}
