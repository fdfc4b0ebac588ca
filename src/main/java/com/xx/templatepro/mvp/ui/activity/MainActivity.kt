/*
 * Hosts two-tab bottom navigation: the first tab shows TransFragment and the second
 * UserCenterFragment, and the tab bar places both in the frContainer view. initView builds the
 * tabs and registers the update manager, and onDestroy unregisters it, so the two calls stay
 * paired over the activity's life. The tab select and reselect callbacks do nothing. Back presses
 * go through a double-press check before the process exits.
 */
package com.xx.templatepro.mvp.ui.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.soldatra.base.BaseActivity
import com.soldatra.inter.IPresenter
import com.soldatra.utils.doubleKeyDownExit
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.pgyersdk.update.PgyUpdateManager
import com.xx.templatepro.R
import com.xx.templatepro.bean.TabEntity
import com.xx.templatepro.mvp.contract.MainContract
import com.xx.templatepro.mvp.presenter.MainPresenter
import com.xx.templatepro.mvp.ui.fragment.TransFragment
import com.xx.templatepro.mvp.ui.fragment.UserCenterFragment
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_main.*
import javax.inject.Inject

@Route(path = "/activity/main")
class MainActivity : BaseActivity(), MainContract.View, OnTabSelectListener {
    @Inject
    lateinit var mPresenter: MainPresenter

    override fun getContentViewResId(): Int = R.layout.activity_main

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun getPresenter(): IPresenter<*>? = mPresenter

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setUpNavBar()
        // setForced(false) lets the user skip an offered update, setUserCanRetry allows another
        // attempt, and setDeleteHistroyApk removes previously downloaded packages.
        PgyUpdateManager.Builder().setForced(false)
                .setUserCanRetry(true)
                .setDeleteHistroyApk(true)
                .register()
    }

    private fun setUpNavBar() {
        // Titles, selected icons and unselected icons are parallel arrays read by the same index,
        // so all three need the same length and order. The fragment list below follows that order
        // as well.
        val tabTitle = arrayOf("培训学时", "个人中心")
        val selectIcon = arrayOf(R.mipmap.ic_trans_select, R.mipmap.ic_user_center_select)
        val unSelectIcon = arrayOf(R.mipmap.ic_trans_unselect, R.mipmap.ic_user_center_unselect)
        val customTabEntity = ArrayList<CustomTabEntity>(tabTitle.size)
        tabTitle.forEachIndexed { index, title ->
            customTabEntity.add(TabEntity(title, selectIcon[index], unSelectIcon[index]))
        }
        // The first fragment belongs to the first tab and the second fragment to the second tab,
        // matching the index order of tabTitle.
        val fragments = ArrayList<Fragment>()
        fragments.add(TransFragment.newInstance())
        fragments.add(UserCenterFragment.newInstance())
        // Passes the tab entries, this activity as fragment host, the container id and the
        // fragments to the tab bar in a single call.
        navBar.setTabData(customTabEntity, this, R.id.frContainer, fragments)
    }

    override fun setListener() {
        navBar.setOnTabSelectListener(this)
    }

    override fun onTabReselect(position: Int) {
    }

    override fun onTabSelect(position: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        PgyUpdateManager.unRegister()
    }

    /**
     * Keys other than Back get the default handling. Back presses are consumed: when
     * doubleKeyDownExit returns true the process ends; otherwise a toast asks for another press.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event)
        if (doubleKeyDownExit(keyCode)) {
            System.exit(0)
        } else {
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show()
        }
        return true
    }
}
