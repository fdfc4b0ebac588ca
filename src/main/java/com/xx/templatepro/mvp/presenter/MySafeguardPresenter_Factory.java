/*
 * Supplies MySafeguardPresenter objects for Dagger's Factory contract. Two providers are held, one
 * for MySafeguardModel and one for RxErrorHandler, and neither is invoked until get(). get()
 * routes through the static provideInstance so that the provider path and newMySafeguardPresenter
 * both end in the same constructor. create() builds the factory from providers.
 */
package com.xx.templatepro.mvp.presenter;

import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.mvp.model.MySafeguardModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySafeguardPresenter_Factory implements Factory<MySafeguardPresenter> {
  /**
   * Held as a Provider, not a model, so the model is only resolved when a presenter is requested.
   */
  private final Provider<MySafeguardModel> modelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MySafeguardPresenter_Factory(Provider<MySafeguardModel> modelProvider,
                                      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MySafeguardPresenter get() {
    return provideInstance(modelProvider, errorHandlerProvider);
  }

  public static MySafeguardPresenter provideInstance(Provider<MySafeguardModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Model before error handler, by Java's left-to-right argument evaluation; an exception from
    // either provider propagates to the caller of get().
    return new MySafeguardPresenter(modelProvider.get(), errorHandlerProvider.get());
  }

  public static MySafeguardPresenter_Factory create(Provider<MySafeguardModel> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MySafeguardPresenter_Factory(modelProvider, errorHandlerProvider);
  }

  public static MySafeguardPresenter newMySafeguardPresenter(MySafeguardModel model,
      RxErrorHandler errorHandler) {
    return new MySafeguardPresenter(model, errorHandler);
  }
}
