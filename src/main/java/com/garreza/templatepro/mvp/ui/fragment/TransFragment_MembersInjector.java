/*
 * Fills the mPresenter field of a TransFragment with a presenter taken from the provider passed in
 * at construction; the fragment's field must be visible to this package for the direct assignment
 * to compile.
 */
package com.garreza.templatepro.mvp.ui.fragment;

import com.garreza.templatepro.mvp.presenter.TransPresenter;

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
    // The provider is asked for a presenter on each injection, so whether fragments share one
    // presenter depends on that provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TransFragment instance, TransPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
