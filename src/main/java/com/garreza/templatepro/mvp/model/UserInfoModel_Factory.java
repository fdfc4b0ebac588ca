/*
 * Produces UserInfoModel objects for Dagger: get forwards the stored EndPoints provider to
 * provideInstance, which fetches an EndPoints and constructs the model.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  private final Provider<EndPoints> apiProvider;

  public UserInfoModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserInfoModel get() {
    // Returns a new UserInfoModel on every call.
    return provideInstance(apiProvider);
  }

  public static UserInfoModel provideInstance(Provider<EndPoints> apiProvider) {
    return new UserInfoModel(apiProvider.get());
  }

  public static UserInfoModel_Factory create(Provider<EndPoints> apiProvider) {
    return new UserInfoModel_Factory(apiProvider);
  }

  /**
   * Takes an EndPoints directly, so no provider is consulted.
   */
  public static UserInfoModel newUserInfoModel(EndPoints api) {
    return new UserInfoModel(api);
  }
}
