/*
 * Injects two fields into a UserCenterFragment, its presenter and a User, each pulled from its own
 * provider when injectMembers runs. The static inject methods let a caller set a single field
 * directly without going through the providers.
 */
package com.garreza.templatepro.mvp.ui.fragment;

import com.garreza.templatepro.bean.User;
import com.garreza.templatepro.mvp.presenter.UserCenterPresenter;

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
    // The presenter is assigned before the user, and both providers are queried again on every
    // injection.
    injectMPresenter(instance, mPresenterProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectMPresenter(UserCenterFragment instance, UserCenterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectUser(UserCenterFragment instance, User user) {
    // The value is assigned as given, so a null from the provider leaves the field null.
    instance.user = user;
  }
}
