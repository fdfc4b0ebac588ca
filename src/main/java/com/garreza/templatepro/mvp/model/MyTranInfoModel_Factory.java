/*
 * Creates MyTranInfoModel instances from an EndPoints dependency: get delegates to the static
 * provideInstance, so the same construction code serves both the instance path and static callers
 * that hold only a provider.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTranInfoModel_Factory implements Factory<MyTranInfoModel> {
  private final Provider<EndPoints> apiProvider;

  public MyTranInfoModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MyTranInfoModel get() {
    return provideInstance(apiProvider);
  }

  public static MyTranInfoModel provideInstance(Provider<EndPoints> apiProvider) {
    return new MyTranInfoModel(apiProvider.get());
  }

  public static MyTranInfoModel_Factory create(Provider<EndPoints> apiProvider) {
    return new MyTranInfoModel_Factory(apiProvider);
  }

  /**
   * Takes the EndPoints itself rather than a provider.
   */
  public static MyTranInfoModel newMyTranInfoModel(EndPoints api) {
    return new MyTranInfoModel(api);
  }
}
