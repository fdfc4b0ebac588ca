/*
 * Creates VersionPresenter objects from a VersionModel provider and an RxErrorHandler provider.
 * The factory stores both providers and calls neither until get(). Each get() runs
 * provideInstance, which resolves the model and then the error handler and constructs a new
 * presenter. newVersionPresenter builds directly from values the caller already holds.
 */
package com.xx.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.mvp.model.VersionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionPresenter_Factory implements Factory<VersionPresenter> {
  private final Provider<VersionModel> modelProvider;

  /**
   * Resolved on every get(), so the handler passed depends on that binding's scoping.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public VersionPresenter_Factory(Provider<VersionModel> modelProvider,
                                  Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public VersionPresenter get() {
    return provideInstance(modelProvider, mErrorHandlerProvider);
  }

  public static VersionPresenter provideInstance(Provider<VersionModel> modelProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Model first, then error handler, by left-to-right argument evaluation; an exception in
    // either aborts construction.
    return new VersionPresenter(modelProvider.get(), mErrorHandlerProvider.get());
  }

  public static VersionPresenter_Factory create(Provider<VersionModel> modelProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new VersionPresenter_Factory(modelProvider, mErrorHandlerProvider);
  }

  public static VersionPresenter newVersionPresenter(VersionModel model,
      RxErrorHandler mErrorHandler) {
    return new VersionPresenter(model, mErrorHandler);
  }
}
