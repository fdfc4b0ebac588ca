/*
 * Populates a TransRecordsActivity with its presenter and its TransRecordAdapter from two Dagger
 * providers that the constructor or create stores. Each injectMembers call takes one value from
 * each provider, presenter first. It routes each value through the matching static setter into the
 * activity's field.
 */
package com.xx.templatepro.mvp.ui.activity;

import com.xx.templatepro.mvp.presenter.TransRecordPresenter;
import com.xx.templatepro.mvp.ui.adapter.TransRecordAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransRecordsActivity_MembersInjector
    implements MembersInjector<TransRecordsActivity> {
  private final Provider<TransRecordPresenter> mPresenterProvider;

  private final Provider<TransRecordAdapter> mAdapterProvider;

  /**
   * Providers are kept without checks, so a null one only surfaces as a NullPointerException when
   * injectMembers calls get.
   */
  public TransRecordsActivity_MembersInjector(
      Provider<TransRecordPresenter> mPresenterProvider,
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

  public static void injectMPresenter(
      TransRecordsActivity instance, TransRecordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(
      TransRecordsActivity instance, TransRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
