// Stand-in for PhotoViewer's PhotoViewer (the library can't be had here): only what this app calls.
// start() shows the image full screen on black in a dialog; a tap closes it.
package com.wanglu.photoviewerlibrary

import android.app.Dialog
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

object PhotoViewer {

    interface ShowImageViewInterface {
        fun show(iv: ImageView, url: String)
    }

    private var url: String? = null
    private var showImageViewInterface: ShowImageViewInterface? = null

    /** The image to show; the clicked view plays no part here. */
    fun setClickSingleImg(url: String?, view: View): PhotoViewer {
        this.url = url
        return this
    }

    /** How the image is loaded into the viewer's ImageView. */
    fun setShowImageViewInterface(i: ShowImageViewInterface): PhotoViewer {
        showImageViewInterface = i
        return this
    }

    /** Shows the image; nothing happens when there is no url. */
    fun start(activity: FragmentActivity) {
        val url = url ?: return
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val imageView = ImageView(activity)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        showImageViewInterface?.show(imageView, url)
        dialog.show()
    }
}
