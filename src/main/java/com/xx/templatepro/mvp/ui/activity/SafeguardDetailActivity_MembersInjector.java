/*
 * Wires a SafeguardDetailActivity with its presenter and a TextLogAdapter, both drawn from Dagger
 * providers captured once by the constructor or create. injectMembers pulls from the presenter
 * provider first and the adapter provider second. Each value goes through a static setter that
 * writes the activity's field directly, so those fields cannot be private.
 */
package com.xx.templatepro.mvp.ui.activity;

import com.xx.templatepro.mvp.presenter.SafeguardDetailPresenter;
import com.xx.templatepro.mvp.ui.adapter.TextLogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeguardDetailActivity_MembersInjector
    implements MembersInjector<SafeguardDetailActivity> {
  private final Provider<SafeguardDetailPresenter> mPresenterProvider;

  private final Provider<TextLogAdapter> mAdapterProvider;

  public SafeguardDetailActivity_MembersInjector(
      Provider<SafeguardDetailPresenter> mPresenterProvider,
      Provider<TextLogAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SafeguardDetailActivity> create(
      Provider<SafeguardDetailPresenter> mPresenterProvider,
      Provider<TextLogAdapter> mAdapterProvider) {
    return new SafeguardDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SafeguardDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(
      SafeguardDetailActivity instance, SafeguardDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Usable on its own, for example to put in an adapter without going through injectMembers.
   */
  public static void injectMAdapter(SafeguardDetailActivity instance, TextLogAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
