/*
 * Creates MyTranInfoPresenter instances for Dagger from a single MyTranInfoModel provider, with no
 * error-handler provider involved. get() passes the stored provider to provideInstance, which
 * requests one model and wraps it in a new presenter. The static methods offer the same path
 * without an instance.
 */
package com.garreza.templatepro.mvp.presenter;

import com.garreza.templatepro.mvp.model.MyTranInfoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTranInfoPresenter_Factory implements Factory<MyTranInfoPresenter> {
  private final Provider<MyTranInfoModel> modelProvider;

  public MyTranInfoPresenter_Factory(Provider<MyTranInfoModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTranInfoPresenter get() {
    return provideInstance(modelProvider);
  }

  public static MyTranInfoPresenter provideInstance(Provider<MyTranInfoModel> modelProvider) {
    // The provider is queried on each call, so the model given to each presenter is whatever that
    // call returns.
    return new MyTranInfoPresenter(modelProvider.get());
  }

  public static MyTranInfoPresenter_Factory create(Provider<MyTranInfoModel> modelProvider) {
    return new MyTranInfoPresenter_Factory(modelProvider);
  }

  public static MyTranInfoPresenter newMyTranInfoPresenter(MyTranInfoModel model) {
    return new MyTranInfoPresenter(model);
  }
}
