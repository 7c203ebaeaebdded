package app.avatar

import app.ext.StringResources
import com.facebook.drawee.view.SimpleDraweeView
import jp.ralvebex.android.dailystyling.R
import u6.a_2

fun SimpleDraweeView.setSelectedBorder(selected: Boolean) {
    // May yield null; styling is then skipped, but the same null value is still passed to y below.
    val roundingParams = (hierarchy as a_2).q()
    roundingParams?.let {
        // Border colour and width depend on the selection state
        if (selected) {
            it.k(StringResources.color(R.color.azure, context))
            it.l(StringResources.dimen(R.dimen.avatar_border_width_selected, context))
        } else {
            it.k(StringResources.color(R.color.silver, context))
            it.l(StringResources.dimen(R.dimen.avatar_border_width, context))
        }
    }
    (hierarchy as a_2).y(roundingParams)
}
