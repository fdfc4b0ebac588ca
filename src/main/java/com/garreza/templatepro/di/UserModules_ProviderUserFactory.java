/*
 * Dagger factory for User that fetches a UserDaoOpe from its provider and hands it to
 * UserModules.providerUser. The result passes through unchanged, so each get() builds or looks up
 * the user again.
 */
package com.garreza.templatepro.di;

import com.garreza.templatepro.bean.User;
import com.garreza.templatepro.dao.UserDaoOpe;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class UserModules_ProviderUserFactory implements Factory<User> {
    private final UserModules module;

    private final Provider<UserDaoOpe> userDaoOpeProvider;

    public UserModules_ProviderUserFactory(UserModules module, Provider<UserDaoOpe> userDaoOpeProvider) {
        this.module = module;
        this.userDaoOpeProvider = userDaoOpeProvider;
    }

    @Override
    @Nullable
    public User get() {
        return provideInstance(module, userDaoOpeProvider);
    }

    @Nullable
    public static User provideInstance(UserModules module, Provider<UserDaoOpe> userDaoOpeProvider) {
        // The UserDaoOpe provider runs before the module method on every call, even when the
        // module ends up returning null.
        return proxyProviderUser(module, userDaoOpeProvider.get());
    }

    public static UserModules_ProviderUserFactory create(UserModules module,
            Provider<UserDaoOpe> userDaoOpeProvider) {
        return new UserModules_ProviderUserFactory(module, userDaoOpeProvider);
    }

    @Nullable
    public static User proxyProviderUser(UserModules instance, UserDaoOpe userDaoOpe) {
        // No checkNotNull wraps this call, so a null user from providerUser flows straight to the
        // injection site, as the @Nullable annotations allow.
        return instance.providerUser(userDaoOpe);
    }
}
