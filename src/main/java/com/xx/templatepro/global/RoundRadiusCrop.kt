/*
 * Glide transformation that rounds bitmap corners, converting the dp radius to pixels through the
 * context at transform time. equals, hashCode and the disk cache key all derive from the ID and
 * the radius. As a result, Glide treats two instances with the same radius as the same transform.
 */
package com.xx.templatepro.global

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.security.MessageDigest

import org.jetbrains.anko.dip

class RoundRadiusCrop(context: Context, var roundRadius: Int) : BitmapTransformation() {
    /**
     * Held weakly so a cached transformation does not keep the context alive.
     */
    private val contextWeakReference = WeakReference(context)
    private val VERSION = 1
    /**
     * Raising VERSION changes the ID, and with it both the hash and every disk cache key.
     */
    private val ID = "com.bumptech.glide.load.resource.bitmap.RoundRadiusCrop.$VERSION"
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // radius is in dp; without a context the bitmap is returned unchanged
        val bitmap = contextWeakReference.get()?.run {
            TransformationUtils.roundedCorners(
                pool, toTransform, this.dip(roundRadius)
            )
        }
        return bitmap ?: toTransform
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundRadiusCrop && other.roundRadius == roundRadius
    }

    override fun hashCode(): Int {
        // For example, radius 8 gives 31 * ID.hashCode() + 8.
        return 31 * ID.hashCode() + roundRadius
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The radius is written as four big-endian bytes after the ID, so different radii produce
        // different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundRadius).array())
    }

}
