package app.ext

import android.content.Context
import androidx.annotation.StringRes

/*
 * Reads a string resource, formatted with args when there are any. Callers name it getString,
 * resolveString, string or stringOf, and call it with the id first or on the id.
 */

fun getString(@StringRes id: Int, context: Context, vararg args: Any?): String =
    StringResources.getString(id, context, *args)

@JvmName("getStringOf")
fun @receiver:StringRes Int.getString(context: Context, vararg args: Any?): String =
    getString(this, context, *args)

fun resolveString(@StringRes id: Int, context: Context, vararg args: Any?): String =
    getString(id, context, *args)

@JvmName("resolveStringOf")
fun @receiver:StringRes Int.resolveString(context: Context, vararg args: Any?): String =
    getString(this, context, *args)

fun string(@StringRes id: Int, context: Context, vararg args: Any?): String =
    getString(id, context, *args)

@JvmName("stringFor")
fun @receiver:StringRes Int.string(context: Context, vararg args: Any?): String =
    getString(this, context, *args)

fun stringOf(@StringRes id: Int, context: Context, vararg args: Any?): String =
    getString(id, context, *args)
