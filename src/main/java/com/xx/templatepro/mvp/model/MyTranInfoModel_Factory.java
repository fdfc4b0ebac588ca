/*
 * Supplies MyTranInfoModel instances for Dagger. An EndPoints provider is captured by create or
 * the constructor. get routes through the static provideInstance, which pulls an EndPoints and
 * constructs the model with it.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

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
   * Direct construction path: it takes a ready EndPoints instead of a provider, and the result
   * matches what provideInstance builds.
   */
  public static MyTranInfoModel newMyTranInfoModel(EndPoints api) {
    return new MyTranInfoModel(api);
  }
}
