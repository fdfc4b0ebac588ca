/*
 * Injects a UserInfoPresenter and a User into a UserInfoActivity: the constructor keeps both
 * providers, and injectMembers pulls one value from each and assigns it through the static
 * setters, presenter before user.
 */
package com.garreza.templatepro.mvp.ui.activity;

import com.garreza.templatepro.bean.User;
import com.garreza.templatepro.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  private final Provider<User> userProvider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider,
      Provider<User> userProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider, Provider<User> userProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider, userProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectMPresenter(UserInfoActivity instance, UserInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Replaces the activity's user with the argument by plain reference assignment, so the same User
   * object can end up shared by several activities.
   */
  public static void injectUser(UserInfoActivity instance, User user) {
    instance.user = user;
  }
}
