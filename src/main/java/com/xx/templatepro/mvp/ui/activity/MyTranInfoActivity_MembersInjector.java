/*
 * Gives a MyTranInfoActivity its presenter and a User object from two Dagger providers stored at
 * construction. Each injectMembers call fetches one value per provider, presenter then user. The
 * static setters write those values into the activity's fields.
 */
package com.xx.templatepro.mvp.ui.activity;

import com.garreza.templatepro.bean.User;
import com.xx.templatepro.mvp.presenter.MyTranInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTranInfoActivity_MembersInjector
    implements MembersInjector<MyTranInfoActivity> {
  private final Provider<MyTranInfoPresenter> mPresenterProvider;

  private final Provider<User> userProvider;

  public MyTranInfoActivity_MembersInjector(
      Provider<MyTranInfoPresenter> mPresenterProvider,
      Provider<User> userProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<MyTranInfoActivity> create(
      Provider<MyTranInfoPresenter> mPresenterProvider,
      Provider<User> userProvider) {
    return new MyTranInfoActivity_MembersInjector(mPresenterProvider, userProvider);
  }

  @Override
  public void injectMembers(MyTranInfoActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    // Called after the presenter is in place, so a failure in this provider leaves the user field
    // as it was while the presenter stays set.
    injectUser(instance, userProvider.get());
  }

  public static void injectMPresenter(
      MyTranInfoActivity instance, MyTranInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectUser(MyTranInfoActivity instance, User user) {
    instance.user = user;
  }
}
