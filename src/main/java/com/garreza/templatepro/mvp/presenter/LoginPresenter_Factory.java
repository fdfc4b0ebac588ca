/*
 * Builds LoginPresenter instances for Dagger from a provider of LoginModel and a provider of
 * RxErrorHandler. The providers are kept in final fields. Every get() call goes through
 * provideInstance, which obtains one model and one error handler and constructs a new presenter
 * with them. create and newLoginPresenter expose the same steps statically.
 */
package com.garreza.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.mvp.model.LoginModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Final and never reassigned, so a factory stays tied to the providers given at construction.
   */
  private final Provider<LoginModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LoginPresenter_Factory(
      Provider<LoginModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<LoginModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The model is resolved first, then the error handler, following Java's left-to-right argument
    // order.
    return new LoginPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<LoginModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LoginPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static LoginPresenter newLoginPresenter(LoginModel model, RxErrorHandler rxErrorHandler) {
    return new LoginPresenter(model, rxErrorHandler);
  }
}
