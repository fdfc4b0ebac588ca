/*
 * Supplies VersionModel objects for Dagger. create or the constructor holds an EndPoints provider.
 * get delegates to provideInstance, which resolves that provider once per call and passes the
 * result to the model's constructor.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionModel_Factory implements Factory<VersionModel> {
  private final Provider<EndPoints> apiProvider;

  public VersionModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public VersionModel get() {
    return provideInstance(apiProvider);
  }

  public static VersionModel provideInstance(Provider<EndPoints> apiProvider) {
    return new VersionModel(apiProvider.get());
  }

  public static VersionModel_Factory create(Provider<EndPoints> apiProvider) {
    return new VersionModel_Factory(apiProvider);
  }

  /**
   * Direct path that skips the provider: the caller supplies the EndPoints and gets a new
   * VersionModel.
   */
  public static VersionModel newVersionModel(EndPoints api) {
    return new VersionModel(api);
  }
}
