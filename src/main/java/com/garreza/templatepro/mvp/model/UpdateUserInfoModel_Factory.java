/*
 * Builds UpdateUserInfoModel instances for Dagger. create stores an EndPoints provider, and get
 * passes it to provideInstance, which fetches an EndPoints and constructs the model.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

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
   * Direct construction for callers that already hold an EndPoints; no provider is involved, so
   * the caller decides which EndPoints the model uses.
   */
  public static UpdateUserInfoModel newUpdateUserInfoModel(EndPoints api) {
    return new UpdateUserInfoModel(api);
  }
}
