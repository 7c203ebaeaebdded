package widget

import android.content.Context
import android.util.AttributeSet

/**
 * A FlowLayout of icons, wrapped onto rows like any FlowLayout.
 */
open class IconFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlowLayout(context, attrs)
