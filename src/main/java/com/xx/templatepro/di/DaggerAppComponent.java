/*
 * Builds the application's object graph. The Builder takes the Application, then initialize wires
 * lazily created singletons for networking, lifecycle callbacks, user storage and error handling,
 * plus one builder provider per screen. Injecting the App hands it two dispatching injectors built
 * over one class-to-builder map. An Activity or Fragment of a listed class passed to them gets a
 * freshly built subcomponent, whose inject method fills its presenter and, for some screens, a
 * User or a list adapter. Inner subcomponent classes reach the shared singletons through
 * DaggerAppComponent.this, so initialize must have finished before any accessor or injection runs.
 */
package com.xx.templatepro.di;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import com.soldatra.lifecycle.FragmentLifecycleForRxLifecycle;
import com.soldatra.network.ResponseErrorListener;
import com.soldatra.network.RxErrorHandler;
import com.xx.templatepro.api.EndPoints;
import com.xx.templatepro.bean.NetWork;
import com.garreza.templatepro.bean.User;
import com.xx.templatepro.dao.UserDaoOpe;
import com.garreza.templatepro.global.App;
import com.xx.templatepro.global.App_MembersInjector;
import com.xx.templatepro.mvp.model.ApplyClaimsModel;
import com.xx.templatepro.mvp.model.BuyingInsuranceModel;
import com.xx.templatepro.mvp.model.ComplainModel;
import com.xx.templatepro.mvp.model.LoginModel;
import com.xx.templatepro.mvp.model.MainModel;
import com.xx.templatepro.mvp.model.MySafeguardModel;
import com.xx.templatepro.mvp.model.MyTranInfoModel;
import com.xx.templatepro.mvp.model.PayModel;
import com.xx.templatepro.mvp.model.SafeguardDetailModel;
import com.xx.templatepro.mvp.model.TransModel;
import com.xx.templatepro.mvp.model.TransRecordDetailModel;
import com.xx.templatepro.mvp.model.TransRecordsModel;
import com.xx.templatepro.mvp.model.UpdateUserInfoModel;
import com.xx.templatepro.mvp.model.UserCenterModel;
import com.xx.templatepro.mvp.model.UserInfoModel;
import com.xx.templatepro.mvp.model.VersionModel;
import com.xx.templatepro.mvp.presenter.ApplyClaimsPresenter;
import com.xx.templatepro.mvp.presenter.BuyingInsurancePresenter;
import com.xx.templatepro.mvp.presenter.ComplainPresenter;
import com.xx.templatepro.mvp.presenter.LoginPresenter;
import com.xx.templatepro.mvp.presenter.MainPresenter;
import com.xx.templatepro.mvp.presenter.MySafeguardPresenter;
import com.xx.templatepro.mvp.presenter.MyTranInfoPresenter;
import com.xx.templatepro.mvp.presenter.PayPresenter;
import com.xx.templatepro.mvp.presenter.SafeguardDetailPresenter;
import com.xx.templatepro.mvp.presenter.TransPresenter;
import com.xx.templatepro.mvp.presenter.TransRecordDetailPresenter;
import com.xx.templatepro.mvp.presenter.TransRecordPresenter;
import com.xx.templatepro.mvp.presenter.UpdateUserInfoPresenter;
import com.xx.templatepro.mvp.presenter.UserCenterPresenter;
import com.xx.templatepro.mvp.presenter.UserInfoPresenter;
import com.xx.templatepro.mvp.presenter.VersionPresenter;
import com.xx.templatepro.mvp.ui.activity.ApplyClaimsActivity;
import com.xx.templatepro.mvp.ui.activity.ApplyClaimsActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.BuyingInsuranceActivity;
import com.xx.templatepro.mvp.ui.activity.BuyingInsuranceActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.ComplainActivity;
import com.xx.templatepro.mvp.ui.activity.ComplainActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.LoginActivity;
import com.xx.templatepro.mvp.ui.activity.LoginActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.MainActivity;
import com.xx.templatepro.mvp.ui.activity.MainActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.MySafeguardActivity;
import com.xx.templatepro.mvp.ui.activity.MySafeguardActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.MyTranInfoActivity;
import com.xx.templatepro.mvp.ui.activity.MyTranInfoActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.PayActivity;
import com.xx.templatepro.mvp.ui.activity.PayActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.SafeguardDetailActivity;
import com.xx.templatepro.mvp.ui.activity.SafeguardDetailActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.TransRecordDetailActivity;
import com.xx.templatepro.mvp.ui.activity.TransRecordDetailActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.TransRecordsActivity;
import com.xx.templatepro.mvp.ui.activity.TransRecordsActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.UpdateUserInfoActivity;
import com.xx.templatepro.mvp.ui.activity.UpdateUserInfoActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.UserInfoActivity;
import com.xx.templatepro.mvp.ui.activity.UserInfoActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.activity.VersionActivity;
import com.xx.templatepro.mvp.ui.activity.VersionActivity_MembersInjector;
import com.xx.templatepro.mvp.ui.adapter.ChoiceImageAdapter;
import com.xx.templatepro.mvp.ui.adapter.SafeguardAdapter;
import com.xx.templatepro.mvp.ui.adapter.TextLogAdapter;
import com.xx.templatepro.mvp.ui.adapter.TransRecordAdapter;
import com.xx.templatepro.mvp.ui.fragment.TransFragment;
import com.xx.templatepro.mvp.ui.fragment.TransFragment_MembersInjector;
import com.xx.templatepro.mvp.ui.fragment.UserCenterFragment;
import com.xx.templatepro.mvp.ui.fragment.UserCenterFragment_MembersInjector;
import com.xx.templatepro.pay.PayManagerModules;
import com.xx.templatepro.pay.PayManagerModules_ProvidePayManagerFactory;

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
 * The unchecked suppression covers the raw (Provider) casts in
 * getMapOfClassOfAndProviderOfFactoryOf, which widen each typed builder provider to the map's
 * wildcard factory type.
 */
