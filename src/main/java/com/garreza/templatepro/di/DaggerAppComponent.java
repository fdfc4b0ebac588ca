/*
 * Builds and holds the application-wide object graph. A builder takes the Application and creates
 * the component, and initialize wires lazily cached providers for networking, the EndPoints
 * interface, user storage, RxJava error handling and lifecycle callbacks. The App object receives
 * two dispatching injectors and the activity lifecycle callbacks. When one of the fourteen mapped
 * activities or two fragments is injected, its class selects a fresh subcomponent builder from a
 * sixteen-entry map, and that subcomponent creates a new model and presenter, plus an adapter or a
 * User where needed, on top of the shared singletons.
 */
package com.garreza.templatepro.di;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import com.soldatra.lifecycle.FragmentLifecycleForRxLifecycle;
import com.soldatra.network.ResponseErrorListener;
import com.soldatra.network.RxErrorHandler;
import com.garreza.templatepro.api.EndPoints;
import com.garreza.templatepro.bean.NetWork;
import com.garreza.templatepro.bean.User;
import com.garreza.templatepro.dao.UserDaoOpe;
import com.garreza.templatepro.global.App;
import com.garreza.templatepro.global.App_MembersInjector;
import com.garreza.templatepro.mvp.model.ApplyClaimsModel;
import com.garreza.templatepro.mvp.model.BuyingInsuranceModel;
import com.garreza.templatepro.mvp.model.ComplainModel;
import com.garreza.templatepro.mvp.model.LoginModel;
import com.garreza.templatepro.mvp.model.MainModel;
import com.garreza.templatepro.mvp.model.MySafeguardModel;
import com.garreza.templatepro.mvp.model.MyTranInfoModel;
import com.garreza.templatepro.mvp.model.PayModel;
import com.garreza.templatepro.mvp.model.SafeguardDetailModel;
import com.garreza.templatepro.mvp.model.TransModel;
import com.garreza.templatepro.mvp.model.TransRecordDetailModel;
import com.garreza.templatepro.mvp.model.TransRecordsModel;
import com.garreza.templatepro.mvp.model.UpdateUserInfoModel;
import com.garreza.templatepro.mvp.model.UserCenterModel;
import com.garreza.templatepro.mvp.model.UserInfoModel;
import com.garreza.templatepro.mvp.model.VersionModel;
import com.garreza.templatepro.mvp.presenter.ApplyClaimsPresenter;
import com.garreza.templatepro.mvp.presenter.BuyingInsurancePresenter;
import com.garreza.templatepro.mvp.presenter.ComplainPresenter;
import com.garreza.templatepro.mvp.presenter.LoginPresenter;
import com.garreza.templatepro.mvp.presenter.MainPresenter;
import com.garreza.templatepro.mvp.presenter.MySafeguardPresenter;
import com.garreza.templatepro.mvp.presenter.MyTranInfoPresenter;
import com.garreza.templatepro.mvp.presenter.PayPresenter;
import com.garreza.templatepro.mvp.presenter.SafeguardDetailPresenter;
import com.garreza.templatepro.mvp.presenter.TransPresenter;
import com.garreza.templatepro.mvp.presenter.TransRecordDetailPresenter;
import com.garreza.templatepro.mvp.presenter.TransRecordPresenter;
import com.garreza.templatepro.mvp.presenter.UpdateUserInfoPresenter;
import com.garreza.templatepro.mvp.presenter.UserCenterPresenter;
import com.garreza.templatepro.mvp.presenter.UserInfoPresenter;
import com.garreza.templatepro.mvp.presenter.VersionPresenter;
import com.garreza.templatepro.mvp.ui.activity.ApplyClaimsActivity;
import com.garreza.templatepro.mvp.ui.activity.ApplyClaimsActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.BuyingInsuranceActivity;
import com.garreza.templatepro.mvp.ui.activity.BuyingInsuranceActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.ComplainActivity;
import com.garreza.templatepro.mvp.ui.activity.ComplainActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.LoginActivity;
import com.garreza.templatepro.mvp.ui.activity.LoginActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.MainActivity;
import com.garreza.templatepro.mvp.ui.activity.MainActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.MySafeguardActivity;
import com.garreza.templatepro.mvp.ui.activity.MySafeguardActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.MyTranInfoActivity;
import com.garreza.templatepro.mvp.ui.activity.MyTranInfoActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.PayActivity;
import com.garreza.templatepro.mvp.ui.activity.PayActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.SafeguardDetailActivity;
import com.garreza.templatepro.mvp.ui.activity.SafeguardDetailActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.TransRecordDetailActivity;
import com.garreza.templatepro.mvp.ui.activity.TransRecordDetailActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.TransRecordsActivity;
import com.garreza.templatepro.mvp.ui.activity.TransRecordsActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.UpdateUserInfoActivity;
import com.garreza.templatepro.mvp.ui.activity.UpdateUserInfoActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.UserInfoActivity;
import com.garreza.templatepro.mvp.ui.activity.UserInfoActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.activity.VersionActivity;
import com.garreza.templatepro.mvp.ui.activity.VersionActivity_MembersInjector;
import com.garreza.templatepro.mvp.ui.adapter.ChoiceImageAdapter;
import com.garreza.templatepro.mvp.ui.adapter.SafeguardAdapter;
import com.garreza.templatepro.mvp.ui.adapter.TextLogAdapter;
import com.garreza.templatepro.mvp.ui.adapter.TransRecordAdapter;
import com.garreza.templatepro.mvp.ui.fragment.TransFragment;
import com.garreza.templatepro.mvp.ui.fragment.TransFragment_MembersInjector;
import com.garreza.templatepro.mvp.ui.fragment.UserCenterFragment;
import com.garreza.templatepro.mvp.ui.fragment.UserCenterFragment_MembersInjector;
import com.garreza.templatepro.pay.PayManagerModules;
import com.garreza.templatepro.pay.PayManagerModules_ProvidePayManagerFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Instances exist only through builder(). Every provider field below is assigned once, in
 * initialize, and is then read by the exposed getters and by the inner subcomponent classes. Those
 * inner classes are non-static, so they reach these fields directly instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application passed to the builder; in this component it feeds only the
   * RxErrorHandler factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached for the component's lifetime by DoubleCheck. It is also the input to the activity
   * lifecycle callbacks provider, so both paths share one FragmentLifecycleForRxLifecycle.
   */
  private Provider<FragmentLifecycleForRxLifecycle>
      provideFragmentLifecycleRxLifecycleProvider;

  /**
   * A single cached callbacks object, handed to App in injectApp.
   */
  private Provider<Application.ActivityLifecycleCallbacks>
      provideActivityLifecycleForRxLifecycleProvider;

  /**
   * Cached NetWork instance; the Retrofit provider is built on top of it.
   */
  private Provider<NetWork> provideNetWorkProvider;

  /**
   * Cached Retrofit, created from the NetWork value on first use.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached EndPoints created from Retrofit; every model constructed in the subcomponents below
   * receives this same instance.
   */
  private Provider<EndPoints> provideEndPointProvider;

  /**
   * Cached listener, which the RxErrorHandler provider combines with the Application.
   */
  private Provider<ResponseErrorListener>
      provideResponseErrorListener$app_garrezaReleaseProvider;

  /**
   * Cached RxErrorHandler. It is shared by every presenter that takes one and is also returned by
   * rxErrorHandler().
   */
  private Provider<RxErrorHandler>
      provideRxErrorHandler$app_garrezaReleaseProvider;

  /**
   * Cached UserDaoOpe, used by the login and user center models and by every per-subcomponent User
   * provider.
   */
  private Provider<UserDaoOpe> providerUserDaoOpeProvider;

  /**
   * Each of the sixteen builder providers returns a brand-new subcomponent builder on every get(),
   * so no seed or module state carries over from one injection to the next.
   */
  private Provider<ActivitiesModule_BindVersionActivity.VersionActivitySubcomponent.Builder>
      versionActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindBuyingInsuranceActivity.BuyingInsuranceActivitySubcomponent
          .Builder>
      buyingInsuranceActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindTransRecordsActivity.TransRecordsActivitySubcomponent
          .Builder>
      transRecordsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindTransRecordDetailActivity
          .TransRecordDetailActivitySubcomponent.Builder>
      transRecordDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindUserInfoActivity.UserInfoActivitySubcomponent.Builder>
      userInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindPayActivity.PayActivitySubcomponent.Builder>
      payActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindUpdateUserInfoActivity
          .UpdateUserInfoActivitySubcomponent.Builder>
      updateUserInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindMyTranInfoActivity.MyTranInfoActivitySubcomponent.Builder>
      myTranInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindMySafeguardActivity.MySafeguardActivitySubcomponent.Builder>
      mySafeguardActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindSafeguardDetailActivity
          .SafeguardDetailActivitySubcomponent.Builder>
      safeguardDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindApplyClaimsActivity.ApplyClaimsActivitySubcomponent
          .Builder>
      applyClaimsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindComplainActivity.ComplainActivitySubcomponent.Builder>
      complainActivitySubcomponentBuilderProvider;

  /**
   * The two fragment builder providers follow the same pattern and go into the same class-keyed
   * map as the activity ones.
   */
  private Provider<FragmentsModule_BindTestFragment.TransFragmentSubcomponent.Builder>
      transFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BindUserCenterFragment.UserCenterFragmentSubcomponent.Builder>
      userCenterFragmentSubcomponentBuilderProvider;

  /**
   * Private, so the only route in is Builder.build, which has already defaulted the modules and
   * checked the Application; all wiring happens here before the object escapes.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new, empty builder; application(...) must be called before build(), or build throws
   * IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh map on every call, pairing each of the 14 activity classes and 2 fragment
   * classes with its builder provider. The raw Provider casts are needed because each field is
   * typed to its own Builder rather than to AndroidInjector.Factory, and the unchecked warning
   * they cause is suppressed. Adding a screen takes a field, a provider in initialize, an entry
   * here and a larger size hint.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The 16 passed here is the expected entry count and matches the sixteen puts below exactly.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
        .put(VersionActivity.class, (Provider) versionActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(
            BuyingInsuranceActivity.class,
            (Provider) buyingInsuranceActivitySubcomponentBuilderProvider)
        .put(
            TransRecordsActivity.class,
            (Provider) transRecordsActivitySubcomponentBuilderProvider)
        .put(
            TransRecordDetailActivity.class,
            (Provider) transRecordDetailActivitySubcomponentBuilderProvider)
        .put(UserInfoActivity.class, (Provider) userInfoActivitySubcomponentBuilderProvider)
        .put(PayActivity.class, (Provider) payActivitySubcomponentBuilderProvider)
        .put(
            UpdateUserInfoActivity.class,
            (Provider) updateUserInfoActivitySubcomponentBuilderProvider)
        .put(MyTranInfoActivity.class, (Provider) myTranInfoActivitySubcomponentBuilderProvider)
        .put(MySafeguardActivity.class, (Provider) mySafeguardActivitySubcomponentBuilderProvider)
        .put(
            SafeguardDetailActivity.class,
            (Provider) safeguardDetailActivitySubcomponentBuilderProvider)
        .put(
            ApplyClaimsActivity.class,
            (Provider) applyClaimsActivitySubcomponentBuilderProvider)
        .put(ComplainActivity.class, (Provider) complainActivitySubcomponentBuilderProvider)
        .put(TransFragment.class, (Provider) transFragmentSubcomponentBuilderProvider)
        .put(UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Creates a new dispatching injector over the full sixteen-entry map each time it is called; the
   * other three maps passed are empty.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * Uses the same map as the activity injector, so it holds the activity entries as well as the
   * two fragment entries; it is also rebuilt on each call.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * Assigns every provider field. The subcomponent builder providers come first because they only
   * capture this component and read the shared fields later, when a subcomponent is used. The
   * application-level providers must follow their dependencies: fragment lifecycle before activity
   * lifecycle, NetWork before Retrofit before EndPoints, and the Application and listener before
   * RxErrorHandler. Each factory receives the earlier provider object when it is created, and a
   * field still unassigned at that point would be passed as null.
   */
  private void initialize(final Builder builder) {
    // Each anonymous provider constructs its builder inner class directly. Nothing is allocated
    // until a matching activity or fragment is injected.
    this.versionActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindVersionActivity.VersionActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindVersionActivity.VersionActivitySubcomponent.Builder get() {
            return new VersionActivitySubcomponentBuilder();
          }
        };

    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };

    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };

    this.buyingInsuranceActivitySubcomponentBuilderProvider =
        new Provider<
            ActivitiesModule_BindBuyingInsuranceActivity.BuyingInsuranceActivitySubcomponent
                .Builder>() {
          @Override
          public ActivitiesModule_BindBuyingInsuranceActivity.BuyingInsuranceActivitySubcomponent
                  .Builder
              get() {
            return new BuyingInsuranceActivitySubcomponentBuilder();
          }
        };

    this.transRecordsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivitiesModule_BindTransRecordsActivity.TransRecordsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindTransRecordsActivity.TransRecordsActivitySubcomponent.Builder
              get() {
            return new TransRecordsActivitySubcomponentBuilder();
          }
        };

    this.transRecordDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivitiesModule_BindTransRecordDetailActivity
                .TransRecordDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindTransRecordDetailActivity
                  .TransRecordDetailActivitySubcomponent.Builder
              get() {
            return new TransRecordDetailActivitySubcomponentBuilder();
          }
        };

    this.userInfoActivitySubcomponentBuilderProvider =
        new Provider<
            ActivitiesModule_BindUserInfoActivity.UserInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindUserInfoActivity.UserInfoActivitySubcomponent.Builder get() {
            return new UserInfoActivitySubcomponentBuilder();
          }
        };

    this.payActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindPayActivity.PayActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindPayActivity.PayActivitySubcomponent.Builder get() {
            return new PayActivitySubcomponentBuilder();
          }
        };

    this.updateUserInfoActivitySubcomponentBuilderProvider =
        new Provider<
            ActivitiesModule_BindUpdateUserInfoActivity.UpdateUserInfoActivitySubcomponent
                .Builder>() {
          @Override
          public ActivitiesModule_BindUpdateUserInfoActivity.UpdateUserInfoActivitySubcomponent
                  .Builder
              get() {
            return new UpdateUserInfoActivitySubcomponentBuilder();
          }
        };

    this.myTranInfoActivitySubcomponentBuilderProvider =
        new Provider<
            ActivitiesModule_BindMyTranInfoActivity.MyTranInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindMyTranInfoActivity.MyTranInfoActivitySubcomponent.Builder get() {
            return new MyTranInfoActivitySubcomponentBuilder();
          }
        };

    this.mySafeguardActivitySubcomponentBuilderProvider =
        new Provider<
            ActivitiesModule_BindMySafeguardActivity.MySafeguardActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindMySafeguardActivity.MySafeguardActivitySubcomponent.Builder
              get() {
            return new MySafeguardActivitySubcomponentBuilder();
          }
        };

    this.safeguardDetailActivitySubcomponentBuilderProvider =
        new Provider<
            ActivitiesModule_BindSafeguardDetailActivity.SafeguardDetailActivitySubcomponent
                .Builder>() {
          @Override
          public ActivitiesModule_BindSafeguardDetailActivity.SafeguardDetailActivitySubcomponent
                  .Builder
              get() {
            return new SafeguardDetailActivitySubcomponentBuilder();
          }
        };

    this.applyClaimsActivitySubcomponentBuilderProvider =
        new Provider<
            ActivitiesModule_BindApplyClaimsActivity.ApplyClaimsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindApplyClaimsActivity.ApplyClaimsActivitySubcomponent.Builder
              get() {
            return new ApplyClaimsActivitySubcomponentBuilder();
          }
        };

    this.complainActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindComplainActivity.ComplainActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindComplainActivity.ComplainActivitySubcomponent.Builder get() {
            return new ComplainActivitySubcomponentBuilder();
          }
        };

    this.transFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_BindTestFragment.TransFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_BindTestFragment.TransFragmentSubcomponent.Builder get() {
            return new TransFragmentSubcomponentBuilder();
          }
        };

    this.userCenterFragmentSubcomponentBuilderProvider =
        new Provider<
            FragmentsModule_BindUserCenterFragment.UserCenterFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_BindUserCenterFragment.UserCenterFragmentSubcomponent.Builder
              get() {
            return new UserCenterFragmentSubcomponentBuilder();
          }
        };

    // DoubleCheck wraps each factory so that get() creates the value once and returns that same
    // instance on every later call, including calls from other threads.
    this.provideFragmentLifecycleRxLifecycleProvider =
        DoubleCheck.provider(
            AppModules_ProvideFragmentLifecycleRxLifecycleFactory.create(builder.appModules));

    // Takes the provider just assigned, not its value, so the fragment lifecycle object is still
    // created only when the callbacks are first requested.
    this.provideActivityLifecycleForRxLifecycleProvider =
        DoubleCheck.provider(
            AppModules_ProvideActivityLifecycleForRxLifecycleFactory.create(
                builder.appModules, provideFragmentLifecycleRxLifecycleProvider));

    // Nothing is built here; the NetWork instance appears on the first get() down the Retrofit or
    // EndPoints chain.
    this.provideNetWorkProvider =
        DoubleCheck.provider(AppModules_ProvideNetWorkFactory.create(builder.appModules));

    // Requesting EndPoints triggers this provider and, through it, NetWork, so one get() at the
    // end of the chain creates all three objects, innermost first.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AppModules_ProvideRetrofitFactory.create(builder.appModules, provideNetWorkProvider));

    this.provideEndPointProvider =
        DoubleCheck.provider(
            AppModules_ProvideEndPointFactory.create(builder.appModules, provideRetrofitProvider));

    // Uses its own module instance, which Builder.build defaults when none was supplied.
    this.providerUserDaoOpeProvider =
        DoubleCheck.provider(
            UserDaoOpeModules_ProviderUserDaoOpeFactory.create(builder.userDaoOpeModules));

    // Not wrapped in DoubleCheck, because it always returns the one Application given to the
    // builder, which build has already checked is non-null.
    this.applicationProvider = InstanceFactory.create(builder.application);

    // Built from the AppModules instance alone.
    this.provideResponseErrorListener$app_garrezaReleaseProvider =
        DoubleCheck.provider(
            AppModules_ProvideResponseErrorListener$app_garrezaReleaseFactory.create(
                builder.appModules));

    // Depends on applicationProvider and on the listener provider, so both must be assigned above
    // this statement.
    this.provideRxErrorHandler$app_garrezaReleaseProvider =
        DoubleCheck.provider(
            AppModules_ProvideRxErrorHandler$app_garrezaReleaseFactory.create(
                builder.appModules,
                applicationProvider,
                provideResponseErrorListener$app_garrezaReleaseProvider));
  }

  /**
   * Entry point for the App object: fills its two injector fields and its lifecycle callbacks
   * field.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Returns the cached EndPoints. The first call, here or in any subcomponent, creates NetWork,
   * then Retrofit, then EndPoints.
   */
  @Override
  public EndPoints endpoints() {
    return provideEndPointProvider.get();
  }

  /**
   * Returns the same UserDaoOpe instance on every call for this component.
   */
  @Override
  public UserDaoOpe userDaoOpe() {
    return providerUserDaoOpeProvider.get();
  }

  /**
   * Returns the cached RxErrorHandler; the first call also creates the response error listener.
   */
  @Override
  public RxErrorHandler rxErrorHandler() {
    return provideRxErrorHandler$app_garrezaReleaseProvider.get();
  }

  /**
   * Sets three members of App in a fixed order and returns the same instance. Both dispatching
   * injectors are built freshly here, so App holds its own instances of them. The lifecycle
   * callbacks come from the cached provider, so reading them also creates the
   * FragmentLifecycleForRxLifecycle singleton.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectSupportFragmentInject(
        instance, getDispatchingAndroidInjectorOfFragment());
    App_MembersInjector.injectMActivityLifecycleForRxLifecycle(
        instance, provideActivityLifecycleForRxLifecycleProvider.get());
    return instance;
  }

  /**
   * Collects the Application and the two modules. Only application(...) is exposed, so the module
   * fields stay null until build fills them with default instances.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private AppModules appModules;

    private UserDaoOpeModules userDaoOpeModules;

    /**
     * Defaults any missing modules first, then throws IllegalStateException naming
     * android.app.Application if application(...) was never called. Each successful call creates a
     * new component with its own set of cached singletons.
     */
    @Override
    public AppComponent build() {
      if (appModules == null) {
        this.appModules = new AppModules();
      }
      if (userDaoOpeModules == null) {
        this.userDaoOpeModules = new UserDaoOpeModules();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions, so the null check in
     * build only catches the case where this method was never called. Returns this so calls can be
     * chained.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Holds the activity to be injected. The same contract repeats for every screen below:
   * seedInstance stores a non-null object, and build will not proceed without it.
   */
  private final class VersionActivitySubcomponentBuilder
      extends ActivitiesModule_BindVersionActivity.VersionActivitySubcomponent.Builder {
    private VersionActivity seedInstance;

    /**
     * Throws IllegalStateException if seedInstance was never called; otherwise creates a new
     * subcomponent.
     */
    @Override
    public ActivitiesModule_BindVersionActivity.VersionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(VersionActivity.class.getCanonicalName()
            + " must be set");
      }
      return new VersionActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity after Preconditions rejects null; a second call replaces the earlier
     * value.
     */
    @Override
    public void seedInstance(VersionActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Holds no state of its own. Each inject builds a new VersionModel and VersionPresenter from the
   * shared EndPoints and RxErrorHandler.
   */
  private final class VersionActivitySubcomponentImpl
      implements ActivitiesModule_BindVersionActivity.VersionActivitySubcomponent {
    private VersionActivitySubcomponentImpl(VersionActivitySubcomponentBuilder builder) {}

    /**
     * Returns a new model on each call, all sharing the component-wide EndPoints.
     */
    private VersionModel getVersionModel() {
      return new VersionModel(provideEndPointProvider.get());
    }

    /**
     * Calls getVersionModel, so each presenter gets its own model but the same error handler.
     */
    private VersionPresenter getVersionPresenter() {
      return new VersionPresenter(
          getVersionModel(), provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(VersionActivity activity) {
      injectVersionActivity(activity);
    }

    /**
     * Sets the presenter field and returns the same activity.
     */
    private VersionActivity injectVersionActivity(VersionActivity instance) {
      VersionActivity_MembersInjector.injectMPresenter(instance, getVersionPresenter());
      return instance;
    }
  }

  /**
   * Follows the same seed rule as the version builder: build throws IllegalStateException until a
   * LoginActivity has been supplied.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName()
            + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Each injection produces a new LoginModel and LoginPresenter. Apart from the user center model,
   * this is the only model built with both EndPoints and the shared UserDaoOpe.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    /**
     * Passes both the cached EndPoints and the cached UserDaoOpe, so login and the User providers
     * elsewhere work through the same DAO object.
     */
    private LoginModel getLoginModel() {
      return new LoginModel(provideEndPointProvider.get(), providerUserDaoOpeProvider.get());
    }

    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(
          getLoginModel(), provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    /**
     * Delegates to injectLoginActivity. If LoginActivity is injected twice, two LoginPresenters
     * and two LoginModels are built, but both receive the first EndPoints, UserDaoOpe and
     * RxErrorHandler.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
      return instance;
    }
  }

  private final class MainActivitySubcomponentBuilder
      extends ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivitiesModule_BindMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * One of four subcomponents, along with user info, update user info and my tran info, whose
   * presenter is built without the RxErrorHandler.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    private MainModel getMainModel() {
      return new MainModel(provideEndPointProvider.get());
    }

    private MainPresenter getMainPresenter() {
      // MainPresenter takes only the model.
      return new MainPresenter(getMainModel());
    }

    /**
     * Fills MainActivity's presenter field; neither the error handler nor the DAO is involved.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
      return instance;
    }
  }

  /**
   * Unlike most builders, this one also holds a UserModules, defaulted in build, because this
   * screen is injected with a User.
   */
  private final class BuyingInsuranceActivitySubcomponentBuilder
      extends ActivitiesModule_BindBuyingInsuranceActivity.BuyingInsuranceActivitySubcomponent
          .Builder {
    private UserModules userModules;

    private BuyingInsuranceActivity seedInstance;

    @Override
    public ActivitiesModule_BindBuyingInsuranceActivity.BuyingInsuranceActivitySubcomponent build() {
      // The module is created before the seed check, so it is ready when the subcomponent's
      // initialize reads builder.userModules.
      if (userModules == null) {
        this.userModules = new UserModules();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BuyingInsuranceActivity.class.getCanonicalName()
            + " must be set");
      }
      return new BuyingInsuranceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BuyingInsuranceActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Holds a per-subcomponent User provider alongside the presenter, which is built anew on each
   * injection.
   */
  private final class BuyingInsuranceActivitySubcomponentImpl
      implements ActivitiesModule_BindBuyingInsuranceActivity.BuyingInsuranceActivitySubcomponent {
    /**
     * Scoped to this subcomponent object, not to the whole app. Each injection through a new
     * subcomponent gets its own User, while repeated get() calls on the same subcomponent return
     * the first one.
     */
    private Provider<User> providerUserProvider;

    private BuyingInsuranceActivitySubcomponentImpl(
        BuyingInsuranceActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private BuyingInsuranceModel getBuyingInsuranceModel() {
      return new BuyingInsuranceModel(provideEndPointProvider.get());
    }

    private BuyingInsurancePresenter getBuyingInsurancePresenter() {
      return new BuyingInsurancePresenter(
          getBuyingInsuranceModel(), provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    /**
     * Runs from the constructor, so providerUserProvider is set before inject can read it. The
     * User factory draws on the application-wide UserDaoOpe provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BuyingInsuranceActivitySubcomponentBuilder builder) {
      this.providerUserProvider =
          DoubleCheck.provider(
              UserModules_ProviderUserFactory.create(
                  builder.userModules, providerUserDaoOpeProvider));
    }

    @Override
    public void inject(BuyingInsuranceActivity activity) {
      injectBuyingInsuranceActivity(activity);
    }

    /**
     * Sets the presenter, then the User. Each get() here creates on demand, so the first injection
     * of this screen also creates EndPoints and RxErrorHandler if they do not exist yet.
     */
    private BuyingInsuranceActivity injectBuyingInsuranceActivity(
        BuyingInsuranceActivity instance) {
      BuyingInsuranceActivity_MembersInjector.injectMPresenter(
          instance, getBuyingInsurancePresenter());
      BuyingInsuranceActivity_MembersInjector.injectUser(instance, providerUserProvider.get());
      return instance;
    }
  }

  private final class TransRecordsActivitySubcomponentBuilder
      extends ActivitiesModule_BindTransRecordsActivity.TransRecordsActivitySubcomponent.Builder {
    private TransRecordsActivity seedInstance;

    @Override
    public ActivitiesModule_BindTransRecordsActivity.TransRecordsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TransRecordsActivity.class.getCanonicalName()
            + " must be set");
      }
      return new TransRecordsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransRecordsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects a presenter and a fresh TransRecordAdapter; nothing is cached per subcomponent.
   */
  private final class TransRecordsActivitySubcomponentImpl
      implements ActivitiesModule_BindTransRecordsActivity.TransRecordsActivitySubcomponent {
    private TransRecordsActivitySubcomponentImpl(TransRecordsActivitySubcomponentBuilder builder) {}

    private TransRecordsModel getTransRecordsModel() {
      return new TransRecordsModel(provideEndPointProvider.get());
    }

    private TransRecordPresenter getTransRecordPresenter() {
      return new TransRecordPresenter(
          getTransRecordsModel(), provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(TransRecordsActivity activity) {
      injectTransRecordsActivity(activity);
    }

    private TransRecordsActivity injectTransRecordsActivity(TransRecordsActivity instance) {
      TransRecordsActivity_MembersInjector.injectMPresenter(instance, getTransRecordPresenter());
      // A new adapter for each injection, made with its no-argument constructor rather than
      // through a provider.
      TransRecordsActivity_MembersInjector.injectMAdapter(instance, new TransRecordAdapter());
      return instance;
    }
  }

  private final class TransRecordDetailActivitySubcomponentBuilder
      extends ActivitiesModule_BindTransRecordDetailActivity.TransRecordDetailActivitySubcomponent
          .Builder {
    private TransRecordDetailActivity seedInstance;

    @Override
    public ActivitiesModule_BindTransRecordDetailActivity.TransRecordDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TransRecordDetailActivity.class.getCanonicalName()
            + " must be set");
      }
      return new TransRecordDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransRecordDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects only a presenter, built from the shared EndPoints and RxErrorHandler.
   */
  private final class TransRecordDetailActivitySubcomponentImpl
      implements ActivitiesModule_BindTransRecordDetailActivity.TransRecordDetailActivitySubcomponent {
    private TransRecordDetailActivitySubcomponentImpl(
        TransRecordDetailActivitySubcomponentBuilder builder) {}

    private TransRecordDetailModel getTransRecordDetailModel() {
      return new TransRecordDetailModel(provideEndPointProvider.get());
    }

    private TransRecordDetailPresenter getTransRecordDetailPresenter() {
      return new TransRecordDetailPresenter(
          getTransRecordDetailModel(), provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(TransRecordDetailActivity activity) {
      injectTransRecordDetailActivity(activity);
    }

    private TransRecordDetailActivity injectTransRecordDetailActivity(
        TransRecordDetailActivity instance) {
      TransRecordDetailActivity_MembersInjector.injectMPresenter(
          instance, getTransRecordDetailPresenter());
      return instance;
    }
  }

  /**
   * Carries a UserModules, like the other screens that receive a User, and defaults it in build.
   */
  private final class UserInfoActivitySubcomponentBuilder
      extends ActivitiesModule_BindUserInfoActivity.UserInfoActivitySubcomponent.Builder {
    private UserModules userModules;

    private UserInfoActivity seedInstance;

    @Override
    public ActivitiesModule_BindUserInfoActivity.UserInfoActivitySubcomponent build() {
      if (userModules == null) {
        this.userModules = new UserModules();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(UserInfoActivity.class.getCanonicalName()
            + " must be set");
      }
      return new UserInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInfoActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Caches one User per subcomponent, as the buying insurance subcomponent does.
   */
  private final class UserInfoActivitySubcomponentImpl
      implements ActivitiesModule_BindUserInfoActivity.UserInfoActivitySubcomponent {
    private Provider<User> providerUserProvider;

    private UserInfoActivitySubcomponentImpl(UserInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private UserInfoModel getUserInfoModel() {
      return new UserInfoModel(provideEndPointProvider.get());
    }

    /**
     * UserInfoPresenter receives only its model.
     */
    private UserInfoPresenter getUserInfoPresenter() {
      return new UserInfoPresenter(getUserInfoModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserInfoActivitySubcomponentBuilder builder) {
      this.providerUserProvider =
          DoubleCheck.provider(
              UserModules_ProviderUserFactory.create(
                  builder.userModules, providerUserDaoOpeProvider));
    }

    @Override
    public void inject(UserInfoActivity activity) {
      injectUserInfoActivity(activity);
    }

    /**
     * Injects the presenter before the User; both values are built on demand by these calls.
     */
    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      UserInfoActivity_MembersInjector.injectMPresenter(instance, getUserInfoPresenter());
      UserInfoActivity_MembersInjector.injectUser(instance, providerUserProvider.get());
      return instance;
    }
  }

  /**
   * Carries a PayManagerModules, defaulted in build when unset, which the subcomponent keeps for
   * creating the pay manager.
   */
  private final class PayActivitySubcomponentBuilder
      extends ActivitiesModule_BindPayActivity.PayActivitySubcomponent.Builder {
    private PayManagerModules payManagerModules;

    private PayActivity seedInstance;

    @Override
    public ActivitiesModule_BindPayActivity.PayActivitySubcomponent build() {
      // Defaulting happens before the seed check, as in the other builders that carry a module.
      if (payManagerModules == null) {
        this.payManagerModules = new PayManagerModules();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(PayActivity.class.getCanonicalName() + " must be set");
      }
      return new PayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Keeps the module itself rather than a cached provider, so a pay manager is requested from the
   * module anew for each presenter.
   */
  private final class PayActivitySubcomponentImpl
      implements ActivitiesModule_BindPayActivity.PayActivitySubcomponent {
    /**
     * Copied from the builder in initialize; never null, because build defaults it.
     */
    private PayManagerModules payManagerModules;

    private PayActivitySubcomponentImpl(PayActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private PayModel getPayModel() {
      return new PayModel(provideEndPointProvider.get());
    }

    /**
     * Takes three inputs: a new PayModel, the pay manager from proxyProvidePayManager on the kept
     * module, and the shared RxErrorHandler.
     */
    private PayPresenter getPayPresenter() {
      return new PayPresenter(
          getPayModel(),
          PayManagerModules_ProvidePayManagerFactory.proxyProvidePayManager(payManagerModules),
          provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    /**
     * Only copies the builder's module reference. It runs in the constructor, so getPayPresenter
     * always sees the module already set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PayActivitySubcomponentBuilder builder) {
      this.payManagerModules = builder.payManagerModules;
    }

    @Override
    public void inject(PayActivity activity) {
      injectPayActivity(activity);
    }

    private PayActivity injectPayActivity(PayActivity instance) {
      PayActivity_MembersInjector.injectMPresenter(instance, getPayPresenter());
      return instance;
    }
  }

  private final class UpdateUserInfoActivitySubcomponentBuilder
      extends ActivitiesModule_BindUpdateUserInfoActivity.UpdateUserInfoActivitySubcomponent
          .Builder {
    private UpdateUserInfoActivity seedInstance;

    @Override
    public ActivitiesModule_BindUpdateUserInfoActivity.UpdateUserInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UpdateUserInfoActivity.class.getCanonicalName()
            + " must be set");
      }
      return new UpdateUserInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateUserInfoActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects only a presenter, which takes its model alone.
   */
  private final class UpdateUserInfoActivitySubcomponentImpl
      implements ActivitiesModule_BindUpdateUserInfoActivity.UpdateUserInfoActivitySubcomponent {
    private UpdateUserInfoActivitySubcomponentImpl(
        UpdateUserInfoActivitySubcomponentBuilder builder) {}

    private UpdateUserInfoModel getUpdateUserInfoModel() {
      return new UpdateUserInfoModel(provideEndPointProvider.get());
    }

    private UpdateUserInfoPresenter getUpdateUserInfoPresenter() {
      return new UpdateUserInfoPresenter(getUpdateUserInfoModel());
    }

    @Override
    public void inject(UpdateUserInfoActivity activity) {
      injectUpdateUserInfoActivity(activity);
    }

    private UpdateUserInfoActivity injectUpdateUserInfoActivity(UpdateUserInfoActivity instance) {
      UpdateUserInfoActivity_MembersInjector.injectMPresenter(
          instance, getUpdateUserInfoPresenter());
      return instance;
    }
  }

  private final class MyTranInfoActivitySubcomponentBuilder
      extends ActivitiesModule_BindMyTranInfoActivity.MyTranInfoActivitySubcomponent.Builder {
    private UserModules userModules;

    private MyTranInfoActivity seedInstance;

    @Override
    public ActivitiesModule_BindMyTranInfoActivity.MyTranInfoActivitySubcomponent build() {
      if (userModules == null) {
        this.userModules = new UserModules();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MyTranInfoActivity.class.getCanonicalName()
            + " must be set");
      }
      return new MyTranInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyTranInfoActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Uses the same per-subcomponent User caching as the other subcomponents that inject a User; its
   * presenter is built without an error handler.
   */
  private final class MyTranInfoActivitySubcomponentImpl
      implements ActivitiesModule_BindMyTranInfoActivity.MyTranInfoActivitySubcomponent {
    private Provider<User> providerUserProvider;

    private MyTranInfoActivitySubcomponentImpl(MyTranInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private MyTranInfoModel getMyTranInfoModel() {
      return new MyTranInfoModel(provideEndPointProvider.get());
    }

    private MyTranInfoPresenter getMyTranInfoPresenter() {
      return new MyTranInfoPresenter(getMyTranInfoModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyTranInfoActivitySubcomponentBuilder builder) {
      this.providerUserProvider =
          DoubleCheck.provider(
              UserModules_ProviderUserFactory.create(
                  builder.userModules, providerUserDaoOpeProvider));
    }

    @Override
    public void inject(MyTranInfoActivity activity) {
      injectMyTranInfoActivity(activity);
    }

    /**
     * Injects the presenter first, then this subcomponent's cached User.
     */
    private MyTranInfoActivity injectMyTranInfoActivity(MyTranInfoActivity instance) {
      MyTranInfoActivity_MembersInjector.injectMPresenter(instance, getMyTranInfoPresenter());
      MyTranInfoActivity_MembersInjector.injectUser(instance, providerUserProvider.get());
      return instance;
    }
  }

  private final class MySafeguardActivitySubcomponentBuilder
      extends ActivitiesModule_BindMySafeguardActivity.MySafeguardActivitySubcomponent.Builder {
    private MySafeguardActivity seedInstance;

    @Override
    public ActivitiesModule_BindMySafeguardActivity.MySafeguardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MySafeguardActivity.class.getCanonicalName()
            + " must be set");
      }
      return new MySafeguardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MySafeguardActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects the presenter and a new SafeguardAdapter on each injection.
   */
  private final class MySafeguardActivitySubcomponentImpl
      implements ActivitiesModule_BindMySafeguardActivity.MySafeguardActivitySubcomponent {
    private MySafeguardActivitySubcomponentImpl(MySafeguardActivitySubcomponentBuilder builder) {}

    private MySafeguardModel getMySafeguardModel() {
      return new MySafeguardModel(provideEndPointProvider.get());
    }

    private MySafeguardPresenter getMySafeguardPresenter() {
      return new MySafeguardPresenter(
          getMySafeguardModel(), provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(MySafeguardActivity activity) {
      injectMySafeguardActivity(activity);
    }

    private MySafeguardActivity injectMySafeguardActivity(MySafeguardActivity instance) {
      MySafeguardActivity_MembersInjector.injectMPresenter(instance, getMySafeguardPresenter());
      MySafeguardActivity_MembersInjector.injectMAdapter(instance, new SafeguardAdapter());
      return instance;
    }
  }

  private final class SafeguardDetailActivitySubcomponentBuilder
      extends ActivitiesModule_BindSafeguardDetailActivity.SafeguardDetailActivitySubcomponent
          .Builder {
    private SafeguardDetailActivity seedInstance;

    @Override
    public ActivitiesModule_BindSafeguardDetailActivity.SafeguardDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SafeguardDetailActivity.class.getCanonicalName()
            + " must be set");
      }
      return new SafeguardDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SafeguardDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects the presenter and a new TextLogAdapter on each injection.
   */
  private final class SafeguardDetailActivitySubcomponentImpl
      implements ActivitiesModule_BindSafeguardDetailActivity.SafeguardDetailActivitySubcomponent {
    private SafeguardDetailActivitySubcomponentImpl(
        SafeguardDetailActivitySubcomponentBuilder builder) {}

    private SafeguardDetailModel getSafeguardDetailModel() {
      return new SafeguardDetailModel(provideEndPointProvider.get());
    }

    private SafeguardDetailPresenter getSafeguardDetailPresenter() {
      return new SafeguardDetailPresenter(
          getSafeguardDetailModel(), provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(SafeguardDetailActivity activity) {
      injectSafeguardDetailActivity(activity);
    }

    private SafeguardDetailActivity injectSafeguardDetailActivity(SafeguardDetailActivity instance) {
      SafeguardDetailActivity_MembersInjector.injectMPresenter(
          instance, getSafeguardDetailPresenter());
      SafeguardDetailActivity_MembersInjector.injectMAdapter(instance, new TextLogAdapter());
      return instance;
    }
  }

  private final class ApplyClaimsActivitySubcomponentBuilder
      extends ActivitiesModule_BindApplyClaimsActivity.ApplyClaimsActivitySubcomponent.Builder {
    private ApplyClaimsActivity seedInstance;

    @Override
    public ActivitiesModule_BindApplyClaimsActivity.ApplyClaimsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ApplyClaimsActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ApplyClaimsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyClaimsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects the presenter and a new ChoiceImageAdapter on each injection.
   */
  private final class ApplyClaimsActivitySubcomponentImpl
      implements ActivitiesModule_BindApplyClaimsActivity.ApplyClaimsActivitySubcomponent {
    private ApplyClaimsActivitySubcomponentImpl(
        ApplyClaimsActivitySubcomponentBuilder builder) {}

    private ApplyClaimsModel getApplyClaimsModel() {
      return new ApplyClaimsModel(provideEndPointProvider.get());
    }

    private ApplyClaimsPresenter getApplyClaimsPresenter() {
      return new ApplyClaimsPresenter(
          getApplyClaimsModel(), provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(ApplyClaimsActivity activity) {
      injectApplyClaimsActivity(activity);
    }

    private ApplyClaimsActivity injectApplyClaimsActivity(ApplyClaimsActivity instance) {
      ApplyClaimsActivity_MembersInjector.injectMPresenter(instance, getApplyClaimsPresenter());
      ApplyClaimsActivity_MembersInjector.injectMAdapter(instance, new ChoiceImageAdapter());
      return instance;
    }
  }

  private final class ComplainActivitySubcomponentBuilder
      extends ActivitiesModule_BindComplainActivity.ComplainActivitySubcomponent.Builder {
    private ComplainActivity seedInstance;

    @Override
    public ActivitiesModule_BindComplainActivity.ComplainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ComplainActivity.class.getCanonicalName()
            + " must be set");
      }
      return new ComplainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ComplainActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Injects only a presenter, built with the shared RxErrorHandler.
   */
  private final class ComplainActivitySubcomponentImpl
      implements ActivitiesModule_BindComplainActivity.ComplainActivitySubcomponent {
    private ComplainActivitySubcomponentImpl(
        ComplainActivitySubcomponentBuilder builder) {}

    private ComplainModel getComplainModel() {
      return new ComplainModel(provideEndPointProvider.get());
    }

    private ComplainPresenter getComplainPresenter() {
      return new ComplainPresenter(getComplainModel(), provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(ComplainActivity activity) {
      injectComplainActivity(activity);
    }

    private ComplainActivity injectComplainActivity(ComplainActivity instance) {
      ComplainActivity_MembersInjector.injectMPresenter(instance, getComplainPresenter());
      return instance;
    }
  }

  /**
   * Fragment builder with the same contract as the activity builders; its entry in the shared map
   * is keyed by TransFragment.class.
   */
  private final class TransFragmentSubcomponentBuilder
      extends FragmentsModule_BindTestFragment.TransFragmentSubcomponent.Builder {
    private TransFragment seedInstance;

    @Override
    public FragmentsModule_BindTestFragment.TransFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TransFragment.class.getCanonicalName() + " must be set");
      }
      return new TransFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Gives each TransFragment a new TransPresenter built over a new TransModel.
   */
  private final class TransFragmentSubcomponentImpl
      implements FragmentsModule_BindTestFragment.TransFragmentSubcomponent {
    private TransFragmentSubcomponentImpl(TransFragmentSubcomponentBuilder builder) {}

    private TransModel getTransModel() {
      return new TransModel(provideEndPointProvider.get());
    }

    private TransPresenter getTransPresenter() {
      // TransPresenter also receives the shared RxErrorHandler.
      return new TransPresenter(getTransModel(), provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(TransFragment fragment) {
      injectTransFragment(fragment);
    }

    private TransFragment injectTransFragment(TransFragment instance) {
      TransFragment_MembersInjector.injectMPresenter(instance, getTransPresenter());
      return instance;
    }
  }

  /**
   * Fragment builder that carries a UserModules, since the user center fragment is injected with a
   * User.
   */
  private final class UserCenterFragmentSubcomponentBuilder
      extends FragmentsModule_BindUserCenterFragment.UserCenterFragmentSubcomponent.Builder {
    private UserModules userModules;

    private UserCenterFragment seedInstance;

    @Override
    public FragmentsModule_BindUserCenterFragment.UserCenterFragmentSubcomponent build() {
      if (userModules == null) {
        this.userModules = new UserModules();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(UserCenterFragment.class.getCanonicalName()
            + " must be set");
      }
      return new UserCenterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserCenterFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Uses both shared storage objects: the model gets EndPoints and UserDaoOpe, and the User comes
   * from a provider built over the same UserDaoOpe provider.
   */
  private final class UserCenterFragmentSubcomponentImpl
      implements FragmentsModule_BindUserCenterFragment.UserCenterFragmentSubcomponent {
    private Provider<User> providerUserProvider;

    private UserCenterFragmentSubcomponentImpl(UserCenterFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Takes the same two shared dependencies as LoginModel.
     */
    private UserCenterModel getUserCenterModel() {
      return new UserCenterModel(provideEndPointProvider.get(), providerUserDaoOpeProvider.get());
    }

    private UserCenterPresenter getUserCenterPresenter() {
      return new UserCenterPresenter(
          getUserCenterModel(), provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    /**
     * Runs in the constructor, before any inject. builder.userModules is never null here, because
     * build defaulted it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserCenterFragmentSubcomponentBuilder builder) {
      this.providerUserProvider =
          DoubleCheck.provider(
              UserModules_ProviderUserFactory.create(
                  builder.userModules, providerUserDaoOpeProvider));
    }

    @Override
    public void inject(UserCenterFragment fragment) {
      injectUserCenterFragment(fragment);
    }

    /**
     * Sets the presenter, then the User, and returns the same fragment.
     */
    private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
      UserCenterFragment_MembersInjector.injectMPresenter(instance, getUserCenterPresenter());
      UserCenterFragment_MembersInjector.injectUser(instance, providerUserProvider.get());
      return instance;
    }
  }
}
