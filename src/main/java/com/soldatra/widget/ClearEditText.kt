/*
 * A text watcher swaps the right compound drawable for the clear icon whenever the text turns
 * empty or non-empty, and the touch handler treats a release inside that drawable's horizontal
 * strip as a tap on it.
 */
package com.soldatra.widget

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * An EditText with a clear icon at its end while it holds text; tapping the icon clears it.
 */
class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {
    /**
     * The bounds are set to half the intrinsic size, because setCompoundDrawables needs bounds
     * already set.
     */
    private val clearIcon = context.resources.getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null)
            .apply { setBounds(0, 0, intrinsicWidth / 2, intrinsicHeight / 2) }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = showClearIcon(!s.isNullOrEmpty())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun showClearIcon(show: Boolean) {
        // The left, top and bottom drawables are carried over, and only the right slot changes.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], if (show) clearIcon else null, compoundDrawables[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The hit test is the strip between the text area and the right padding, and y is not
        // checked.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null
                && event.x >= width - totalPaddingRight && event.x <= width - paddingRight) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
