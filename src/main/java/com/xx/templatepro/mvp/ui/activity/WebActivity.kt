/*
 * Shows a web page in an AgentWeb view placed inside webContainer, loading the url that ARouter
 * injects from the route extras. initView injects first and then builds the view. The pause,
 * resume and destroy callbacks forward to AgentWeb's web lifecycle and rely on initView having
 * already set mAgentWeb. Toolbar back steps back through the web history and finishes the screen
 * only when there is nothing to go back to.
 */
package com.xx.templatepro.mvp.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.base.BasePresenter
import com.just.agentweb.AgentWeb
import com.xx.templatepro.R
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.activity_web.*

@Route(path = "/activity/web")
class WebActivity : BaseActivity() {

    private lateinit var mAgentWeb: AgentWeb

    @Autowired @JvmField var url = ""

    override fun attachView() {
    }

    override fun initData() {
    }

    override fun getContentViewResId() = R.layout.activity_web

    override fun getPresenter(): BasePresenter<*, *>? = null

    override fun onActivityInject() {
    }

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

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come before setupWeb so that go(url) loads the routed address rather than
        // the empty default.
        ARouter.getInstance().inject(this)
        setupWeb()
    }

    private fun setupWeb() {
        mAgentWeb = AgentWeb
                .with(this)
                .setAgentWebParent(webContainer, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url)
    }

    override fun setListener() {
        webToolbar.backClick()
                ?.subscribe {
                    // back() returns false when the page has no history to return to, which closes
                    // the screen.
                    if (!mAgentWeb.back()) {
                        finish()
                    }
                }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys that AgentWeb consumes stop here, and all others fall through to the default
        // handling.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) true
        else super.onKeyDown(keyCode, event)
    }
}
