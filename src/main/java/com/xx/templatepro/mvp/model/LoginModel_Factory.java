/*
 * Assembles LoginModel objects from two dependencies, an EndPoints and a UserDaoOpe, each reached
 * through its own provider. create or the constructor records both providers. get forwards them to
 * provideInstance, which reads each provider once and passes both results to the model's
 * constructor.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;
import com.xx.templatepro.dao.UserDaoOpe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<EndPoints> apiProvider;

  private final Provider<UserDaoOpe> userDaoOpeProvider;

  public LoginModel_Factory(Provider<EndPoints> apiProvider,
      Provider<UserDaoOpe> userDaoOpeProvider) {
    this.apiProvider = apiProvider;
    this.userDaoOpeProvider = userDaoOpeProvider;
  }

  @Override
  public LoginModel get() {
    return provideInstance(apiProvider, userDaoOpeProvider);
  }

  public static LoginModel provideInstance(Provider<EndPoints> apiProvider,
      Provider<UserDaoOpe> userDaoOpeProvider) {
    // Java evaluates the arguments left to right, so apiProvider is asked before
    // userDaoOpeProvider. If either provider throws, no model is built.
    return new LoginModel(apiProvider.get(), userDaoOpeProvider.get());
  }

  public static LoginModel_Factory create(Provider<EndPoints> apiProvider,
      Provider<UserDaoOpe> userDaoOpeProvider) {
    return new LoginModel_Factory(apiProvider, userDaoOpeProvider);
  }

  /**
   * Direct construction for callers that already hold both dependencies, with no provider lookup.
   */
  public static LoginModel newLoginModel(EndPoints api, UserDaoOpe userDaoOpe) {
    return new LoginModel(api, userDaoOpe);
  }
}
