/*
 * Declares, for Dagger's Android support, one injector subcomponent per activity, which App's
 * activityInjector dispatches to by activity class. Every subcomponent is @ActivityScope, so
 * scoped bindings in its listed modules live as long as that activity's injector. Activities that
 * list modules get extra bindings on top of the app-wide singletons, and the rest see only
 * AppComponent's bindings.
 */
package com.xx.templatepro.di

import com.base.di.ActivityScope
import com.xx.templatepro.mvp.ui.activity.ApplyClaimsActivity
import com.xx.templatepro.mvp.ui.activity.BuyingInsuranceActivity
import com.xx.templatepro.mvp.ui.activity.ComplainActivity
import com.xx.templatepro.mvp.ui.activity.LoginActivity
import com.xx.templatepro.mvp.ui.activity.MainActivity
import com.xx.templatepro.mvp.ui.activity.MySafeguardActivity
import com.xx.templatepro.mvp.ui.activity.MyTranInfoActivity
import com.xx.templatepro.mvp.ui.activity.PayActivity
import com.xx.templatepro.mvp.ui.activity.SafeguardDetailActivity
import com.xx.templatepro.mvp.ui.activity.TransRecordDetailActivity
import com.xx.templatepro.mvp.ui.activity.TransRecordsActivity
import com.xx.templatepro.mvp.ui.activity.UpdateUserInfoActivity
import com.xx.templatepro.mvp.ui.activity.UserInfoActivity
import com.xx.templatepro.mvp.ui.activity.VersionActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivitiesModule {
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindLoginActivity(): LoginActivity

    /**
     * Only MainActivity gets MainActivityModule, so OrderInfo can be injected only there.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun bindMainActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindComplainActivity(): ComplainActivity

    /**
     * PyActivityModule includes PayManagerModules, which gives PayActivity its pay bindings.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [PyActivityModule::class])
    abstract fun bindPayActivity(): PayActivity

    /**
     * UserInfoActivity, MyTranInfoActivity, BuyingInsuranceActivity and ApplyClaimsActivity all
     * reach UserModules, either directly or through an includes list. Each of them can therefore
     * inject the nullable User that is read when the activity is injected.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [UserInfoActivityModules::class])
    abstract fun bindUserInfoActivity(): UserInfoActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindVersionActivity(): VersionActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindUpdateUserInfoActivity(): UpdateUserInfoActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [MyTranInfoActivityModules::class])
    abstract fun bindMyTranInfoActivity(): MyTranInfoActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTransRecordsActivity(): TransRecordsActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindMySafeguardActivity(): MySafeguardActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindSafeguardDetailActivity(): SafeguardDetailActivity

    /**
     * BuyingInsuranceActivity lists UserModules directly instead of through a wrapper module, and
     * gets the same binding.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [UserModules::class])
    abstract fun bindBuyingInsuranceActivity(): BuyingInsuranceActivity


    @ActivityScope
    @ContributesAndroidInjector(modules = [ApplyClaimsActivityModules::class])
    abstract fun bindApplyClaimsActivity(): ApplyClaimsActivity


    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTransRecordDetailActivity(): TransRecordDetailActivity
}
