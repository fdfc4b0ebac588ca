/*
 * Sets the presenter of a TransRecordDetailActivity, taking it from the stored provider each time
 * injectMembers is called.
 */
package com.garreza.templatepro.mvp.ui.activity;

import com.garreza.templatepro.mvp.presenter.TransRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransRecordDetailActivity_MembersInjector implements MembersInjector<TransRecordDetailActivity> {
  private final Provider<TransRecordDetailPresenter> mPresenterProvider;

  public TransRecordDetailActivity_MembersInjector(
      Provider<TransRecordDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransRecordDetailActivity> create(
      Provider<TransRecordDetailPresenter> mPresenterProvider) {
    return new TransRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransRecordDetailActivity instance) {
    // Every call asks the provider anew; whether that yields a fresh presenter or a shared one
    // depends on the provider that was passed in.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TransRecordDetailActivity instance,
      TransRecordDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
