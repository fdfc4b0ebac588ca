/*
 * Produces UserCenterPresenter objects from a UserCenterModel provider and an RxErrorHandler
 * provider. Both are held unresolved until get() runs. get() forwards to provideInstance so the
 * provider path and the direct newUserCenterPresenter path share the same constructor call.
 * create() builds the factory from providers.
 */
package com.xx.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.mvp.model.UserCenterModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterPresenter_Factory implements Factory<UserCenterPresenter> {
  private final Provider<UserCenterModel> modelProvider;

  /**
   * Resolved alongside the model on each get(); it is not cached by this factory.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public UserCenterPresenter_Factory(Provider<UserCenterModel> modelProvider,
                                     Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserCenterPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static UserCenterPresenter provideInstance(Provider<UserCenterModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The model provider runs before the handler provider; a failure in either propagates and no
    // presenter is returned.
    return new UserCenterPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static UserCenterPresenter_Factory create(Provider<UserCenterModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new UserCenterPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static UserCenterPresenter newUserCenterPresenter(UserCenterModel model,
      RxErrorHandler errorHandler) {
    return new UserCenterPresenter(model, errorHandler);
  }
}
