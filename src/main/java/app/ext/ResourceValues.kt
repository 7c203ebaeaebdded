/*
 * Every function here forwards to StringResources, so lookup, formatting and failure behaviour
 * come from there; many names make the same call, for example resourceString, formattedStringOf,
 * stringResource and getStringResource all return one string for the same id and args.
 */
package app.ext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/*
 * Resource reads under the names that the views and list items call, each with the id first and
 * the context second (or on the id): strings formatted with args when there are any, colours,
 * drawables, and dimensions in pixels (unrounded, or whole as getDimensionPixelSize rounds them).
 */

fun resourceString(@StringRes id: Int, context: Context, vararg args: Any?): String =
    StringResources.getString(id, context, *args)

/**
 * On the JVM an Int receiver becomes the first parameter, so this extension would have the same
 * signature as resourceString above; the JvmName keeps the two apart, and Java calls it as
 * resourceStringOf.
 */
@JvmName("resourceStringOf")
fun @receiver:StringRes Int.resourceString(context: Context, vararg args: Any?): String =
    StringResources.getString(this, context, *args)

fun formattedStringOf(@StringRes id: Int, context: Context, vararg args: Any?): String =
    StringResources.getString(id, context, *args)

fun resourceColor(@ColorRes id: Int, context: Context): Int = StringResources.getColor(id, context)

fun colorOf(@ColorRes id: Int, context: Context): Int = StringResources.getColor(id, context)

fun colorStateList(@ColorRes id: Int, context: Context): ColorStateList =
    StringResources.getColorStateList(id, context)

/**
 * Throws IllegalArgumentException when StringResources.getDrawable gives null, whereas
 * getDrawableResource further down passes the null on to its caller.
 */
fun resourceDrawable(@DrawableRes id: Int, context: Context): Drawable =
    requireNotNull(StringResources.getDrawable(id, context))

/**
 * The only dimension read here that returns the unrounded Float; dimension at the end of the file
 * returns the Int pixel size instead.
 */
fun dimensionOf(@DimenRes id: Int, context: Context): Float = StringResources.dimen(id, context)

/**
 * This and the four functions after it make the same getDimensionPixelSize call.
 */
fun dimensionPixelSize(@DimenRes id: Int, context: Context): Int =
    StringResources.getDimensionPixelSize(id, context)

fun resolveDimensionPixelSize(@DimenRes id: Int, context: Context): Int =
    StringResources.getDimensionPixelSize(id, context)

fun dimensionPixelSizeOf(@DimenRes id: Int, context: Context): Int =
    StringResources.getDimensionPixelSize(id, context)

fun dimenPixels(@DimenRes id: Int, context: Context): Int = StringResources.getDimensionPixelSize(id, context)

fun dimenPixelSize(@DimenRes id: Int, context: Context): Int = StringResources.getDimensionPixelSize(id, context)

/**
 * Java calls this formatOf, and calls toResString and asString below likewise as toResStringOf and
 * asStringOf.
 */
@JvmName("formatOf")
fun @receiver:StringRes Int.format(context: Context, vararg args: Any?): String =
    StringResources.getString(this, context, *args)

fun @receiver:ColorRes Int.asColor(context: Context): Int = StringResources.getColor(this, context)

fun @receiver:DimenRes Int.asDimensionPixelSize(context: Context): Int =
    StringResources.getDimensionPixelSize(this, context)

@JvmName("toResStringOf")
fun @receiver:StringRes Int.toResString(context: Context, vararg args: Any?): String =
    StringResources.getString(this, context, *args)

fun stringResource(@StringRes id: Int, context: Context, vararg args: Any?): String =
    StringResources.getString(id, context, *args)

fun getStringResource(@StringRes id: Int, context: Context, vararg args: Any?): String =
    StringResources.getString(id, context, *args)

@JvmName("asStringOf")
fun @receiver:StringRes Int.asString(context: Context, vararg args: Any?): String =
    StringResources.getString(this, context, *args)

fun getDrawableResource(@DrawableRes id: Int, context: Context): Drawable? = StringResources.getDrawable(id, context)

/**
 * Despite its name, gives the same Int as dimensionPixelSize, not the Float of dimensionOf.
 */
fun dimension(@DimenRes id: Int, context: Context): Int = StringResources.getDimensionPixelSize(id, context)
