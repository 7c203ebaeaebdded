/*
 * Shows at most one coloured label as a TextView inside a horizontal LinearLayout. Assigning
 * newsForYouIcon rebuilds that child from a NewsForYouIconData, and null leaves the layout empty.
 * In the layout editor a fixed red "Test" sample is shown instead. createIconView turns the data
 * into styling: a tinted background, a text colour chosen by isForYou, and dimming when read.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import jp.ralvebex.android.dailystyling.R
import app.ext.StringResources
import app.ext.parseColorOrDefault
import app.recycler.setTintColor
import android.widget.LinearLayout

class NewsForYouIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    companion object {}

    init {
        this.orientation = HORIZONTAL
        if (isInEditMode) {
            val icon = NewsForYouLabel(color = "#ff0000", text = "Test")
            val iconData = NewsForYouIconData(icon, isRead = true, isForYou = true)
            addView(createIconView(iconData))
        }
    }

    var newsForYouIcon: NewsForYouIconData? = null
        set(value) {
            // Data class equality compares all three properties, so assigning an equal value keeps
            // the current child.
            if (field == value) return
            field = value
            removeAllViewsInLayout()
            value?.let { addView(createIconView(it)) }
            this.requestLayout()
        }

    private fun createIconView(newsForYouIconData: NewsForYouIconData): TextView =
        LayoutInflater.from(context).inflate(R.layout.view_news_for_you_icon, this, false).let {
            val item = newsForYouIconData.newsForYouIcon
            val view = (it as TextView)
            // If the drawable lookup yields null, the label gets no background and no tint.
            view.background = StringResources.getDrawable(
                R.drawable.background_item_icon,
                view.context
            )?.also { background ->
                background.setTintColor(item.color.parseColorOrDefault())
            }
            view.setTextColor(
                if (newsForYouIconData.isForYou) StringResources.getColor(
                    R.color.white_A100,
                    view.context
                ) else StringResources.getColor(R.color.charcoal_grey, view.context)
            )
            view.text = item.text
            // Read labels drop to 40% opacity.
            view.alpha = if (newsForYouIconData.isRead) 0.4f else 1f
            // The pattern matches exactly one ASCII character: "A" gets SERIF, while "Test" or any
            // longer text gets SANS_SERIF.
            view.typeface = if (item.text.matches(Regex("\\A\\p{ASCII}\\Z"))) Typeface.SERIF else Typeface.SANS_SERIF
            view
        }

    data class NewsForYouIconData(
        val newsForYouIcon: NewsForYouLabel,
        val isRead: Boolean,
        val isForYou: Boolean
    )
}
