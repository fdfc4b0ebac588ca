/*
 * Builds MainPresenter objects from a single MainModel provider, with no error handler dependency.
 * get() resolves the provider on each call through provideInstance, and newMainPresenter accepts a
 * ready model instead.
 */
package com.xx.templatepro.mvp.presenter;

import com.xx.templatepro.mvp.model.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainModel> _mModelProvider;

  public MainPresenter_Factory(Provider<MainModel> _mModelProvider) {
    this._mModelProvider = _mModelProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(_mModelProvider);
  }

  public static MainPresenter provideInstance(Provider<MainModel> _mModelProvider) {
    // One Provider.get() per presenter; with an unscoped binding this also means a new model each
    // time.
    return new MainPresenter(_mModelProvider.get());
  }

  public static MainPresenter_Factory create(Provider<MainModel> _mModelProvider) {
    return new MainPresenter_Factory(_mModelProvider);
  }

  public static MainPresenter newMainPresenter(MainModel _mModel) {
    return new MainPresenter(_mModel);
  }
}
