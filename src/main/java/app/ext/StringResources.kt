package app.ext

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Reads strings, colours, drawables and dimensions from a context's resources. Each member takes
 * the resource id first and the context second; the several names are the ones the callers use.
 */
object StringResources {

    /** With format arguments the string is formatted, as Context.getString(id, args) does. */
    @JvmStatic
    fun getString(@StringRes id: Int, context: Context, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    @JvmStatic
    fun get(@StringRes id: Int, context: Context): String = getString(id, context)

    @JvmStatic
    fun resolve(@StringRes id: Int, context: Context): String = getString(id, context)

    @JvmStatic
    fun string(@StringRes id: Int, context: Context): String = getString(id, context)

    /** Null when the id names no string resource. */
    @JvmStatic
    fun getStringOrNull(@StringRes id: Int, context: Context): String? =
        try {
            context.getString(id)
        } catch (e: Resources.NotFoundException) {
            null
        }

    @JvmStatic
    fun format(@StringRes id: Int, refResources: Context, vararg args: Any?): String =
        getString(id, refResources, *args)

    @JvmStatic
    fun formatString(@StringRes id: Int, context: Context, vararg args: Any?): String =
        getString(id, context, *args)

    @JvmStatic
    fun getDrawable(@DrawableRes id: Int, context: Context): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun getColor(@ColorRes id: Int, context: Context): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun color(@ColorRes id: Int, context: Context): Int = getColor(id, context)

    @JvmStatic
    fun colorOf(@ColorRes id: Int, context: Context): Int = getColor(id, context)

    @JvmStatic
    fun getColorStateList(@ColorRes id: Int, context: Context): ColorStateList = context.getColorStateList(id)

    /** The dimension in pixels, unrounded. */
    @JvmStatic
    fun dimen(@DimenRes id: Int, context: Context): Float = context.resources.getDimension(id)

    /** The dimension in whole pixels, as Resources.getDimensionPixelSize rounds it. */
    @JvmStatic
    fun getDimensionPixelSize(@DimenRes id: Int, context: Context): Int =
        context.resources.getDimensionPixelSize(id)

    @JvmStatic
    fun getDimenPixels(@DimenRes id: Int, context: Context): Int = getDimensionPixelSize(id, context)

    @JvmStatic
    fun getDimenPixelSize(@DimenRes id: Int, context: Context): Int = getDimensionPixelSize(id, context)

    @JvmStatic
    fun getDimenPx(@DimenRes id: Int, context: Context): Int = getDimensionPixelSize(id, context)

    @JvmStatic
    fun dimenPixels(@DimenRes id: Int, context: Context): Int = getDimensionPixelSize(id, context)

    @JvmStatic
    fun dimenPixelSize(@DimenRes id: Int, context: Context): Int = getDimensionPixelSize(id, context)

    /** Converts dp to whole pixels for the context's display density. */
    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