@SuppressWarnings("unchecked" /*生成的代码*/)
public final class DaggerAppComponent implements AppComponent {
  /**
   * Component-wide NetWork. DoubleCheck makes the first get() create it and every later get()
   * return that same object. Its only consumer in this class is the Retrofit factory.
   */
  private Provider<NetWork> provideNetWorkProvider;

  /**
   * Activity lifecycle callbacks placed into the App by injectApp. Their factory also receives the
   * fragment lifecycle provider, so creating them pulls in that singleton as well.
   */
  private Provider<Application.ActivityLifecycleCallbacks>
      provideActivityLifecycleForRxLifecycleProvider;

  /**
   * Singleton passed as a provider into the activity lifecycle factory; no other code here reads
   * it directly.
   */
  private Provider<FragmentLifecycleForRxLifecycle> provideFragmentLifecycleRxLifecycleProvider;

  /**
   * Retrofit singleton built from the NetWork singleton on first use. It is read only by the
   * EndPoints factory.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Shared EndPoints instance. Every model constructed in the subcomponents below takes it as its
   * first constructor argument, and endpoints() exposes it to outside callers.
   */
  private Provider<EndPoints> provideEndPointProvider;

  /**
   * Shared UserDaoOpe. LoginModel, UserCenterModel and userDaoOpe() take its value directly, while
   * the User factories in four subcomponents receive the provider itself.
   */
  private Provider<UserDaoOpe> providerUserDaoOpeProvider;

  /**
   * RxErrorHandler singleton built from the Application and the ResponseErrorListener. Most
   * presenters receive it as their last constructor argument; the Main, UserInfo, UpdateUserInfo
   * and MyTranInfo presenters do not.
   */
  private Provider<RxErrorHandler> provideRxErrorHandler$app_garrezaReleaseProvider;

  /**
   * Used only as an input to the RxErrorHandler factory; nothing else in this class calls get() on
   * it.
   */
  private Provider<ResponseErrorListener> provideResponseErrorListener$app_garrezaReleaseProvider;

  /**
   * Holds the Application handed to the Builder. InstanceFactory returns that exact object from
   * every get(), so no DoubleCheck wrapper is needed.
   */
  private Provider<Application> applicationProvider;

  /**
   * Each of the sixteen builder-provider fields starting here returns a new builder on every
   * get(). A dispatch to a screen therefore builds a fresh subcomponent instead of reusing an
   * earlier one.
   */
  private Provider<ActivitiesModule_BindVersionActivity.VersionActivitySubcomponent.Builder>
      versionActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindBuyingInsuranceActivity.BuyingInsuranceActivitySubcomponent.Builder>
      buyingInsuranceActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindTransRecordsActivity.TransRecordsActivitySubcomponent.Builder>
      transRecordsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindTransRecordDetailActivity.TransRecordDetailActivitySubcomponent.Builder>
      transRecordDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindUserInfoActivity.UserInfoActivitySubcomponent.Builder>
      userInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindPayActivity.PayActivitySubcomponent.Builder>
      payActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindUpdateUserInfoActivity.UpdateUserInfoActivitySubcomponent.Builder>
      updateUserInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindMyTranInfoActivity.MyTranInfoActivitySubcomponent.Builder>
      myTranInfoActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindMySafeguardActivity.MySafeguardActivitySubcomponent.Builder>
      mySafeguardActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindSafeguardDetailActivity.SafeguardDetailActivitySubcomponent.Builder>
      safeguardDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindApplyClaimsActivity.ApplyClaimsActivitySubcomponent.Builder>
      applyClaimsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BindComplainActivity.ComplainActivitySubcomponent.Builder>
      complainActivitySubcomponentBuilderProvider;

  private Provider<FragmentsModule_BindTestFragment.TransFragmentSubcomponent.Builder>
      transFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BindUserCenterFragment.UserCenterFragmentSubcomponent.Builder>
      userCenterFragmentSubcomponentBuilderProvider;

