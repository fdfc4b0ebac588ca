/*
 * Supplies UserCenterPresenter instances via Dagger's Factory interface. The constructor stores a
 * UserCenterModel provider and an RxErrorHandler provider. get() passes them to provideInstance,
 * which takes one value from each and builds a new presenter. Static create returns a factory over
 * the given providers, and newUserCenterPresenter constructs a presenter from values the caller
 * already has.
 */
package com.garreza.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.mvp.model.UserCenterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  /**
   * Final fields, so the provider pair cannot change after construction.
   */
  private final Provider<UserCenterModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public UserCenterPresenter_Factory(
      Provider<UserCenterModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserCenterPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static UserCenterPresenter provideInstance(
      Provider<UserCenterModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The model is requested before the error handler, matching Java's left-to-right argument
    // evaluation.
    return new UserCenterPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static UserCenterPresenter_Factory create(
      Provider<UserCenterModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new UserCenterPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static UserCenterPresenter newUserCenterPresenter(
      UserCenterModel model, RxErrorHandler rxErrorHandler) {
    return new UserCenterPresenter(model, rxErrorHandler);
  }
}
