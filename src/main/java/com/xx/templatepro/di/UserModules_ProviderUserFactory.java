/*
 * Supplies a User by taking a UserDaoOpe from its provider and passing it to
 * UserModules.providerUser. Here the result is marked @Nullable and not null-checked, so a missing
 * user comes through as null.
 */
package com.xx.templatepro.di;

import com.garreza.templatepro.bean.User;
import com.xx.templatepro.dao.UserDaoOpe;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

public final class UserModules_ProviderUserFactory implements Factory<User> {
  private final UserModules module;

  private final Provider<UserDaoOpe> userDaoOpeProvider;

  public UserModules_ProviderUserFactory(UserModules module,
      Provider<UserDaoOpe> userDaoOpeProvider) {
    this.module = module;
    this.userDaoOpeProvider = userDaoOpeProvider;
  }

  @Nullable
  @Override
  public User get() {
    return provideInstance(module, userDaoOpeProvider);
  }

  @Nullable
  public static User provideInstance(UserModules module,
      Provider<UserDaoOpe> userDaoOpeProvider) {
    // The UserDaoOpe provider is asked on every call, before providerUser runs.
    return proxyProviderUser(module, userDaoOpeProvider.get());
  }

  public static UserModules_ProviderUserFactory create(UserModules module,
      Provider<UserDaoOpe> userDaoOpeProvider) {
    return new UserModules_ProviderUserFactory(module, userDaoOpeProvider);
  }

  /**
   * The module's result is returned unchecked, so get can yield null and code that injects User
   * must handle that case.
   */
  @Nullable
  public static User proxyProviderUser(UserModules instance, UserDaoOpe userDaoOpe) {
    return instance.providerUser(userDaoOpe);
  }
}
