/*
 * Produces UpdateUserInfoModel objects for Dagger. The factory keeps an EndPoints provider from
 * create or the constructor. get defers to the static provideInstance, which obtains one EndPoints
 * and builds the model around it.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoModel_Factory implements Factory<UpdateUserInfoModel> {
  private final Provider<EndPoints> apiProvider;

  public UpdateUserInfoModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UpdateUserInfoModel get() {
    return provideInstance(apiProvider);
  }

  public static UpdateUserInfoModel provideInstance(Provider<EndPoints> apiProvider) {
    return new UpdateUserInfoModel(apiProvider.get());
  }

  public static UpdateUserInfoModel_Factory create(Provider<EndPoints> apiProvider) {
    return new UpdateUserInfoModel_Factory(apiProvider);
  }

  /**
   * For callers holding an EndPoints already: this builds the model directly and skips the stored
   * provider.
   */
  public static UpdateUserInfoModel newUpdateUserInfoModel(EndPoints api) {
    return new UpdateUserInfoModel(api);
  }
}
