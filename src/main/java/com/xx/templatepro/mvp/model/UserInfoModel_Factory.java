/*
 * Creates UserInfoModel instances through Dagger's Factory interface. The factory keeps an
 * EndPoints provider. Each get call routes through provideInstance, which reads the provider and
 * constructs a new model.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  private final Provider<EndPoints> apiProvider;

  public UserInfoModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UserInfoModel get() {
    return provideInstance(apiProvider);
  }

  public static UserInfoModel provideInstance(Provider<EndPoints> apiProvider) {
    // Nothing is cached here, so every call returns a separate UserInfoModel with a freshly
    // requested EndPoints.
    return new UserInfoModel(apiProvider.get());
  }

  public static UserInfoModel_Factory create(Provider<EndPoints> apiProvider) {
    return new UserInfoModel_Factory(apiProvider);
  }

  public static UserInfoModel newUserInfoModel(EndPoints api) {
    return new UserInfoModel(api);
  }
}
