/*
 * Gives a VersionActivity its presenter: the provider is held until injectMembers, which reads one
 * value from it and passes it to injectMPresenter.
 */
package com.garreza.templatepro.mvp.ui.activity;

import com.garreza.templatepro.mvp.presenter.VersionPresenter;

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
   * Direct assignment with no null or state check; calling it again simply replaces the presenter.
   */
  public static void injectMPresenter(VersionActivity instance, VersionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
