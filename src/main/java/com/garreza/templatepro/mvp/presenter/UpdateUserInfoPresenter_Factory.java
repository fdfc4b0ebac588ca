/*
 * Creates UpdateUserInfoPresenter objects for Dagger from a single UpdateUserInfoModel provider;
 * the presenter constructor takes no error handler here. get() forwards the provider to
 * provideInstance, which requests one model and builds a new presenter. The static methods do the
 * same without an instance.
 */
package com.garreza.templatepro.mvp.presenter;

import com.garreza.templatepro.mvp.model.UpdateUserInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoPresenter_Factory implements Factory<UpdateUserInfoPresenter> {
  private final Provider<UpdateUserInfoModel> modelProvider;

  public UpdateUserInfoPresenter_Factory(Provider<UpdateUserInfoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateUserInfoPresenter get() {
    return provideInstance(modelProvider);
  }

  public static UpdateUserInfoPresenter provideInstance(Provider<UpdateUserInfoModel> modelProvider) {
    // The provider is called once per invocation, so each presenter receives whatever model that
    // call returns.
    return new UpdateUserInfoPresenter(modelProvider.get());
  }

  public static UpdateUserInfoPresenter_Factory create(Provider<UpdateUserInfoModel> modelProvider) {
    return new UpdateUserInfoPresenter_Factory(modelProvider);
  }

  public static UpdateUserInfoPresenter newUpdateUserInfoPresenter(UpdateUserInfoModel model) {
    return new UpdateUserInfoPresenter(model);
  }
}
