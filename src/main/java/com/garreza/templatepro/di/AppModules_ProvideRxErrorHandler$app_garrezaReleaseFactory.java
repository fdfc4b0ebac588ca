/*
 * Supplies RxErrorHandler instances to Dagger by asking the Application and ResponseErrorListener
 * providers on each get(). It then passes both values to the module's
 * provideRxErrorHandler$app_garrezaRelease method and rejects a null result. The static create,
 * provideInstance and proxy methods let the same construction run with or without a factory
 * object.
 */
package com.garreza.templatepro.di;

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

    public AppModules_ProvideRxErrorHandler$app_garrezaReleaseFactory(AppModules module,
            Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public RxErrorHandler get() {
        return provideInstance(module, applicationProvider, listenerProvider);
    }

    public static RxErrorHandler provideInstance(AppModules module,
            Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
        // Both providers are asked again on every call and nothing is cached here, so any reuse of
        // the handler depends on how this factory is scoped by its component.
        return proxyProvideRxErrorHandler$app_garrezaRelease(module, applicationProvider.get(), listenerProvider.get());
    }

    public static AppModules_ProvideRxErrorHandler$app_garrezaReleaseFactory create(AppModules module,
            Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
        return new AppModules_ProvideRxErrorHandler$app_garrezaReleaseFactory(module, applicationProvider, listenerProvider);
    }

    public static RxErrorHandler proxyProvideRxErrorHandler$app_garrezaRelease(AppModules instance,
            Application application, ResponseErrorListener listener) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers never receive a null handler.
        return Preconditions.checkNotNull(instance.provideRxErrorHandler$app_garrezaRelease(application, listener), "Cannot return null from a non-@Nullable @Provides method");
    }
}
