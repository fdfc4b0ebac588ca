/*
 * Supplies UserCenterModel instances built from an EndPoints and a UserDaoOpe. The factory holds
 * one provider for each, and get passes both to provideInstance, which pulls a value from each and
 * constructs a new model; newUserCenterModel does this from values already in hand.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;
import com.garreza.templatepro.dao.UserDaoOpe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterModel_Factory implements Factory<UserCenterModel> {
  private final Provider<EndPoints> apiProvider;

  private final Provider<UserDaoOpe> userDaoOpeProvider;

  public UserCenterModel_Factory(Provider<EndPoints> apiProvider,
      Provider<UserDaoOpe> userDaoOpeProvider) {
    this.apiProvider = apiProvider;
    this.userDaoOpeProvider = userDaoOpeProvider;
  }

  @Override
  public UserCenterModel get() {
    return provideInstance(apiProvider, userDaoOpeProvider);
  }

  public static UserCenterModel provideInstance(Provider<EndPoints> apiProvider,
      Provider<UserDaoOpe> userDaoOpeProvider) {
    // Arguments evaluate left to right, so the EndPoints provider is queried before the UserDaoOpe
    // provider; if the first throws, the second is never asked.
    return new UserCenterModel(apiProvider.get(), userDaoOpeProvider.get());
  }

  public static UserCenterModel_Factory create(Provider<EndPoints> apiProvider,
      Provider<UserDaoOpe> userDaoOpeProvider) {
    return new UserCenterModel_Factory(apiProvider, userDaoOpeProvider);
  }

  public static UserCenterModel newUserCenterModel(EndPoints api, UserDaoOpe userDaoOpe) {
    return new UserCenterModel(api, userDaoOpe);
  }
}
