/*
 * Registers the app's Glide module so Glide's annotation processor generates the GlideApp entry
 * point, and offers static helpers that each build one GlideApp request. Every helper follows the
 * same chain: with(context), load the source, optionally set placeholder, error and a
 * transformation, then into(target), which starts the load and binds it to the view.
 */
package com.garreza.templatepro.global

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.garreza.templatepro.R

/**
 * 生成GlideApp的模块
 */
@GlideModule
class MyGlideModule : AppGlideModule() {
    companion object {
        // sex: 2 为女性头像，其余为男性头像
        fun loadCircularWithSex(context: Context, url: String, target: ImageView, sex: Int = 1) {
            GlideApp.with(context)
                .load(url)
                .placeholder(if (sex == 2) R.mipmap.ic_avater_default_female else R.mipmap.ic_avater_default_male)
                .error(if (sex == 2) R.mipmap.ic_avater_default_female else R.mipmap.ic_avater_default_male)
                .circleCrop()
                .into(target)
        }

        fun loadCircular(
            context: Context,
            url: String,
            target: ImageView,
            placeHolder: Int,
            error: Int
        ) {
            GlideApp.with(context)
                .load(url)
                .placeholder(placeHolder)
                .error(error)
                .circleCrop()
                .into(target)
        }

        fun loadRoundRadius(
            context: Context,
            url: String?,
            target: ImageView,
            roundRadius: Int,
            placeHolder: Int,
            error: Int
        ) {
            // No centre crop is set here, so only the rounded-corner transformation shapes the
            // bitmap; the radius is in dp and is converted to pixels inside RoundRadiusCrop.
            GlideApp.with(context)
                .load(url)
                .placeholder(placeHolder)
                .error(error)
                .apply(RequestOptions.bitmapTransform(RoundRadiusCrop(context, roundRadius)))
                .into(target)
        }

        fun load(
            context: Context,
            path: String?,
            target: ImageView,
            palceholder: Int = 0,
            error: Int = 0
        ) {
            // Unlike loadDefault, which adds no transformation, this overload center-crops the
            // image to fill the view.
            GlideApp.with(context)
                .load(path)
                .centerCrop()
                .placeholder(palceholder)
                .error(error)
                .into(target)
        }

        fun loadDefault(
            context: Context,
            path: String?,
            target: ImageView,
            palceholder: Int = 0,
            error: Int = 0
        ) {
            GlideApp.with(context)
                .load(path)
                .placeholder(palceholder)
                .error(error)
                .into(target)
        }


        fun load(
            context: Context,
            path: String?,
            target: ImageView,
            listener: RequestListener<Drawable>?,
            palceholder: Int = 0,
            error: Int = 0
        ) {
            // The listener may be null and is told about the load's success or failure.
            GlideApp.with(context)
                .load(path)
                .listener(listener)
                .placeholder(palceholder)
                .error(error)
                .into(target)
        }

        fun load(
            context: Context,
            bitmap: Bitmap,
            target: ImageView
        ) {
            // Loads an in-memory bitmap with no placeholder, error image or transformation.
            GlideApp.with(context)
                .load(bitmap)
                .into(target)
        }

        fun load(
            context: Context,
            resId: Int,
            target: ImageView
        ) {
            // Loads a drawable resource id with no placeholder, error image or transformation.
            GlideApp.with(context)
                .load(resId)
                .into(target)
        }

    }
}
