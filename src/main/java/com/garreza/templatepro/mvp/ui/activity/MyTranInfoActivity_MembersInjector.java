/*
 * Injects a MyTranInfoPresenter and a User into a MyTranInfoActivity by reading one value from
 * each stored provider inside injectMembers and passing it to the matching static setter.
 */
package com.garreza.templatepro.mvp.ui.activity;

import com.garreza.templatepro.bean.User;
import com.garreza.templatepro.mvp.presenter.MyTranInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTranInfoActivity_MembersInjector implements MembersInjector<MyTranInfoActivity> {
  private final Provider<MyTranInfoPresenter> mPresenterProvider;

  private final Provider<User> userProvider;

  public MyTranInfoActivity_MembersInjector(Provider<MyTranInfoPresenter> mPresenterProvider,
      Provider<User> userProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<MyTranInfoActivity> create(
      Provider<MyTranInfoPresenter> mPresenterProvider, Provider<User> userProvider) {
    return new MyTranInfoActivity_MembersInjector(mPresenterProvider, userProvider);
  }

  @Override
  public void injectMembers(MyTranInfoActivity instance) {
    // The order is presenter, then user; a failure in the user provider leaves the presenter
    // already assigned.
    injectMPresenter(instance, mPresenterProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectMPresenter(MyTranInfoActivity instance,
      MyTranInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * There is no null check: whatever the provider returns, including null, becomes the activity's
   * user.
   */
  public static void injectUser(MyTranInfoActivity instance, User user) {
    instance.user = user;
  }
}
