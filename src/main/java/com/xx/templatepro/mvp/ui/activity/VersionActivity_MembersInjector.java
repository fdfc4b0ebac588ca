/*
 * Fills a VersionActivity's presenter field from one Dagger provider held since construction;
 * every injectMembers call fetches a value and stores it through the static setter.
 */
package com.xx.templatepro.mvp.ui.activity;

import com.xx.templatepro.mvp.presenter.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionActivity_MembersInjector implements MembersInjector<VersionActivity> {
  private final Provider<VersionPresenter> mPresenterProvider;

  public VersionActivity_MembersInjector(Provider<VersionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionActivity> create(
      Provider<VersionPresenter> mPresenterProvider) {
    return new VersionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Direct field write, so the activity's presenter field must be visible from this package.
   */
  public static void injectMPresenter(VersionActivity instance, VersionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
