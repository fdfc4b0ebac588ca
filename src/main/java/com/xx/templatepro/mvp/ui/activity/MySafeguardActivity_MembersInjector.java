/*
 * Injects a MySafeguardActivity with its presenter and its SafeguardAdapter, each fetched from a
 * Dagger provider captured by the constructor or create. On injectMembers the presenter is fetched
 * and stored first, then the adapter, so the two assignments happen in that fixed order on every
 * call.
 */
package com.xx.templatepro.mvp.ui.activity;

import com.xx.templatepro.mvp.presenter.MySafeguardPresenter;
import com.xx.templatepro.mvp.ui.adapter.SafeguardAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySafeguardActivity_MembersInjector
    implements MembersInjector<MySafeguardActivity> {
  private final Provider<MySafeguardPresenter> mPresenterProvider;

  private final Provider<SafeguardAdapter> mAdapterProvider;

  public MySafeguardActivity_MembersInjector(
      Provider<MySafeguardPresenter> mPresenterProvider,
      Provider<SafeguardAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MySafeguardActivity> create(
      Provider<MySafeguardPresenter> mPresenterProvider,
      Provider<SafeguardAdapter> mAdapterProvider) {
    return new MySafeguardActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MySafeguardActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(
      MySafeguardActivity instance, MySafeguardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Plain field assignment, so a second call replaces any adapter the activity already holds, and
   * the field must be reachable from this package.
   */
  public static void injectMAdapter(MySafeguardActivity instance, SafeguardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
