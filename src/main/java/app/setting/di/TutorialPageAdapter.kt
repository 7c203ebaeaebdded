/*
 * Shows the tutorial slides in a RecyclerView-backed pager. Every position inflates the same page
 * layout, and binding paints the root with that page's background color and sets its image. The
 * page list is static, so the count never changes and no notify calls are needed.
 */
package app.setting.di

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.recycler.lazyFindItemView
import jp.ralvebex.android.dailystyling.R

class TutorialPageAdapter : RecyclerView.Adapter<TutorialPageAdapter.TutorialPageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialPageViewHolder =
        TutorialPageViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.view_tutorial_page, parent, false)
        )

    override fun getItemCount() = TutorialPage.pages.size

    override fun onBindViewHolder(holder: TutorialPageViewHolder, position: Int) =
        holder.bind(TutorialPage.pages[position])

    @Suppress("unused")
    class TutorialPageViewHolder(pageView: View) : RecyclerView.ViewHolder(pageView) {

        private val root: View by lazyFindItemView(R.id.root)
        private val imageView: ImageView by lazyFindItemView(R.id.image)

        fun bind(page: TutorialPage): Unit = root.run {
            // getColor turns the resource id into a color value, because setBackgroundColor
            // expects a color, not an id.
            setBackgroundColor(ContextCompat.getColor(context, page.background))
            imageView.setImageResource(page.image)
        }
    }
}
