package com.garreza.templatepro.mvp.presenter;

import com.garreza.templatepro.mvp.model.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * MainPresenter takes only its model, so unlike most presenters here no RxErrorHandler is
 * supplied.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainModel> _mModelProvider;

  /**
   * Creates a new factory for {@link MainPresenter}.
   *
   * @param _mModelProvider the {@link Provider} of {@link MainModel}
   */
  public MainPresenter_Factory(Provider<MainModel> _mModelProvider) {
    this._mModelProvider = _mModelProvider;
  }

  /** Returns a new instance of {@link MainPresenter}. */
  @Override
  public MainPresenter get() {
    return provideInstance(_mModelProvider);
  }

  /**
   * Creates a factory for {@link MainPresenter}, using the given {@link Provider} of {@link
   * MainModel}.
   */
  public static MainPresenter_Factory create(Provider<MainModel> _mModelProvider) {
    return new MainPresenter_Factory(_mModelProvider);
  }

  /** Returns a new instance of {@link MainPresenter} built from the given provider. */
  public static MainPresenter provideInstance(Provider<MainModel> _mModelProvider) {
    // The provider is queried on every call, so each presenter is new. Whether the model is shared
    // depends on that provider.
    return new MainPresenter(_mModelProvider.get());
  }

  /** Returns a new instance of {@link MainPresenter} for the given model. */
  public static MainPresenter newMainPresenter(MainModel _mModel) {
    return new MainPresenter(_mModel);
  }
}
