/*
 * Creates ComplainModel objects for Dagger: get forwards the stored EndPoints provider to
 * provideInstance, which fetches an EndPoints and passes it to the ComplainModel constructor.
 */
package com.garreza.templatepro.mvp.model;

import com.garreza.templatepro.api.EndPoints;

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
    return new ComplainModel(apiProvider.get());
  }

  public static ComplainModel_Factory create(Provider<EndPoints> apiProvider) {
    return new ComplainModel_Factory(apiProvider);
  }

  /**
   * Direct construction path for callers that already hold an EndPoints, bypassing any Provider.
   */
  public static ComplainModel newComplainModel(EndPoints api) {
    return new ComplainModel(api);
  }
}
