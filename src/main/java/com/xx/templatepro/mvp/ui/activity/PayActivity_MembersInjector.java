/*
 * Sets a PayActivity's presenter from one Dagger provider. The provider is stored at construction
 * and queried once per injectMembers call, and the value is assigned through the static setter.
 */
package com.xx.templatepro.mvp.ui.activity;

import com.xx.templatepro.mvp.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayPresenter> mPresenterProvider;

  public PayActivity_MembersInjector(Provider<PayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayActivity> create(
      Provider<PayPresenter> mPresenterProvider) {
    return new PayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // Calls get afresh each time, so whether repeated injection stores the same presenter depends
    // on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PayActivity instance, PayPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
