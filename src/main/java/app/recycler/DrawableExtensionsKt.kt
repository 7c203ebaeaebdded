package app.recycler

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

fun Drawable.setTintColor(
    @ColorInt color: Int,
) = androidx.core.graphics.drawable.a_2.n(this, color)

fun Drawable.mutateAndSetTint(
    @ColorInt color: Int,
) {
    // Mutating first keeps the tint off drawables that share this state.
    this.mutate()
    androidx.core.graphics.drawable.a_2.n(this, color)
}
