/*
 * Supplies MySafeguardPresenter objects via Dagger's Factory type. Providers for the
 * MySafeguardModel and the RxErrorHandler are captured at construction. get() hands them to
 * provideInstance, which calls each provider once and feeds the results into a new presenter.
 * Static create builds a factory from providers, and newMySafeguardPresenter builds a presenter
 * from already obtained values.
 */
package com.garreza.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.mvp.model.MySafeguardModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySafeguardPresenter_Factory implements Factory<MySafeguardPresenter> {
  private final Provider<MySafeguardModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MySafeguardPresenter_Factory(
      Provider<MySafeguardModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MySafeguardPresenter get() {
    // No caching happens here: two get() calls produce two separate presenters and two rounds of
    // provider lookups.
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static MySafeguardPresenter provideInstance(
      Provider<MySafeguardModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MySafeguardPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static MySafeguardPresenter_Factory create(
      Provider<MySafeguardModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MySafeguardPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static MySafeguardPresenter newMySafeguardPresenter(
      MySafeguardModel model, RxErrorHandler rxErrorHandler) {
    return new MySafeguardPresenter(model, rxErrorHandler);
  }
}
