/*
 * Provides a UserInfoActivity with its presenter and a User object from two Dagger providers
 * stored by the constructor or create. injectMembers fetches the presenter first and the user
 * second. Each static setter assigns its value straight to the activity's field.
 */
package com.xx.templatepro.mvp.ui.activity;

import com.garreza.templatepro.bean.User;
import com.xx.templatepro.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  private final Provider<User> userProvider;

  public UserInfoActivity_MembersInjector(
      Provider<UserInfoPresenter> mPresenterProvider,
      Provider<User> userProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider,
      Provider<User> userProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider, userProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    // If the user provider throws, the presenter from the line above is already set on the
    // activity.
    injectUser(instance, userProvider.get());
  }

  public static void injectMPresenter(
      UserInfoActivity instance, UserInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectUser(UserInfoActivity instance, User user) {
    instance.user = user;
  }
}
