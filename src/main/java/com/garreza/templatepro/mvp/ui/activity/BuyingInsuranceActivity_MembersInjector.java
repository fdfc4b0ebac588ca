/*
 * Assigns a BuyingInsurancePresenter and a User to a BuyingInsuranceActivity. The two providers
 * stay uncalled until injectMembers, which pulls one value from each, presenter first, and writes
 * them through the static setters.
 */
package com.garreza.templatepro.mvp.ui.activity;

import com.garreza.templatepro.bean.User;
import com.garreza.templatepro.mvp.presenter.BuyingInsurancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyingInsuranceActivity_MembersInjector implements MembersInjector<BuyingInsuranceActivity> {
  private final Provider<BuyingInsurancePresenter> mPresenterProvider;

  private final Provider<User> userProvider;

  public BuyingInsuranceActivity_MembersInjector(
      Provider<BuyingInsurancePresenter> mPresenterProvider, Provider<User> userProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<BuyingInsuranceActivity> create(
      Provider<BuyingInsurancePresenter> mPresenterProvider, Provider<User> userProvider) {
    return new BuyingInsuranceActivity_MembersInjector(mPresenterProvider, userProvider);
  }

  @Override
  public void injectMembers(BuyingInsuranceActivity instance) {
    // The provider's get() is evaluated as an argument before the field write, so a value is
    // produced even when instance is null and the write then throws NullPointerException.
    injectMPresenter(instance, mPresenterProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectMPresenter(BuyingInsuranceActivity instance,
      BuyingInsurancePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Writes straight to the activity's user field from this class, so that field cannot be private;
   * a null User is stored as given, with no check.
   */
  public static void injectUser(BuyingInsuranceActivity instance, User user) {
    instance.user = user;
  }
}
