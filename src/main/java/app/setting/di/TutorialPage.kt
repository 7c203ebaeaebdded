/*
 * Describes each tutorial slide as a drawable paired with a background color resource, and keeps
 * the slides in a fixed list of seven. The pager adapter reads this list for both the page count
 * and each bound page, so list order is swipe order.
 */
package app.setting.di

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import jp.ralvebex.android.dailystyling.R

data class TutorialPage(
    @DrawableRes val image: Int,
    @ColorRes val background: Int,
) {
    companion object {
        /**
         * Reordering or adding entries shifts the positions logged on swipe; for example, the
         * brand page is position 3.
         */
        val pages: List<TutorialPage> = listOf(
            TutorialPage(
                image = R.drawable.image_tutorial_member_card,
                background = R.color.tutorial_member_card,
            ),
            TutorialPage(
                image = R.drawable.image_tutorial_one_day_one_chance,
                background = R.color.tutorial_one_day_one_chance,
            ),
            TutorialPage(
                image = R.drawable.image_tutorial_item_review,
                background = R.color.tutorial_item_review,
            ),
            TutorialPage(
                image = R.drawable.image_tutorial_brand,
                background = R.color.tutorial_brand,
            ),
            TutorialPage(
                image = R.drawable.image_tutorial_staff_styling,
                background = R.color.tutorial_staff_styling,
            ),
            TutorialPage(
                image = R.drawable.image_tutorial_live,
                background = R.color.tutorial_live,
            ),
            TutorialPage(
                image = R.drawable.image_tutorial_favorite,
                background = R.color.tutorial_favorite,
            ),
        )
    }
}
