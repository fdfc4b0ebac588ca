/*
 * Supplies LoginModel instances built from two dependencies, EndPoints and UserDaoOpe. get hands
 * both stored providers to provideInstance, which obtains one value from each and constructs a new
 * LoginModel, while create and newLoginModel offer the provider-based and the direct construction
 * paths.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;
import com.garreza.templatepro.dao.UserDaoOpe;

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
    // Java evaluates arguments left to right, so the EndPoints provider is queried before the
    // UserDaoOpe provider on every call.
    return new LoginModel(apiProvider.get(), userDaoOpeProvider.get());
  }

  public static LoginModel_Factory create(Provider<EndPoints> apiProvider,
      Provider<UserDaoOpe> userDaoOpeProvider) {
    return new LoginModel_Factory(apiProvider, userDaoOpeProvider);
  }

  public static LoginModel newLoginModel(EndPoints api, UserDaoOpe userDaoOpe) {
    return new LoginModel(api, userDaoOpe);
  }
}
