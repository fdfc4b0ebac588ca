package com.garreza.templatepro.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioGroup

/**
 * A RadioGroup that lays its buttons out left to right and wraps them onto further rows.
 */
class RadioGroupEx(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    /**
     * Places each visible child in rows no wider than [maxWidth], handing its left and top (inside the
     * padding) to [place]; returns the width of the widest row and the height of all rows.
     */
    private fun arrange(maxWidth: Int, place: (View, Int, Int) -> Unit = { _, _, _ -> }): Pair<Int, Int> {
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val params = child.layoutParams as MarginLayoutParams
            val width = child.measuredWidth + params.leftMargin + params.rightMargin
            if (x > 0 && x + width > maxWidth) {
                y += rowHeight
                x = 0
                rowHeight = 0
            }
            place(child, x + params.leftMargin, y + params.topMargin)
            x += width
            widest = maxOf(widest, x)
            rowHeight = maxOf(rowHeight, child.measuredHeight + params.topMargin + params.bottomMargin)
        }
        return Pair(widest, y + rowHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val (width, height) = arrange(View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight)
        setMeasuredDimension(resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
                resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        arrange(r - l - paddingLeft - paddingRight) { child, left, top ->
            child.layout(paddingLeft + left, paddingTop + top, paddingLeft + left + child.measuredWidth,
                    paddingTop + top + child.measuredHeight)
        }
    }
}
