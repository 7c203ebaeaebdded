/*
 * Tints drawables through DrawableCompat, with or without mutating them first.
 */
package app.recycler

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun Drawable.setTintColor(
    @ColorInt color: Int,
) = DrawableCompat.setTint(this, color)

fun Drawable.mutateAndSetTint(
    @ColorInt color: Int,
) {
    // Mutating first keeps drawables that share this one's state from also being tinted.
    this.mutate()
    DrawableCompat.setTint(this, color)
}
