/*
 * Supplies an UpdateUserInfoActivity with its presenter from a stored provider when injectMembers
 * is called.
 */
package com.garreza.templatepro.mvp.ui.activity;

import com.garreza.templatepro.mvp.presenter.UpdateUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserInfoActivity_MembersInjector implements MembersInjector<UpdateUserInfoActivity> {
  private final Provider<UpdateUserInfoPresenter> mPresenterProvider;

  public UpdateUserInfoActivity_MembersInjector(
      Provider<UpdateUserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateUserInfoActivity> create(
      Provider<UpdateUserInfoPresenter> mPresenterProvider) {
    return new UpdateUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateUserInfoActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field as given, replacing any earlier value; because the write happens from this
   * class, the activity's mPresenter must be visible within the package.
   */
  public static void injectMPresenter(UpdateUserInfoActivity instance,
      UpdateUserInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
