/*
 * Fills the presenter and image-adapter fields of an ApplyClaimsActivity from two Provider
 * sources. The constructor or create only stores the providers and does not call them. Each
 * injectMembers call then asks each provider for one value and hands it to the matching static
 * setter. The static setters can also be called directly to assign a chosen object without going
 * through the providers.
 */
package com.garreza.templatepro.mvp.ui.activity;

import com.garreza.templatepro.mvp.presenter.ApplyClaimsPresenter;
import com.garreza.templatepro.mvp.ui.adapter.ChoiceImageAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyClaimsActivity_MembersInjector implements MembersInjector<ApplyClaimsActivity> {
  private final Provider<ApplyClaimsPresenter> mPresenterProvider;

  private final Provider<ChoiceImageAdapter> mAdapterProvider;

  public ApplyClaimsActivity_MembersInjector(Provider<ApplyClaimsPresenter> mPresenterProvider,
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
    // The presenter is assigned before the adapter is requested, so if the adapter provider
    // throws, the activity is left with only its presenter set.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(ApplyClaimsActivity instance,
      ApplyClaimsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(ApplyClaimsActivity instance, ChoiceImageAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