  /**
   * Reached only through Builder.build. By then the module fields hold defaults and the
   * Application has been checked, so initialize reads builder fields without null checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must call application(...) on the returned builder before build(); otherwise build
   * throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // 将各 Activity/Fragment 类映射到对应子组件的构建器
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
  getMapOfClassOfAndProviderOfFactoryOf() {
    // Builds a new map on each call. The size hint 16 equals the fourteen activity entries plus
    // the two fragment entries. Registering another screen takes a field, an assignment in
    // initialize and a put here, or the dispatchers will not find it.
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
            (Provider)
                updateUserInfoActivitySubcomponentBuilderProvider)
        .put(
            MyTranInfoActivity.class, (Provider) myTranInfoActivitySubcomponentBuilderProvider)
        .put(
            MySafeguardActivity.class, (Provider) mySafeguardActivitySubcomponentBuilderProvider)
        .put(
            SafeguardDetailActivity.class,
            (Provider) safeguardDetailActivitySubcomponentBuilderProvider)
        .put(
            ApplyClaimsActivity.class,
            (Provider) applyClaimsActivitySubcomponentBuilderProvider)
        .put(
            ComplainActivity.class, (Provider) complainActivitySubcomponentBuilderProvider)
        .put(TransFragment.class, (Provider) transFragmentSubcomponentBuilderProvider)
        .put(
            UserCenterFragment.class, (Provider) userCenterFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Receives the full map, fragment entries included. A lookup uses the injected object's class as
   * the key, so for an Activity only the fourteen activity keys can match. The three empty maps
   * contribute no further entries.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * Built over the same sixteen entries as the activity dispatcher. A Fragment lookup can match
   * only TransFragment or UserCenterFragment; a fragment of any other class finds no builder here.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.emptyMap(),
        Collections.emptyMap(),
        Collections.emptyMap());
  }

  /**
   * Assignment order matters. Each create call receives the provider fields' values at that
   * moment, so a dependency must be assigned before the line that passes it on. For example,
   * moving provideNetWorkProvider below provideRetrofitProvider would hand the Retrofit factory
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These anonymous providers hold no state. get() only allocates an inner builder, which later
    // reaches the component's singletons through DaggerAppComponent.this.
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
        new Provider<ActivitiesModule_BindBuyingInsuranceActivity
            .BuyingInsuranceActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindBuyingInsuranceActivity
              .BuyingInsuranceActivitySubcomponent.Builder
          get() {
            return new BuyingInsuranceActivitySubcomponentBuilder();
          }
        };
    this.transRecordsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindTransRecordsActivity
            .TransRecordsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindTransRecordsActivity
              .TransRecordsActivitySubcomponent.Builder
          get() {
            return new TransRecordsActivitySubcomponentBuilder();
          }
        };
    this.transRecordDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindTransRecordDetailActivity
            .TransRecordDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindTransRecordDetailActivity
              .TransRecordDetailActivitySubcomponent.Builder
          get() {
            return new TransRecordDetailActivitySubcomponentBuilder();
          }
        };
    this.userInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindUserInfoActivity
            .UserInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindUserInfoActivity
              .UserInfoActivitySubcomponent.Builder
          get() {
            return new UserInfoActivitySubcomponentBuilder();
          }
        };
    this.payActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindPayActivity
            .PayActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindPayActivity
              .PayActivitySubcomponent.Builder
          get() {
            return new PayActivitySubcomponentBuilder();
          }
        };
    this.updateUserInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindUpdateUserInfoActivity
            .UpdateUserInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindUpdateUserInfoActivity
              .UpdateUserInfoActivitySubcomponent.Builder
          get() {
            return new UpdateUserInfoActivitySubcomponentBuilder();
          }
        };
    this.myTranInfoActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindMyTranInfoActivity
            .MyTranInfoActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindMyTranInfoActivity
              .MyTranInfoActivitySubcomponent.Builder
          get() {
            return new MyTranInfoActivitySubcomponentBuilder();
          }
        };
    this.mySafeguardActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindMySafeguardActivity
            .MySafeguardActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindMySafeguardActivity
              .MySafeguardActivitySubcomponent.Builder
          get() {
            return new MySafeguardActivitySubcomponentBuilder();
          }
        };
    this.safeguardDetailActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindSafeguardDetailActivity
            .SafeguardDetailActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindSafeguardDetailActivity
              .SafeguardDetailActivitySubcomponent.Builder
          get() {
            return new SafeguardDetailActivitySubcomponentBuilder();
          }
        };
    this.applyClaimsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindApplyClaimsActivity
            .ApplyClaimsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindApplyClaimsActivity
              .ApplyClaimsActivitySubcomponent.Builder
          get() {
            return new ApplyClaimsActivitySubcomponentBuilder();
          }
        };
    this.complainActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BindComplainActivity
            .ComplainActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BindComplainActivity
              .ComplainActivitySubcomponent.Builder
          get() {
            return new ComplainActivitySubcomponentBuilder();
          }
        };
    this.transFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_BindTestFragment
            .TransFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_BindTestFragment
              .TransFragmentSubcomponent.Builder
          get() {
            return new TransFragmentSubcomponentBuilder();
          }
        };
    this.userCenterFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_BindUserCenterFragment
            .UserCenterFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_BindUserCenterFragment
              .UserCenterFragmentSubcomponent.Builder
          get() {
            return new UserCenterFragmentSubcomponentBuilder();
          }
        };
    // Assigned first because the activity lifecycle factory in the next statement takes this field
    // as an argument.
    this.provideFragmentLifecycleRxLifecycleProvider =
        DoubleCheck.provider(
            AppModules_ProvideFragmentLifecycleRxLifecycleFactory.create(builder.appModules));
    this.provideActivityLifecycleForRxLifecycleProvider =
        DoubleCheck.provider(
            AppModules_ProvideActivityLifecycleForRxLifecycleFactory.create(
                builder.appModules, provideFragmentLifecycleRxLifecycleProvider));
    // NetWork, Retrofit and EndPoints form a chain that is only declared here. Nothing is
    // constructed until the first endpoints() call or model creation asks for EndPoints, and then
    // each of the three is built once.
    this.provideNetWorkProvider =
        DoubleCheck.provider(AppModules_ProvideNetWorkFactory.create(builder.appModules));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            AppModules_ProvideRetrofitFactory.create(
                builder.appModules, provideNetWorkProvider));
    this.provideEndPointProvider =
        DoubleCheck.provider(
            AppModules_ProvideEndPointFactory.create(
                builder.appModules, provideRetrofitProvider));
    // Depends only on its module, so no earlier assignment limits its position. Subcomponents read
    // it later, after initialize has completed.
    this.providerUserDaoOpeProvider =
        DoubleCheck.provider(
            UserDaoOpeModules_ProviderUserDaoOpeFactory.create(builder.userDaoOpeModules));
    // Must be set before the RxErrorHandler factory two statements below takes
    // applicationProvider's current value.
    this.applicationProvider = InstanceFactory.<Application>create(builder.application);
    // Placed ahead of the RxErrorHandler provider for the same reason: that factory receives this
    // field's value at creation time.
    this.provideResponseErrorListener$app_garrezaReleaseProvider =
        DoubleCheck.provider(
            AppModules_ProvideResponseErrorListener$app_garrezaReleaseFactory.create(
                builder.appModules));
    this.provideRxErrorHandler$app_garrezaReleaseProvider =
        DoubleCheck.provider(
            AppModules_ProvideRxErrorHandler$app_garrezaReleaseFactory.create(
                builder.appModules,
                applicationProvider,
                provideResponseErrorListener$app_garrezaReleaseProvider));
  }

  /**
   * Each call builds two new dispatching injectors from a newly built map, while the lifecycle
   * callbacks are the same cached object on every call.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * On the first call, getting EndPoints constructs NetWork first, then Retrofit, then EndPoints.
   * Later calls return the cached EndPoints without touching the others.
   */
  @Override
  public EndPoints endpoints() {
    return provideEndPointProvider.get();
  }

