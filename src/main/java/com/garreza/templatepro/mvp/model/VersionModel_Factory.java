/*
 * Creates VersionModel instances from one EndPoints dependency; get and the static provideInstance
 * share the construction path, while newVersionModel accepts an EndPoints directly.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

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
    // Queries the provider each time, so one factory can yield models bound to different EndPoints
    // if the provider returns different ones.
    return new VersionModel(apiProvider.get());
  }

  public static VersionModel_Factory create(Provider<EndPoints> apiProvider) {
    return new VersionModel_Factory(apiProvider);
  }

  public static VersionModel newVersionModel(EndPoints api) {
    return new VersionModel(api);
  }
}
