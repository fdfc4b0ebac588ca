/*
 * Creates ComplainModel objects for Dagger. The factory keeps an EndPoints provider from create or
 * the constructor. Each get call funnels into provideInstance, which reads the provider and builds
 * a fresh model around the result.
 */
package com.xx.templatepro.mvp.model;

import com.xx.templatepro.api.EndPoints;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplainModel_Factory implements Factory<ComplainModel> {
  private final Provider<EndPoints> apiProvider;

  public ComplainModel_Factory(Provider<EndPoints> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ComplainModel get() {
    return provideInstance(apiProvider);
  }

  public static ComplainModel provideInstance(Provider<EndPoints> apiProvider) {
    // Nothing is cached, so two get calls give two distinct ComplainModel objects.
    return new ComplainModel(apiProvider.get());
  }

  public static ComplainModel_Factory create(Provider<EndPoints> apiProvider) {
    return new ComplainModel_Factory(apiProvider);
  }

  public static ComplainModel newComplainModel(EndPoints api) {
    return new ComplainModel(api);
  }
}
