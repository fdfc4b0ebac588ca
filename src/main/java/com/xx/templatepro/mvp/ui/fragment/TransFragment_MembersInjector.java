/*
 * Fills the presenter field of a TransFragment from a Provider, so the fragment receives its
 * presenter after it has been constructed rather than through its constructor.
 */
package com.xx.templatepro.mvp.ui.fragment;

import com.xx.templatepro.mvp.presenter.TransPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransFragment_MembersInjector implements MembersInjector<TransFragment> {
  private final Provider<TransPresenter> mPresenterProvider;

  public TransFragment_MembersInjector(Provider<TransPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransFragment> create(
      Provider<TransPresenter> mPresenterProvider) {
    return new TransFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransFragment instance) {
    // Asks the provider on every injection, so whether two fragments share one presenter depends
    // on how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a caller can set the field with a presenter it already holds, without going through
   * a provider.
   */
  public static void injectMPresenter(TransFragment instance, TransPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
