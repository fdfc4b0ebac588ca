/*
 * Shows the page at url, which comes in as an ARouter extra, in an AgentWeb view placed inside
 * webContainer. The activity's pause, resume and destroy are passed on to AgentWeb. The toolbar
 * back button and key presses go to the web view first, and the screen closes only when the web
 * view does not handle them. There is no presenter.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.base.BasePresenter
import com.soldatra.widget.CustomToolbar
import com.garreza.templatepro.R
import com.just.agentweb.AgentWeb
import kotlin.jvm.JvmField

@Route(path = "/activity/web")
class WebActivity : BaseActivity() {

    override fun onActivityInject() {

    }

    override fun attachView() {

    }

    /**
     * Set in setupWeb; every lifecycle override, the toolbar back handler and onKeyDown read it.
     */
    private lateinit var mAgentWeb: AgentWeb
    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    override fun getContentViewResId(): Int = R.layout.activity_web
    override fun getPresenter(): BasePresenter<*, *>? = null

    /**
     * ARouter injects the url extra here; when the extra is absent the value stays empty.
     */
    @JvmField
    @Autowired
    var url = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Must run before setupWeb, because setupWeb loads url.
        ARouter.getInstance().inject(this)
        setupWeb()
    }

    override fun initData() {
    }

    private fun setupWeb() {
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(findViewById<LinearLayout>(R.id.webContainer), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb 的父控件 ，如果父控 件为 RelativeLayout ， 那么第二个参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                //WebView载入该url地址的页面并显示。
                .go(url)
    }

    override fun setListener() {
        findViewById<CustomToolbar>(R.id.webToolbar).backClick()?.subscribe {//返回
            // back returns false when the page has no history to go back to, so the screen closes
            // instead.
            if (!mAgentWeb.back()) {
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // True means AgentWeb used the key, for example to go back within the page history;
        // otherwise the default handling applies.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }
}
