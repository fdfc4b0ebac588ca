/*
 * Supplies a BuyingInsuranceActivity with its presenter and a User object, both taken from Dagger
 * providers held since construction. injectMembers reads the presenter provider first and the user
 * provider second. Each static setter then assigns its value directly to the activity's field.
 */
package com.xx.templatepro.mvp.ui.activity;

import com.garreza.templatepro.bean.User;
import com.xx.templatepro.mvp.presenter.BuyingInsurancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyingInsuranceActivity_MembersInjector implements MembersInjector<BuyingInsuranceActivity> {
  private final Provider<BuyingInsurancePresenter> mPresenterProvider;

  private final Provider<User> userProvider;

  public BuyingInsuranceActivity_MembersInjector(
      Provider<BuyingInsurancePresenter> mPresenterProvider,
      Provider<User> userProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<BuyingInsuranceActivity> create(
      Provider<BuyingInsurancePresenter> mPresenterProvider,
      Provider<User> userProvider) {
    return new BuyingInsuranceActivity_MembersInjector(mPresenterProvider, userProvider);
  }

  @Override
  public void injectMembers(BuyingInsuranceActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectMPresenter(
      BuyingInsuranceActivity instance, BuyingInsurancePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Writes straight to the field with no checks, so a null user from the provider is stored as it
   * is, and a null instance throws NullPointerException.
   */
  public static void injectUser(BuyingInsuranceActivity instance, User user) {
    instance.user = user;
  }
}
