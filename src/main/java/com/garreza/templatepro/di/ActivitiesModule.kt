/*
 * Registers each activity for Dagger's Android injection. Every abstract method makes Dagger
 * generate a subcomponent of AppComponent for the returned activity type, and that activity
 * injects its fields through it. Each subcomponent sees all of AppComponent's singleton bindings
 * and adds only the modules listed in its annotation. Bindings marked ActivityScope live once per
 * activity instance.
 */
package com.garreza.templatepro.di

import com.base.di.ActivityScope
import com.garreza.templatepro.mvp.ui.activity.ApplyClaimsActivity
import com.garreza.templatepro.mvp.ui.activity.BuyingInsuranceActivity
import com.garreza.templatepro.mvp.ui.activity.ComplainActivity
import com.garreza.templatepro.mvp.ui.activity.LoginActivity
import com.garreza.templatepro.mvp.ui.activity.MainActivity
import com.garreza.templatepro.mvp.ui.activity.MySafeguardActivity
import com.garreza.templatepro.mvp.ui.activity.MyTranInfoActivity
import com.garreza.templatepro.mvp.ui.activity.PayActivity
import com.garreza.templatepro.mvp.ui.activity.SafeguardDetailActivity
import com.garreza.templatepro.mvp.ui.activity.TransRecordDetailActivity
import com.garreza.templatepro.mvp.ui.activity.TransRecordsActivity
import com.garreza.templatepro.mvp.ui.activity.UpdateUserInfoActivity
import com.garreza.templatepro.mvp.ui.activity.UserInfoActivity
import com.garreza.templatepro.mvp.ui.activity.VersionActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivitiesModule {

    /**
     * With no modules list, LoginActivity's subcomponent offers only the singleton bindings
     * inherited from AppComponent, and so do the other entries without one.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindLoginActivity(): LoginActivity

    /**
     * ApplyClaimsActivity reaches UserModules through ApplyClaimsActivityModules, so it can inject
     * the nullable User read from the database.
     */
    @ActivityScope
    @ContributesAndroidInjector(
            modules = arrayOf(ApplyClaimsActivityModules::class)
    )
    abstract fun bindApplyClaimsActivity(): ApplyClaimsActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindMySafeguardActivity(): MySafeguardActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindComplainActivity(): ComplainActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = arrayOf(MyTranInfoActivityModules::class)
    )
    abstract fun bindMyTranInfoActivity(): MyTranInfoActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTransRecordsActivity(): TransRecordsActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindTransRecordDetailActivity(): TransRecordDetailActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = arrayOf(UserInfoActivityModules::class)
    )
    abstract fun bindUserInfoActivity(): UserInfoActivity

    /**
     * This entry lists UserModules directly instead of through a wrapper module, which gives the
     * same User binding.
     */
    @ActivityScope
    @ContributesAndroidInjector(
            modules = arrayOf(UserModules::class)
    )
    abstract fun bindBuyingInsuranceActivity(): BuyingInsuranceActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindSafeguardDetailActivity(): SafeguardDetailActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindVersionActivity(): VersionActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindUpdateUserInfoActivity(): UpdateUserInfoActivity

    /**
     * MainActivityModule adds an unscoped OrderInfo, so each injection point in MainActivity
     * receives a new object.
     */
    @ActivityScope
    @ContributesAndroidInjector(
            modules = arrayOf(MainActivityModule::class)
    )
    abstract fun bindMainActivity(): MainActivity

    /**
     * PyActivityModule brings in the bindings of PayManagerModules for PayActivity.
     */
    @ActivityScope
    @ContributesAndroidInjector(
            modules = arrayOf(PyActivityModule::class)
    )
    abstract fun bindPayActivity(): PayActivity
}
