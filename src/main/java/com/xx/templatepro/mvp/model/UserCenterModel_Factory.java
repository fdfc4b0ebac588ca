/*
 * Assembles UserCenterModel objects from an EndPoints and a UserDaoOpe, each supplied through its
 * own provider. The constructor and create only store the two providers. get passes both to
 * provideInstance, which resolves them and constructs the model.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;
import com.xx.templatepro.dao.UserDaoOpe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCenterModel_Factory implements Factory<UserCenterModel> {
  /**
   * Both provider fields are final and are set only in the constructor, so each get call reads the
   * same pair of providers.
   */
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
    // Arguments are evaluated left to right, so the EndPoints is fetched before the UserDaoOpe. A
    // failure in either provider means no model is created.
    return new UserCenterModel(apiProvider.get(), userDaoOpeProvider.get());
  }

  public static UserCenterModel_Factory create(Provider<EndPoints> apiProvider,
      Provider<UserDaoOpe> userDaoOpeProvider) {
    return new UserCenterModel_Factory(apiProvider, userDaoOpeProvider);
  }

  /**
   * Builds the model from two dependencies the caller already holds, with no provider involved.
   */
  public static UserCenterModel newUserCenterModel(EndPoints api, UserDaoOpe userDaoOpe) {
    return new UserCenterModel(api, userDaoOpe);
  }
}
