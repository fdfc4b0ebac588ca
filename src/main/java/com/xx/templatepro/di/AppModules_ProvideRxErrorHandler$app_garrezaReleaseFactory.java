/*
 * Supplies an RxErrorHandler to the Dagger graph by asking the Application and
 * ResponseErrorListener providers for values and passing them to the AppModules provide method.
 * get, provideInstance and the proxy method form one chain, and each call to get runs the whole
 * chain again. This class stores no result, so any caching lies in the providers or the component.
 * A null from the module method ends in a NullPointerException instead of being handed out.
 */
package com.xx.templatepro.di;

import android.app.Application;

import com.soldatra.network.ResponseErrorListener;
import com.soldatra.network.RxErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModules_ProvideRxErrorHandler$app_garrezaReleaseFactory implements Factory<RxErrorHandler> {
  private final AppModules module;

  private final Provider<Application> applicationProvider;

  private final Provider<ResponseErrorListener> listenerProvider;

  /**
   * Only the module and the two providers are kept here, so building the factory asks for no
   * Application or listener value; the providers are first called inside provideInstance.
   */
  public AppModules_ProvideRxErrorHandler$app_garrezaReleaseFactory(
      AppModules module,
      Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    return provideInstance(module, applicationProvider, listenerProvider);
  }

  public static RxErrorHandler provideInstance(AppModules module,
      Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    return proxyProvideRxErrorHandler$app_garrezaRelease(
        module, applicationProvider.get(), listenerProvider.get());
  }

  public static AppModules_ProvideRxErrorHandler$app_garrezaReleaseFactory create(
      AppModules module,
      Provider<Application> applicationProvider,
      Provider<ResponseErrorListener> listenerProvider) {
    return new AppModules_ProvideRxErrorHandler$app_garrezaReleaseFactory(module, applicationProvider, listenerProvider);
  }

  /**
   * Preconditions.checkNotNull throws with the message below if
   * provideRxErrorHandler$app_garrezaRelease returns null, so consumers never receive a null
   * handler.
   */
  public static RxErrorHandler proxyProvideRxErrorHandler$app_garrezaRelease(AppModules instance,
      Application application, ResponseErrorListener listener) {
    return Preconditions.checkNotNull(
        instance.provideRxErrorHandler$app_garrezaRelease(application, listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
