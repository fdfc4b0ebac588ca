/*
 * Fills three fields of an App instance: the Activity and support Fragment
 * DispatchingAndroidInjectors and an ActivityLifecycleCallbacks object. injectMembers takes one
 * value from each provider and passes it to a static setter that writes the field directly.
 * Because App is in another package, those fields have to stay public for the setters to compile.
 * The fields are set in a fixed order: activity injector, then fragment injector, then lifecycle
 * callbacks. App must be injected before it relies on any of them.
 */
package com.xx.templatepro.global;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import com.garreza.templatepro.global.App;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectProvider;

  private final Provider<Application.ActivityLifecycleCallbacks> mActivityLifecycleForRxLifecycleProvider;

  /**
   * Providers are stored, not values, so each injectMembers call asks every provider again;
   * whether two injected App objects share the same injectors depends on how those providers are
   * scoped.
   */
  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectProvider,
      Provider<Application.ActivityLifecycleCallbacks> mActivityLifecycleForRxLifecycleProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.supportFragmentInjectProvider = supportFragmentInjectProvider;
    this.mActivityLifecycleForRxLifecycleProvider = mActivityLifecycleForRxLifecycleProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectProvider,
      Provider<Application.ActivityLifecycleCallbacks> mActivityLifecycleForRxLifecycleProvider) {
    return new App_MembersInjector(activityInjectorProvider, supportFragmentInjectProvider, mActivityLifecycleForRxLifecycleProvider);
  }

  /**
   * If a provider throws partway through, the fields assigned before it stay set and the later
   * ones stay unchanged.
   */
  @Override
  public void injectMembers(App instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectSupportFragmentInject(instance, supportFragmentInjectProvider.get());
    injectMActivityLifecycleForRxLifecycle(instance, mActivityLifecycleForRxLifecycleProvider.get());
  }

  /**
   * The setters are static, so a field can be written without building this injector.
   */
  public static void injectActivityInjector(App instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectSupportFragmentInject(App instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInject) {
    instance.supportFragmentInject = supportFragmentInject;
  }

  public static void injectMActivityLifecycleForRxLifecycle(
      App instance, Application.ActivityLifecycleCallbacks mActivityLifecycleForRxLifecycle) {
    instance.mActivityLifecycleForRxLifecycle = mActivityLifecycleForRxLifecycle;
  }
}