  /**
   * Returns the same UserDaoOpe object that LoginModel, UserCenterModel and the per-screen User
   * factories draw from.
   */
  @Override
  public UserDaoOpe userDaoOpe() {
    return providerUserDaoOpeProvider.get();
  }

  /**
   * The first call also creates the ResponseErrorListener singleton, which the handler's factory
   * takes together with the Application.
   */
  @Override
  public RxErrorHandler rxErrorHandler() {
    return provideRxErrorHandler$app_garrezaReleaseProvider.get();
  }

  /**
   * Sets the activity dispatcher, then the fragment dispatcher, then the lifecycle callbacks.
   * Reading the callbacks here first creates them, along with the fragment lifecycle singleton
   * their factory depends on, if neither exists yet.
   */
  @SuppressWarnings("MissingMethodInfo")
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectSupportFragmentInject(
        instance, getDispatchingAndroidInjectorOfFragment());
    App_MembersInjector.injectMActivityLifecycleForRxLifecycle(
        instance, this.provideActivityLifecycleForRxLifecycleProvider.get());
    return instance;
  }

  /**
   * Every screen builder below follows this shape: seedInstance stores the non-null screen object,
   * and build refuses to produce a subcomponent until that has happened.
   */
  private final class VersionActivitySubcomponentBuilder
      extends ActivitiesModule_BindVersionActivity.VersionActivitySubcomponent.Builder {
    private VersionActivity seedInstance;

    @Override
    public ActivitiesModule_BindVersionActivity.VersionActivitySubcomponent build() {
      // Example: calling build() without seedInstance throws IllegalStateException whose message
      // is VersionActivity's canonical name followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(VersionActivity.class.getCanonicalName() + " must be set");
      }
      return new VersionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VersionActivity seedInstance) {
      // checkNotNull throws NullPointerException on null, so a stored seed is never null. The
      // check in build therefore only catches a seedInstance call that never happened.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Has no fields; its constructor ignores the builder. Each inject call constructs a new model
   * and presenter on top of the component-wide singletons.
   */
  private final class VersionActivitySubcomponentImpl
      implements ActivitiesModule_BindVersionActivity.VersionActivitySubcomponent {
    private VersionActivitySubcomponentImpl(VersionActivitySubcomponentBuilder builder) {}

    private VersionModel getVersionModel() {
      return new VersionModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    /**
     * The model is created inside this call, so each presenter owns its own VersionModel. Only
     * EndPoints and RxErrorHandler are shared across injections.
     */
    private VersionPresenter getVersionPresenter() {
      return new VersionPresenter(
          getVersionModel(),
          DaggerAppComponent.this.provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(VersionActivity activity) {
      injectVersionActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private VersionActivity injectVersionActivity(VersionActivity instance) {
      VersionActivity_MembersInjector.injectMPresenter(instance, getVersionPresenter());
      return instance;
    }
  }

  /**
   * Same seed-and-check builder as VersionActivity's, with LoginActivity as the required seed.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements ActivitiesModule_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    /**
     * Unlike most models, LoginModel receives the shared UserDaoOpe in addition to EndPoints.
     */
    private LoginModel getLoginModel() {
      return new LoginModel(
          DaggerAppComponent.this.provideEndPointProvider.get(),
          DaggerAppComponent.this.providerUserDaoOpeProvider.get());
    }

    /**
     * One new LoginModel per presenter; the RxErrorHandler is the component's single instance.
     */
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(
          getLoginModel(),
          DaggerAppComponent.this.provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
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
   * Same stateless layout as the Version subcomponent, differing only in the presenter's
   * arguments.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivitiesModule_BindMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    private MainModel getMainModel() {
      return new MainModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    /**
     * MainPresenter takes only its model; no RxErrorHandler is passed on this screen.
     */
    private MainPresenter getMainPresenter() {
      return new MainPresenter(getMainModel());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
      return instance;
    }
  }

  /**
   * Besides the seed, this builder carries a UserModules, which build fills with a new instance
   * when none was supplied.
   */
  private final class BuyingInsuranceActivitySubcomponentBuilder
      extends ActivitiesModule_BindBuyingInsuranceActivity
          .BuyingInsuranceActivitySubcomponent.Builder {
    private UserModules userModules;

    private BuyingInsuranceActivity seedInstance;

    @Override
    public ActivitiesModule_BindBuyingInsuranceActivity
    .BuyingInsuranceActivitySubcomponent build() {
      // Defaulting runs before the seed check, so the module is in place whenever construction of
      // the Impl goes ahead.
      if (userModules == null) {
        this.userModules = new UserModules();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            BuyingInsuranceActivity.class.getCanonicalName() + " must be set");
      }
      return new BuyingInsuranceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BuyingInsuranceActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Unlike the stateless subcomponents, this one keeps a User provider that its constructor sets
   * up through initialize.
   */
  private final class BuyingInsuranceActivitySubcomponentImpl
      implements ActivitiesModule_BindBuyingInsuranceActivity
      .BuyingInsuranceActivitySubcomponent {
    /**
     * Cached per subcomponent instance. Within one BuyingInsuranceActivitySubcomponentImpl every
     * get() returns the same User, while another instance of this class starts its own cache.
     */
    private Provider<User> providerUserProvider;

    private BuyingInsuranceActivitySubcomponentImpl(
        BuyingInsuranceActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BuyingInsuranceActivitySubcomponentBuilder builder) {
      // Combines the builder's UserModules with the component-wide UserDaoOpe provider. The
      // provider, not its value, is passed, so UserDaoOpe is requested only when a User is first
      // built.
      this.providerUserProvider =
          DoubleCheck.provider(
              UserModules_ProviderUserFactory.create(
                  builder.userModules,
                  DaggerAppComponent.this.providerUserDaoOpeProvider));
    }

    private BuyingInsuranceModel getBuyingInsuranceModel() {
      return new BuyingInsuranceModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    private BuyingInsurancePresenter getBuyingInsurancePresenter() {
      return new BuyingInsurancePresenter(
          getBuyingInsuranceModel(),
          DaggerAppComponent.this.provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(BuyingInsuranceActivity activity) {
      injectBuyingInsuranceActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private BuyingInsuranceActivity injectBuyingInsuranceActivity(BuyingInsuranceActivity instance) {
      // Fills the presenter first, then the User. Fetching the User here is what triggers its
      // creation in this subcomponent.
      BuyingInsuranceActivity_MembersInjector.injectMPresenter(instance, getBuyingInsurancePresenter());
      BuyingInsuranceActivity_MembersInjector.injectUser(instance, providerUserProvider.get());
      return instance;
    }
  }

  /**
   * Plain seed-checking builder; this screen needs no module of its own.
   */
  private final class TransRecordsActivitySubcomponentBuilder
      extends ActivitiesModule_BindTransRecordsActivity
          .TransRecordsActivitySubcomponent.Builder {
    private TransRecordsActivity seedInstance;

    @Override
    public ActivitiesModule_BindTransRecordsActivity
    .TransRecordsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TransRecordsActivity.class.getCanonicalName() + " must be set");
      }
      return new TransRecordsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransRecordsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class TransRecordsActivitySubcomponentImpl
      implements ActivitiesModule_BindTransRecordsActivity
      .TransRecordsActivitySubcomponent {
    private TransRecordsActivitySubcomponentImpl(
        TransRecordsActivitySubcomponentBuilder builder) {}

    private TransRecordsModel getTransRecordsModel() {
      return new TransRecordsModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    /**
     * TransRecordPresenter is built over a TransRecordsModel created for this call and the shared
     * RxErrorHandler.
     */
    private TransRecordPresenter getTransRecordPresenter() {
      return new TransRecordPresenter(
          getTransRecordsModel(),
          DaggerAppComponent.this.provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(TransRecordsActivity activity) {
      injectTransRecordsActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private TransRecordsActivity injectTransRecordsActivity(TransRecordsActivity instance) {
      TransRecordsActivity_MembersInjector.injectMPresenter(instance, getTransRecordPresenter());
      // A new TransRecordAdapter is constructed for every injection, so two activity instances
      // never share one adapter.
      TransRecordsActivity_MembersInjector.injectMAdapter(instance, new TransRecordAdapter());
      return instance;
    }
  }

  /**
   * Plain seed-checking builder for the record detail screen.
   */
  private final class TransRecordDetailActivitySubcomponentBuilder
          extends ActivitiesModule_BindTransRecordDetailActivity
              .TransRecordDetailActivitySubcomponent.Builder {
    private TransRecordDetailActivity seedInstance;

    @Override
    public ActivitiesModule_BindTransRecordDetailActivity
    .TransRecordDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TransRecordDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new TransRecordDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransRecordDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class TransRecordDetailActivitySubcomponentImpl
          implements ActivitiesModule_BindTransRecordDetailActivity
          .TransRecordDetailActivitySubcomponent {
    private TransRecordDetailActivitySubcomponentImpl(
        TransRecordDetailActivitySubcomponentBuilder builder) {}

    private TransRecordDetailModel getTransRecordDetailModel() {
      return new TransRecordDetailModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    /**
     * Fresh TransRecordDetailModel per presenter, with the shared RxErrorHandler as the second
     * argument.
     */
    private TransRecordDetailPresenter getTransRecordDetailPresenter() {
      return new TransRecordDetailPresenter(
          getTransRecordDetailModel(),
          DaggerAppComponent.this.provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(TransRecordDetailActivity activity) {
      injectTransRecordDetailActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private TransRecordDetailActivity injectTransRecordDetailActivity(TransRecordDetailActivity instance) {
      TransRecordDetailActivity_MembersInjector.injectMPresenter(instance, getTransRecordDetailPresenter());
      return instance;
    }
  }

  /**
   * Carries a UserModules that build defaults when absent, so this screen can receive a User.
   */
  private final class UserInfoActivitySubcomponentBuilder
          extends ActivitiesModule_BindUserInfoActivity
              .UserInfoActivitySubcomponent.Builder {
    private UserModules userModules;

    private UserInfoActivity seedInstance;

    @Override
    public ActivitiesModule_BindUserInfoActivity
    .UserInfoActivitySubcomponent build() {
      if (userModules == null) {
        this.userModules = new UserModules();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
                UserInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInfoActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class UserInfoActivitySubcomponentImpl
          implements ActivitiesModule_BindUserInfoActivity
          .UserInfoActivitySubcomponent {
    private Provider<User> providerUserProvider;

    private UserInfoActivitySubcomponentImpl(
            UserInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserInfoActivitySubcomponentBuilder builder) {
      // Same User wiring as the other screens with UserModules. Each of these subcomponents wraps
      // its own DoubleCheck around a new factory.
      this.providerUserProvider =
              DoubleCheck.provider(
                      UserModules_ProviderUserFactory.create(
                              builder.userModules,
                              DaggerAppComponent.this.providerUserDaoOpeProvider));
    }

    private UserInfoModel getUserInfoModel() {
      return new UserInfoModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    /**
     * UserInfoPresenter takes only its model; the User reaches the activity separately through
     * injectUser below.
     */
    private UserInfoPresenter getUserInfoPresenter() {
      return new UserInfoPresenter(
              getUserInfoModel());
    }

    @Override
    public void inject(UserInfoActivity activity) {
      injectUserInfoActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      UserInfoActivity_MembersInjector.injectMPresenter(instance, getUserInfoPresenter());
      UserInfoActivity_MembersInjector.injectUser(instance, providerUserProvider.get());
      return instance;
    }
  }

  /**
   * Carries a PayManagerModules that build substitutes with a new instance when none was supplied.
   */
  private final class PayActivitySubcomponentBuilder
          extends ActivitiesModule_BindPayActivity
              .PayActivitySubcomponent.Builder {
    private PayManagerModules payManagerModules;

    private PayActivity seedInstance;

    @Override
    public ActivitiesModule_BindPayActivity
    .PayActivitySubcomponent build() {
      if (payManagerModules == null) {
        this.payManagerModules = new PayManagerModules();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            PayActivity.class.getCanonicalName() + " must be set");
      }
      return new PayActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PayActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class PayActivitySubcomponentImpl
          implements ActivitiesModule_BindPayActivity
          .PayActivitySubcomponent {
    /**
     * Copied from the builder in initialize so that pay managers can still be requested after the
     * builder is no longer referenced.
     */
    private PayManagerModules payManagerModules;

    private PayActivitySubcomponentImpl(
            PayActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PayActivitySubcomponentBuilder builder) {
      this.payManagerModules = builder.payManagerModules;
    }

    private PayModel getPayModel() {
      return new PayModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    private PayPresenter getPayPresenter() {
      // The pay manager comes straight from the module method on each call, without DoubleCheck,
      // so every presenter gets the result of a separate call. Arguments are model, pay manager,
      // then RxErrorHandler.
      return new PayPresenter(
              getPayModel(),
              PayManagerModules_ProvidePayManagerFactory.proxyProvidePayManager(payManagerModules),
          DaggerAppComponent.this.provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(PayActivity activity) {
      injectPayActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private PayActivity injectPayActivity(PayActivity instance) {
      PayActivity_MembersInjector.injectMPresenter(instance, getPayPresenter());
      return instance;
    }
  }

  /**
   * Plain seed-checking builder; no module is needed.
   */
  private final class UpdateUserInfoActivitySubcomponentBuilder
      extends ActivitiesModule_BindUpdateUserInfoActivity
          .UpdateUserInfoActivitySubcomponent.Builder {
    private UpdateUserInfoActivity seedInstance;

    @Override
    public ActivitiesModule_BindUpdateUserInfoActivity
    .UpdateUserInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UpdateUserInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new UpdateUserInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateUserInfoActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class UpdateUserInfoActivitySubcomponentImpl
      implements ActivitiesModule_BindUpdateUserInfoActivity
      .UpdateUserInfoActivitySubcomponent {
    private UpdateUserInfoActivitySubcomponentImpl(
        UpdateUserInfoActivitySubcomponentBuilder builder) {}

    private UpdateUserInfoModel getUpdateUserInfoModel() {
      return new UpdateUserInfoModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    private UpdateUserInfoPresenter getUpdateUserInfoPresenter() {
      // No RxErrorHandler on this screen either; the presenter gets just a new
      // UpdateUserInfoModel.
      return new UpdateUserInfoPresenter(getUpdateUserInfoModel());
    }

    @Override
    public void inject(UpdateUserInfoActivity activity) {
      injectUpdateUserInfoActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private UpdateUserInfoActivity injectUpdateUserInfoActivity(
        UpdateUserInfoActivity instance) {
      UpdateUserInfoActivity_MembersInjector.injectMPresenter(
          instance, getUpdateUserInfoPresenter());
      return instance;
    }
  }

  /**
   * Carries a UserModules like the UserInfo and BuyingInsurance builders, which gives this screen
   * an injected User too.
   */
  private final class MyTranInfoActivitySubcomponentBuilder
      extends ActivitiesModule_BindMyTranInfoActivity
          .MyTranInfoActivitySubcomponent.Builder {
    private UserModules userModules;

    private MyTranInfoActivity seedInstance;

    @Override
    public ActivitiesModule_BindMyTranInfoActivity
    .MyTranInfoActivitySubcomponent build() {
      if (userModules == null) {
        this.userModules = new UserModules();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyTranInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new MyTranInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyTranInfoActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class MyTranInfoActivitySubcomponentImpl
      implements ActivitiesModule_BindMyTranInfoActivity
      .MyTranInfoActivitySubcomponent {
    private Provider<User> providerUserProvider;

    private MyTranInfoActivitySubcomponentImpl(
        MyTranInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyTranInfoActivitySubcomponentBuilder builder) {
      this.providerUserProvider =
          DoubleCheck.provider(
              UserModules_ProviderUserFactory.create(
                  builder.userModules,
                  DaggerAppComponent.this.providerUserDaoOpeProvider));
    }

    private MyTranInfoModel getMyTranInfoModel() {
      return new MyTranInfoModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    /**
     * MyTranInfoPresenter takes only its model.
     */
    private MyTranInfoPresenter getMyTranInfoPresenter() {
      return new MyTranInfoPresenter(getMyTranInfoModel());
    }

    @Override
    public void inject(MyTranInfoActivity activity) {
      injectMyTranInfoActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private MyTranInfoActivity injectMyTranInfoActivity(
        MyTranInfoActivity instance) {
      MyTranInfoActivity_MembersInjector.injectMPresenter(instance, getMyTranInfoPresenter());
      // The User is set after the presenter and comes from this subcomponent's own cached
      // provider.
      MyTranInfoActivity_MembersInjector.injectUser(instance, providerUserProvider.get());
      return instance;
    }
  }

  /**
   * Plain seed-checking builder for the safeguard list screen.
   */
  private final class MySafeguardActivitySubcomponentBuilder
      extends ActivitiesModule_BindMySafeguardActivity
          .MySafeguardActivitySubcomponent.Builder {
    private MySafeguardActivity seedInstance;

    @Override
    public ActivitiesModule_BindMySafeguardActivity
    .MySafeguardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MySafeguardActivity.class.getCanonicalName() + " must be set");
      }
      return new MySafeguardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MySafeguardActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class MySafeguardActivitySubcomponentImpl
      implements ActivitiesModule_BindMySafeguardActivity
      .MySafeguardActivitySubcomponent {
    private MySafeguardActivitySubcomponentImpl(
        MySafeguardActivitySubcomponentBuilder builder) {}

    private MySafeguardModel getMySafeguardModel() {
      return new MySafeguardModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    private MySafeguardPresenter getMySafeguardPresenter() {
      return new MySafeguardPresenter(
          getMySafeguardModel(),
          DaggerAppComponent.this.provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(MySafeguardActivity activity) {
      injectMySafeguardActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private MySafeguardActivity injectMySafeguardActivity(
        MySafeguardActivity instance) {
      MySafeguardActivity_MembersInjector.injectMPresenter(instance, getMySafeguardPresenter());
      // A new SafeguardAdapter per injection, set after the presenter.
      MySafeguardActivity_MembersInjector.injectMAdapter(instance, new SafeguardAdapter());
      return instance;
    }
  }

  /**
   * Plain seed-checking builder; needs no module.
   */
  private final class SafeguardDetailActivitySubcomponentBuilder
      extends ActivitiesModule_BindSafeguardDetailActivity
          .SafeguardDetailActivitySubcomponent.Builder {
    private SafeguardDetailActivity seedInstance;

    @Override
    public ActivitiesModule_BindSafeguardDetailActivity
    .SafeguardDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            SafeguardDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new SafeguardDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SafeguardDetailActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class SafeguardDetailActivitySubcomponentImpl
      implements ActivitiesModule_BindSafeguardDetailActivity
      .SafeguardDetailActivitySubcomponent {
    private SafeguardDetailActivitySubcomponentImpl(
        SafeguardDetailActivitySubcomponentBuilder builder) {}

    private SafeguardDetailModel getSafeguardDetailModel() {
      return new SafeguardDetailModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    private SafeguardDetailPresenter getSafeguardDetailPresenter() {
      return new SafeguardDetailPresenter(
          getSafeguardDetailModel(),
          DaggerAppComponent.this.provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(SafeguardDetailActivity activity) {
      injectSafeguardDetailActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private SafeguardDetailActivity injectSafeguardDetailActivity(
        SafeguardDetailActivity instance) {
      SafeguardDetailActivity_MembersInjector.injectMPresenter(instance, getSafeguardDetailPresenter());
      // A new TextLogAdapter per injection; no other screen here receives one.
      SafeguardDetailActivity_MembersInjector.injectMAdapter(instance, new TextLogAdapter());
      return instance;
    }
  }

  /**
   * Plain seed-checking builder for the claims screen.
   */
  private final class ApplyClaimsActivitySubcomponentBuilder
      extends ActivitiesModule_BindApplyClaimsActivity
          .ApplyClaimsActivitySubcomponent.Builder {
    private ApplyClaimsActivity seedInstance;

    @Override
    public ActivitiesModule_BindApplyClaimsActivity
    .ApplyClaimsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ApplyClaimsActivity.class.getCanonicalName() + " must be set");
      }
      return new ApplyClaimsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApplyClaimsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ApplyClaimsActivitySubcomponentImpl
      implements ActivitiesModule_BindApplyClaimsActivity
      .ApplyClaimsActivitySubcomponent {
    private ApplyClaimsActivitySubcomponentImpl(
        ApplyClaimsActivitySubcomponentBuilder builder) {}

    private ApplyClaimsModel getApplyClaimsModel() {
      return new ApplyClaimsModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    private ApplyClaimsPresenter getApplyClaimsPresenter() {
      return new ApplyClaimsPresenter(
          getApplyClaimsModel(),
          DaggerAppComponent.this.provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(ApplyClaimsActivity activity) {
      injectApplyClaimsActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private ApplyClaimsActivity injectApplyClaimsActivity(
        ApplyClaimsActivity instance) {
      ApplyClaimsActivity_MembersInjector.injectMPresenter(instance, getApplyClaimsPresenter());
      // A new ChoiceImageAdapter per injection, set after the presenter.
      ApplyClaimsActivity_MembersInjector.injectMAdapter(instance, new ChoiceImageAdapter());
      return instance;
    }
  }

  /**
   * Plain seed-checking builder; the Impl takes nothing from it.
   */
  private final class ComplainActivitySubcomponentBuilder
          extends ActivitiesModule_BindComplainActivity
              .ComplainActivitySubcomponent.Builder {
    private ComplainActivity seedInstance;

    @Override
    public ActivitiesModule_BindComplainActivity
    .ComplainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ComplainActivity.class.getCanonicalName() + " must be set");
      }
      return new ComplainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ComplainActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ComplainActivitySubcomponentImpl
          implements ActivitiesModule_BindComplainActivity
          .ComplainActivitySubcomponent {
    private ComplainActivitySubcomponentImpl(
            ComplainActivitySubcomponentBuilder builder) {}

    private ComplainModel getComplainModel() {
      return new ComplainModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    private ComplainPresenter getComplainPresenter() {
      return new ComplainPresenter(
              getComplainModel(),
              DaggerAppComponent.this.provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(ComplainActivity activity) {
      injectComplainActivity(activity);
    }

    @SuppressWarnings("MissingMethodInfo")
    private ComplainActivity injectComplainActivity(
            ComplainActivity instance) {
      // Only the presenter is injected; no adapter or User.
      ComplainActivity_MembersInjector.injectMPresenter(instance, getComplainPresenter());
      return instance;
    }
  }

  /**
   * Fragment builder with the same seed rule as the activity builders. Its subcomponent type is
   * declared under FragmentsModule_BindTestFragment, but the map keys it by TransFragment.class.
   */
  private final class TransFragmentSubcomponentBuilder
      extends FragmentsModule_BindTestFragment.TransFragmentSubcomponent.Builder {
    private TransFragment seedInstance;

    @Override
    public FragmentsModule_BindTestFragment.TransFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TransFragment.class.getCanonicalName() + " must be set");
      }
      return new TransFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class TransFragmentSubcomponentImpl
      implements FragmentsModule_BindTestFragment.TransFragmentSubcomponent {
    private TransFragmentSubcomponentImpl(TransFragmentSubcomponentBuilder builder) {}

    private TransModel getTransModel() {
      return new TransModel(DaggerAppComponent.this.provideEndPointProvider.get());
    }

    private TransPresenter getTransPresenter() {
      // TransModel over EndPoints plus the shared RxErrorHandler, rebuilt for each fragment
      // injection.
      return new TransPresenter(
          getTransModel(),
          DaggerAppComponent.this.provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(TransFragment fragment) {
      injectTransFragment(fragment);
    }

    @SuppressWarnings("MissingMethodInfo")
    private TransFragment injectTransFragment(
        TransFragment instance) {
      TransFragment_MembersInjector.injectMPresenter(instance, getTransPresenter());
      return instance;
    }
  }

  /**
   * Carries a UserModules, defaulted in build like the activity builders that have one.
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
        throw new IllegalStateException(
            UserCenterFragment.class.getCanonicalName() + " must be set");
      }
      return new UserCenterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserCenterFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class UserCenterFragmentSubcomponentImpl
      implements FragmentsModule_BindUserCenterFragment.UserCenterFragmentSubcomponent {
    private Provider<User> providerUserProvider;

    private UserCenterFragmentSubcomponentImpl(UserCenterFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserCenterFragmentSubcomponentBuilder builder) {
      this.providerUserProvider =
          DoubleCheck.provider(
              UserModules_ProviderUserFactory.create(
                  builder.userModules,
                  DaggerAppComponent.this.providerUserDaoOpeProvider));
    }

    /**
     * Like LoginModel, UserCenterModel takes the UserDaoOpe value directly. The injected User
     * comes from the same UserDaoOpe provider through UserModules.
     */
    private UserCenterModel getUserCenterModel() {
      return new UserCenterModel(
          DaggerAppComponent.this.provideEndPointProvider.get(),
          DaggerAppComponent.this.providerUserDaoOpeProvider.get());
    }

    private UserCenterPresenter getUserCenterPresenter() {
      return new UserCenterPresenter(
          getUserCenterModel(),
          DaggerAppComponent.this.provideRxErrorHandler$app_garrezaReleaseProvider.get());
    }

    @Override
    public void inject(UserCenterFragment fragment) {
      injectUserCenterFragment(fragment);
    }

    @SuppressWarnings("MissingMethodInfo")
    private UserCenterFragment injectUserCenterFragment(UserCenterFragment instance) {
      // Fills the presenter, then the User from this subcomponent's cached provider.
      UserCenterFragment_MembersInjector.injectMPresenter(instance, getUserCenterPresenter());
      UserCenterFragment_MembersInjector.injectUser(instance, providerUserProvider.get());
      return instance;
    }
  }

  /**
   * Top-level builder. Only the Application has to be supplied; both modules are created with
   * their no-argument constructors when still null at build time.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModules appModules;

    private UserDaoOpeModules userDaoOpeModules;

    private Application application;

    @Override
    public AppComponent build() {
      if (appModules == null) {
        this.appModules = new AppModules();
      }
      if (userDaoOpeModules == null) {
        this.userDaoOpeModules = new UserDaoOpeModules();
      }
      // Example: builder().build() without application(...) throws IllegalStateException naming
      // android.app.Application. The module defaults above are already assigned by then.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // A null Application fails here with NullPointerException rather than in build. Returning
      // this lets the call chain straight into build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
