/*
 * Glide bitmap transformation that rounds an image's corners by a radius given in dp.
 */
package com.garreza.templatepro.global

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import org.jetbrains.anko.dip
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.security.MessageDigest

class RoundRadiusCrop(context: Context, var roundRadius: Int) : BitmapTransformation() {
    /**
     * Held weakly so a cached transformation does not keep the context alive; once the context is
     * collected, transform returns the input bitmap unchanged.
     */
    private var contextWeakReference: WeakReference<Context>? = WeakReference(context)

    /**
     * Bumping VERSION changes the hash code and the disk-cache key, so rounded bitmaps cached
     * before are not reused.
     */
    private val ID = "com.bumptech.glide.load.resource.bitmap.RoundRadiusCrop.$VERSION"
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // dip converts the radius to pixels for the screen density; 8 at density 2.0 gives 16 px.
        val bitmapResult = contextWeakReference?.get()?.let { context ->
            TransformationUtils.roundedCorners(pool, toTransform, context.dip(roundRadius))
        }
        return bitmapResult ?: toTransform
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundRadiusCrop && other.roundRadius == roundRadius
    }

    override fun hashCode(): Int {
        return 31 * ID.hashCode() + roundRadius
    }

    /**
     * Writes the ID bytes, then the radius as four bytes, so different radii get separate cache
     * entries.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundRadius).array())
    }

    companion object {
        private const val VERSION = 1
    }
}
