/*
 * Creates UpdateUserInfoPresenter objects from one UpdateUserInfoModel provider. The provider is
 * stored at construction and resolved on each get() through provideInstance.
 * newUpdateUserInfoPresenter builds the same presenter from a model the caller supplies.
 */
package com.xx.templatepro.mvp.presenter;

import com.xx.templatepro.mvp.model.UpdateUserInfoModel;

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

  public static UpdateUserInfoPresenter provideInstance(
      Provider<UpdateUserInfoModel> modelProvider) {
    // Only the model is required; no error handler provider exists in this factory.
    return new UpdateUserInfoPresenter(modelProvider.get());
  }

  public static UpdateUserInfoPresenter_Factory create(
      Provider<UpdateUserInfoModel> modelProvider) {
    return new UpdateUserInfoPresenter_Factory(modelProvider);
  }

  /**
   * Bypasses the provider, so the caller controls which model instance is used.
   */
  public static UpdateUserInfoPresenter newUpdateUserInfoPresenter(UpdateUserInfoModel model) {
    return new UpdateUserInfoPresenter(model);
  }
}
