/*
 * Supplies a UserDaoOpe from UserDaoOpeModules.providerUserDaoOpe, with get delegating through
 * provideInstance to the proxy method. The factory holds only the module, so each get calls the
 * module again.
 */
package com.xx.templatepro.di;

import com.xx.templatepro.dao.UserDaoOpe;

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

  /**
   * checkNotNull makes a null from providerUserDaoOpe throw at this point instead of reaching a
   * consumer.
   */
  public static UserDaoOpe proxyProviderUserDaoOpe(UserDaoOpeModules instance) {
    return Preconditions.checkNotNull(
        instance.providerUserDaoOpe(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
