/*
 * Fills the presenter and image-adapter fields of an ApplyClaimsActivity from two Dagger
 * providers. The providers are captured once by create or the constructor. Each injectMembers call
 * then takes one value from each provider and passes it to the matching static setter, presenter
 * before adapter.
 */
package com.xx.templatepro.mvp.ui.activity;

import com.xx.templatepro.mvp.presenter.ApplyClaimsPresenter;
import com.xx.templatepro.mvp.ui.adapter.ChoiceImageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyClaimsActivity_MembersInjector
    implements MembersInjector<ApplyClaimsActivity> {
  private final Provider<ApplyClaimsPresenter> mPresenterProvider;

  private final Provider<ChoiceImageAdapter> mAdapterProvider;

  public ApplyClaimsActivity_MembersInjector(
      Provider<ApplyClaimsPresenter> mPresenterProvider,
      Provider<ChoiceImageAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ApplyClaimsActivity> create(
      Provider<ApplyClaimsPresenter> mPresenterProvider,
      Provider<ChoiceImageAdapter> mAdapterProvider) {
    return new ApplyClaimsActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ApplyClaimsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    // Runs only after the presenter is set, so if this provider's get throws, the activity keeps
    // its new presenter but gets no adapter.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(
      ApplyClaimsActivity instance, ApplyClaimsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(ApplyClaimsActivity instance, ChoiceImageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
