/*
 * Draws the span's image centred on the middle of the text instead of sitting on its baseline.
 */
package com.garreza.templatepro.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * An image span drawn vertically centred on its line of text.
 */
class CenterImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val fontMetrics = paint.fontMetricsInt
        // For example, with baseline 100, ascent −30 and descent 8, the text's middle is 89, so a
        // drawable 20 px tall starts at 79.
        val transY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - drawable.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
