/*
 * Produces VersionPresenter instances through Dagger's Factory type. Providers for the
 * VersionModel and the RxErrorHandler are kept in final fields. get() routes them through
 * provideInstance, which resolves each one once and passes both to a new presenter. Static create
 * and newVersionPresenter offer construction from providers or from already resolved values.
 */
package com.garreza.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.mvp.model.VersionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionPresenter_Factory implements Factory<VersionPresenter> {
  private final Provider<VersionModel> modelProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VersionPresenter_Factory(
      Provider<VersionModel> modelProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VersionPresenter get() {
    // Shares the static construction path, so instance and static callers build presenters the
    // same way.
    return provideInstance(modelProvider, mErrorHandlerProvider);
  }

  public static VersionPresenter provideInstance(
      Provider<VersionModel> modelProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VersionPresenter(modelProvider.get(), mErrorHandlerProvider.get());
  }

  public static VersionPresenter_Factory create(
      Provider<VersionModel> modelProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VersionPresenter_Factory(modelProvider, mErrorHandlerProvider);
  }

  public static VersionPresenter newVersionPresenter(
      VersionModel model, RxErrorHandler rxErrorHandler) {
    // Skips the providers; both arguments go straight to the constructor.
    return new VersionPresenter(model, rxErrorHandler);
  }
}
