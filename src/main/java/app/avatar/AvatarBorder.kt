@file:JvmName("AvatarBorder")

package app.avatar

import app.ext.StringResources
import com.facebook.drawee.view.SimpleDraweeView
import jp.ralvebex.android.dailystyling.R
import com.facebook.drawee.generic.GenericDraweeHierarchy

fun SimpleDraweeView.setSelectedBorder(selected: Boolean) {
    // May yield null; styling is then skipped, but the same null value is still passed to setRoundingParams below.
    val roundingParams = (hierarchy as GenericDraweeHierarchy).getRoundingParams()
    roundingParams?.let {
        // Border colour and width depend on the selection state
        if (selected) {
            it.setBorderColor(StringResources.color(R.color.azure, context))
            it.setBorderWidth(StringResources.dimen(R.dimen.avatar_border_width_selected, context))
        } else {
            it.setBorderColor(StringResources.color(R.color.silver, context))
            it.setBorderWidth(StringResources.dimen(R.dimen.avatar_border_width, context))
        }
    }
    (hierarchy as GenericDraweeHierarchy).setRoundingParams(roundingParams)
}
