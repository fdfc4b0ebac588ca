/*
 * Builds UserInfoPresenter objects for Dagger from one UserInfoModel provider, with no error
 * handler involved. get() calls provideInstance with the stored provider, which fetches a model
 * and wraps it in a new presenter. create and newUserInfoPresenter cover the static cases.
 */
package com.garreza.templatepro.mvp.presenter;

import com.garreza.templatepro.mvp.model.UserInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoModel> modelProvider;

  public UserInfoPresenter_Factory(Provider<UserInfoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return provideInstance(modelProvider);
  }

  public static UserInfoPresenter provideInstance(Provider<UserInfoModel> modelProvider) {
    // A new presenter is built per call, with one provider lookup each time.
    return new UserInfoPresenter(modelProvider.get());
  }

  public static UserInfoPresenter_Factory create(Provider<UserInfoModel> modelProvider) {
    return new UserInfoPresenter_Factory(modelProvider);
  }

  public static UserInfoPresenter newUserInfoPresenter(UserInfoModel model) {
    return new UserInfoPresenter(model);
  }
}
