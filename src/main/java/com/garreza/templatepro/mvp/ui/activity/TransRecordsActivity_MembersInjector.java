/*
 * Fills the presenter and TransRecordAdapter fields of a TransRecordsActivity. create is a static
 * shortcut for the constructor, and both just keep the providers. injectMembers reads each
 * provider once, presenter first, and writes the results through injectMPresenter and
 * injectMAdapter. Callers may also use these two setters directly to set either field alone.
 */
package com.garreza.templatepro.mvp.ui.activity;

import com.garreza.templatepro.mvp.presenter.TransRecordPresenter;
import com.garreza.templatepro.mvp.ui.adapter.TransRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransRecordsActivity_MembersInjector implements MembersInjector<TransRecordsActivity> {
  private final Provider<TransRecordPresenter> mPresenterProvider;

  private final Provider<TransRecordAdapter> mAdapterProvider;

  public TransRecordsActivity_MembersInjector(Provider<TransRecordPresenter> mPresenterProvider,
      Provider<TransRecordAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TransRecordsActivity> create(
      Provider<TransRecordPresenter> mPresenterProvider,
      Provider<TransRecordAdapter> mAdapterProvider) {
    return new TransRecordsActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TransRecordsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(TransRecordsActivity instance,
      TransRecordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Assigns the adapter field without touching the presenter, so the two can be set in either
   * order when called directly.
   */
  public static void injectMAdapter(TransRecordsActivity instance, TransRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
