/*
 * Fills three fields of App: the activity dispatching injector, the support-fragment dispatching
 * injector and an ActivityLifecycleCallbacks object. injectMembers reads each provider once and
 * passes the value to a static setter that assigns the field directly. Because the assignment is
 * direct, those fields cannot be private. The static setters also let other injection code fill a
 * single field without building this injector.
 */
package com.garreza.templatepro.global;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectProvider;

  private final Provider<Application.ActivityLifecycleCallbacks> mActivityLifecycleForRxLifecycleProvider;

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
    return new App_MembersInjector(
        activityInjectorProvider,
        supportFragmentInjectProvider,
        mActivityLifecycleForRxLifecycleProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The fields are set in this fixed order, and each provider's get() runs once per
    // injectMembers call, so injecting the same App twice asks every provider again.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectSupportFragmentInject(instance, supportFragmentInjectProvider.get());
    injectMActivityLifecycleForRxLifecycle(
        instance, mActivityLifecycleForRxLifecycleProvider.get());
  }

  public static void injectActivityInjector(App instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    // Each static inject method overwrites its field with whatever value it is given and checks
    // nothing, so a null argument leaves the field null.
    instance.activityInjector = activityInjector;
  }

  public static void injectSupportFragmentInject(App instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInject) {
    instance.supportFragmentInject = supportFragmentInject;
  }

  public static void injectMActivityLifecycleForRxLifecycle(App instance,
      Application.ActivityLifecycleCallbacks mActivityLifecycleForRxLifecycle) {
    instance.mActivityLifecycleForRxLifecycle = mActivityLifecycleForRxLifecycle;
  }
}
