/*
 * Makes a span of text that draws without underline and, when tapped, navigates with ARouter to
 * path, passing url as the "url" string extra.
 */
package com.soldatra.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class MyClickableSpan(val path: String, val url: String) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        // Only the underline is turned off; other paint settings are left as they are.
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        ARouter.getInstance().build(path).withString("url", url).navigation()
    }
}
