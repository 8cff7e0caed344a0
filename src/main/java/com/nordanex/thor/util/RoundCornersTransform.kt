/*
 * A Glide transformation that draws the image through a rounded-rectangle path, with separate
 * radii for each corner, into a pooled bitmap. The radii also feed equals, hashCode and the disk
 * cache key, so each set of radii is cached on its own.
 */
package com.nordanex.thor.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds each corner by its own radii: x and y of top-left, top-right, bottom-right, bottom-left.
 */
class RoundCornersTransform(private val radii: FloatArray) : BitmapTransformation() {

    /**
     * outWidth and outHeight go unused, so the result keeps the source's size.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val path = Path().apply {
            // addRoundRect needs at least eight radii values, one x and y pair per corner.
            addRoundRect(RectF(0f, 0f, toTransform.width.toFloat(), toTransform.height.toFloat()), radii, Path.Direction.CW)
        }
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(("RoundCornersTransform" + radii.joinToString()).toByteArray())
    }

    /**
     * FloatArray equals compares identity, so the contents are compared instead.
     */
    override fun equals(other: Any?) = other is RoundCornersTransform && other.radii.contentEquals(radii)

    override fun hashCode() = radii.contentHashCode()
}
