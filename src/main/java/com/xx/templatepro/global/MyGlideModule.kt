/*
 * Glide app module: its @GlideModule annotation lets Glide generate the GlideApp entry point that
 * every helper here uses. Each companion helper starts with GlideApp.with(context).load(...) and
 * chains an optional placeholder, error image and transform before into(target) begins the load.
 * The helpers differ only in source type (URL or path string, Bitmap, resource id) and in the crop
 * they apply: circle, rounded corners, centerCrop, fitCenter or none.
 */
package com.xx.templatepro.global

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.garreza.templatepro.global.GlideApp
import com.xx.templatepro.R

@GlideModule
class MyGlideModule : AppGlideModule() {
    companion object {
        fun loadCircularWithSex(
            context: Context,
            url: String,
            target: ImageView,
            sex: Int = 1
        ) {
            // Sex 1 picks the male default avatar for both the placeholder and the error image.
            // Any other value picks the female one.
            GlideApp.with(context).load(url)
                .placeholder(if (sex == 1) R.mipmap.ic_avater_default_male else R.mipmap.ic_avater_default_female)
                .error(if (sex == 1) R.mipmap.ic_avater_default_male else R.mipmap.ic_avater_default_female)
                .circleCrop().into(target)
        }

        fun loadCircular(
            context: Context,
            url: String,
            target: ImageView,
            placeHolder: Int,
            error: Int
        ) {
            GlideApp.with(context).load(url).placeholder(placeHolder).error(error).circleCrop()
                .into(target)
        }

        fun loadRoundRadius(
            context: Context, url: String?, target: ImageView,
            roundRadius: Int, placeHolder: Int, error: Int
        ) {
            // Rounding is done by RoundRadiusCrop, which takes the radius in dp rather than
            // pixels.
            GlideApp.with(context).load(url)
                .placeholder(placeHolder).error(error)
                .apply(
                    RequestOptions.bitmapTransform(RoundRadiusCrop(context, roundRadius))
                )
                .into(target)

        }

        fun load(
            context: Context, path: String?, target: ImageView, palceholder: Int = 0,
            error: Int = 0
        ) {
            // centerCrop fills the view and crops the overflow, unlike loadDefault, which adds no
            // transform here.
            GlideApp.with(context).load(path).centerCrop().placeholder(palceholder).error(error)
                .into(target)
        }

        fun loadDefault(
            context: Context,
            path: String?,
            target: ImageView,
            palceholder: Int = 0,
            error: Int = 0
        ) {
            GlideApp.with(context).load(path).placeholder(palceholder).error(error).into(target)
        }

        /**
         * Loads a Bitmap with no placeholder, error image or crop.
         */
        fun load(context: Context, bitmap: Bitmap, target: ImageView) {
            GlideApp.with(context).load(bitmap).into(target)
        }

        fun load(context: Context, resId: Int, target: ImageView) {
            // fitCenter scales the resource to fit inside the view without cropping.
            GlideApp.with(context).load(resId).fitCenter().into(target)
        }
    }

}
