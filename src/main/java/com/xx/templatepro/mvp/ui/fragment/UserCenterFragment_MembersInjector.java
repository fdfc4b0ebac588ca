/*
 * Sets the presenter and user fields of a UserCenterFragment from two Providers the injector
 * holds. injectMembers pulls one value from each provider and writes the presenter before the
 * user. The static inject methods let a caller set either field directly with a value it already
 * has.
 */
package com.xx.templatepro.mvp.ui.fragment;

import com.garreza.templatepro.bean.User;
import com.xx.templatepro.mvp.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterFragment_MembersInjector implements MembersInjector<UserCenterFragment> {
  private final Provider<UserCenterPresenter> mPresenterProvider;

  private final Provider<User> userProvider;

  public UserCenterFragment_MembersInjector(Provider<UserCenterPresenter> mPresenterProvider,
      Provider<User> userProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<UserCenterFragment> create(
      Provider<UserCenterPresenter> mPresenterProvider, Provider<User> userProvider) {
    return new UserCenterFragment_MembersInjector(mPresenterProvider, userProvider);
  }

  @Override
  public void injectMembers(UserCenterFragment instance) {
    // Both providers are called once per injectMembers call, so the fields hold whatever each
    // provider yields at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectMPresenter(UserCenterFragment instance,
      UserCenterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectUser(UserCenterFragment instance, User user) {
    instance.user = user;
  }
}
