/*
 * Dagger factory for UserDaoOpe that takes only the module. get(), provideInstance and the proxy
 * each call UserDaoOpeModules.providerUserDaoOpe() in turn. Nothing is cached here, so each get()
 * asks the module again.
 */
package com.garreza.templatepro.di;

import com.garreza.templatepro.dao.UserDaoOpe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDaoOpeModules_ProviderUserDaoOpeFactory implements Factory<UserDaoOpe> {
    private final UserDaoOpeModules module;

    public UserDaoOpeModules_ProviderUserDaoOpeFactory(UserDaoOpeModules module) {
        this.module = module;
    }

    @Override
    public UserDaoOpe get() {
        return provideInstance(module);
    }

    public static UserDaoOpe provideInstance(UserDaoOpeModules module) {
        return proxyProviderUserDaoOpe(module);
    }

    public static UserDaoOpeModules_ProviderUserDaoOpeFactory create(UserDaoOpeModules module) {
        return new UserDaoOpeModules_ProviderUserDaoOpeFactory(module);
    }

    public static UserDaoOpe proxyProviderUserDaoOpe(UserDaoOpeModules instance) {
        // A null from providerUserDaoOpe() makes checkNotNull throw with this message, so injected
        // UserDaoOpe values are never null.
        return Preconditions.checkNotNull(instance.providerUserDaoOpe(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
