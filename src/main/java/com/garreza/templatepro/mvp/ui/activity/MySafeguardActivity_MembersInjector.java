/*
 * Fills the presenter and SafeguardAdapter fields of a MySafeguardActivity. The providers passed
 * to the constructor are held in final fields and are first asked for values in injectMembers, so
 * building the injector creates neither object. Calling injectMembers twice on one activity asks
 * both providers again and overwrites both fields.
 */
package com.garreza.templatepro.mvp.ui.activity;

import com.garreza.templatepro.mvp.presenter.MySafeguardPresenter;
import com.garreza.templatepro.mvp.ui.adapter.SafeguardAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySafeguardActivity_MembersInjector implements MembersInjector<MySafeguardActivity> {
  private final Provider<MySafeguardPresenter> mPresenterProvider;

  private final Provider<SafeguardAdapter> mAdapterProvider;

  public MySafeguardActivity_MembersInjector(Provider<MySafeguardPresenter> mPresenterProvider,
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

  public static void injectMPresenter(MySafeguardActivity instance,
      MySafeguardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * The adapter field is written from this class in the same package, so it must stay non-private
   * in the activity.
   */
  public static void injectMAdapter(MySafeguardActivity instance, SafeguardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
