/*
 * Creates MyTranInfoPresenter objects from a single MyTranInfoModel provider. The provider is
 * stored by the constructor and resolved once per get() call through provideInstance, while
 * newMyTranInfoPresenter takes an already built model.
 */
package com.xx.templatepro.mvp.presenter;

import com.xx.templatepro.mvp.model.MyTranInfoModel;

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
    // No error handler is passed here, unlike most presenters in this package; the presenter's
    // constructor takes only the model.
    return new MyTranInfoPresenter(modelProvider.get());
  }

  public static MyTranInfoPresenter_Factory create(Provider<MyTranInfoModel> modelProvider) {
    return new MyTranInfoPresenter_Factory(modelProvider);
  }

  public static MyTranInfoPresenter newMyTranInfoPresenter(MyTranInfoModel model) {
    return new MyTranInfoPresenter(model);
  }
}
