/*
 * Fills the presenter and TextLogAdapter fields of a SafeguardDetailActivity. The constructor or
 * create saves the two providers, and they are not called until injectMembers. That method fetches
 * and assigns the presenter, then fetches and assigns the adapter. Each static setter assigns one
 * field and can be used on its own.
 */
package com.garreza.templatepro.mvp.ui.activity;

import com.garreza.templatepro.mvp.presenter.SafeguardDetailPresenter;
import com.garreza.templatepro.mvp.ui.adapter.TextLogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafeguardDetailActivity_MembersInjector implements MembersInjector<SafeguardDetailActivity> {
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

  public static void injectMPresenter(SafeguardDetailActivity instance,
      SafeguardDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Overwrites any adapter already in the field; the activity keeps whatever object was passed,
   * even null.
   */
  public static void injectMAdapter(SafeguardDetailActivity instance, TextLogAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
