/*
 * Assigns the presenter of a TransRecordDetailActivity from one Dagger provider held since
 * construction; injectMembers fetches a value and passes it to the static setter.
 */
package com.xx.templatepro.mvp.ui.activity;

import com.xx.templatepro.mvp.presenter.TransRecordDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransRecordDetailActivity_MembersInjector
    implements MembersInjector<TransRecordDetailActivity> {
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
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * No null checks here: a null instance fails with NullPointerException on the assignment, while
   * a null presenter is stored unchanged.
   */
  public static void injectMPresenter(
      TransRecordDetailActivity instance, TransRecordDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
