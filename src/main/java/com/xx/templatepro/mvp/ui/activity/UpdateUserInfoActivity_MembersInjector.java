/*
 * Sets an UpdateUserInfoActivity's presenter field from a single Dagger provider captured at
 * construction; each injectMembers call takes a value from it and hands it to the static setter.
 */
package com.xx.templatepro.mvp.ui.activity;

import com.xx.templatepro.mvp.presenter.UpdateUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserInfoActivity_MembersInjector
    implements MembersInjector<UpdateUserInfoActivity> {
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
   * Overwrites whatever presenter the activity held before, so injecting twice keeps only the
   * latest value.
   */
  public static void injectMPresenter(
      UpdateUserInfoActivity instance, UpdateUserInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
