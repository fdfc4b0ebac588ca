/*
 * Hosts the app's two-tab main screen: setUpNavBar builds one tab entity per title with its
 * selected and unselected icons, and hands them to navBar with one fragment per tab so the bar
 * swaps fragments inside frContainer. The injected MainPresenter is returned from getPresenter and
 * attached to this view in attachView. Analytics session tracking is paired across onResume and
 * onPause. The update registration made in initView is undone in onDestroy. Back presses go
 * through doubleKeyDownExit, so a single press only shows a hint.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.soldatra.base.BaseActivity
import com.soldatra.inter.IPresenter
import com.soldatra.utils.doubleKeyDownExit
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.TabEntity
import com.garreza.templatepro.mvp.contract.MainContract
import com.garreza.templatepro.mvp.presenter.MainPresenter
import com.garreza.templatepro.mvp.ui.fragment.TransFragment
import com.garreza.templatepro.mvp.ui.fragment.UserCenterFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.pgyersdk.update.PgyUpdateManager
import com.umeng.analytics.MobclickAgent
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_main.*
import java.util.ArrayList
import javax.inject.Inject

@Route(path = "/activity/main")
class MainActivity : BaseActivity(), MainContract.View, OnTabSelectListener {
    override fun onTabReselect(position: Int) {
    }

    override fun onTabSelect(position: Int) {
    }

    /**
     * Set by AndroidInjection.inject in onActivityInject; reading this lateinit field in
     * attachView or getPresenter before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: MainPresenter

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun getPresenter(): IPresenter<*>? = mPresenter

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun getContentViewResId() = R.layout.activity_main

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setUpNavBar()
        // The registration made here is released by PgyUpdateManager.unRegister in onDestroy, so
        // the two calls must stay paired.
        PgyUpdateManager.Builder()
                .setForced(true)                //设置是否强制更新
                .setUserCanRetry(true)         //失败后是否提示重新下载
                .setDeleteHistroyApk(true)     // 是否删除本地历史 Apk
                .register()
    }

    private fun setUpNavBar() {
        val mTitles = arrayOf("培训学时", "个人中心")
        val mIconSelectIds = arrayOf(R.mipmap.ic_trans_select,
                R.mipmap.ic_user_center_select)
        val mIconUnselectIds = arrayOf(R.mipmap.ic_trans_unselect,
                R.mipmap.ic_user_center_unselect)
        // The title and icon arrays are read by the same index, so they must keep the same length
        // and order; index 0 pairs with TransFragment and index 1 with UserCenterFragment below.
        val mTabEntities = ArrayList<CustomTabEntity>(mTitles.size)
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        //fragment切换
        val fragments = ArrayList<Fragment>()
        fragments.add(TransFragment.newInstance())
        fragments.add(UserCenterFragment.newInstance())

        // Tab order and fragment order must match, since tab i shows fragments[i] inside
        // frContainer.
        navBar.setTabData(mTabEntities, this, R.id.frContainer, fragments)
    }

    override fun setListener() {
        navBar.setOnTabSelectListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        PgyUpdateManager.unRegister()
    }

    /**
     * Keys other than Back get the default handling. The second Back press accepted by
     * doubleKeyDownExit ends the process; any other Back press only shows the hint.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        if (doubleKeyDownExit(keyCode)) {
            System.exit(0)
        } else {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show()
        }
        // Returning true consumes Back in both branches, so the default Back handling never
        // finishes this activity.
        return true
    }

}
