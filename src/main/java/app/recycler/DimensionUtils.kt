/*
 * Every form here, the object's members, the top-level functions and the Int extension, passes dp
 * and context to StringResources.dpToPx unchanged.
 */
package app.recycler

import android.content.Context
import app.ext.StringResources

/**
 * Converts dp to whole pixels for the context's display density.
 */
object DimensionUtils {
    fun dpToPx(dp: Int, context: Context): Int = StringResources.dpToPx(dp, context)

    fun toPx(dp: Int, context: Context): Int = StringResources.dpToPx(dp, context)
}

fun dpToPx(dp: Int, context: Context): Int = DimensionUtils.dpToPx(dp, context)

fun toPx(dp: Int, context: Context): Int = DimensionUtils.dpToPx(dp, context)

/**
 * JvmName keeps this apart from the top-level toPx, which has the same Java signature.
 */
@JvmName("toPxOf")
fun Int.toPx(context: Context): Int = DimensionUtils.dpToPx(this, context)
