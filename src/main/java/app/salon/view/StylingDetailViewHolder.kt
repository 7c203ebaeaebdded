/*
 * Binds one styling-detail state to the row's views and routes taps to the action creator, the
 * tracker and the screen navigator. Listeners are set once in init and read the dpo field that
 * each bindState replaces. The pager and the page text stay in step through
 * actionCreator.selectPage: a swipe reports the page, and the next state's position moves the
 * pager only when it differs from the page shown.
 */
package app.salon.view

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.databinding.StaffStylingDetailBinding
import app.injection.MainView
import app.master2.Master
import app.styleimage.ImageUrl
import com.facebook.drawee.view.SimpleDraweeView
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.StaffStylingDetailHairNailRecyclerView
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailActionCreator
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery

/**
 * The styling detail row: image pager, staff, brand, comment, tags, hair/nail categories and the
 * follow button. Listeners read the last bound dpo, so a tap always acts on the current state.
 */
class StylingDetailViewHolder(
    private val binding: StaffStylingDetailBinding,
    private val actionCreator: StaffStylingDetailActionCreator,
    private val fragmentManager: FragmentManager,
    private val transitionManager: MainView,
    private val tracker: AnalyticsTracker,
    onHairNailClick: (StaffStylingDetailHairNailRecyclerView.StylingItem) -> Unit,
    lifecycleOwner: LifecycleOwner?,
    private val master: Master
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bindState; the follow, staff and brand listeners do nothing until then.
     */
    private var dpo: StaffStylingDetailDpo.DetailDpo? = null
    private val imageAdapter = StyleImageAdapter()

    init {
        binding.stylePager.adapter = imageAdapter
        // The pager is 0-based; selectPage stores the 1-based position shown in currentPageText.
        binding.stylePager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = actionCreator.selectPage(position)
        })
        binding.hairNailList.onClickCategory = onHairNailClick
        binding.followButton.setOnClickListener { dpo?.let(::onFollowClick) }
        binding.moreViewButton.setOnClickListener { actionCreator.onFavoriteClick() }
        // Passes the bound styling's staff id to showCoupon.
        binding.staffArea.setOnClickListener { dpo?.let { transitionManager.showCoupon(it.detail.staffId) } }
        // The brand opens only when its label code is a known brand of the master.
        binding.brandNameText.setOnClickListener {
            dpo?.let { master.findBrandName(it.detail.labelCode) }?.let(transitionManager::showBrand)
        }
        // Tag taps need no bound state: they log the tag, then open the staff style list filtered
        // by it.
        binding.tagList.onTagClickListener = { tag ->
            tracker.logUserAction("StylingDetail", "Tag", tag)
            transitionManager.staffStyleList(StyleStylingQuery(tag = tag))
        }
    }

    fun bindState(dpo: StaffStylingDetailDpo.DetailDpo) {
        this.dpo = dpo
        // The adapter's setter ignores an equal list, so rebinding the same images keeps the
        // current pages.
        imageAdapter.images = dpo.buildRecyclerItems()
        // The state's position is 1-based, so position 3 selects pager item 2. The pager jumps
        // without a scroll animation, and only when it is not already there, as after a swipe.
        if (binding.stylePager.currentItem != dpo.styleImageCurrentPosition - 1) {
            binding.stylePager.setCurrentItem(dpo.styleImageCurrentPosition - 1, false)
        }
        binding.currentPageText.text = dpo.styleImageCurrentPositionText
        binding.allPageText.text = dpo.itemCountText
        binding.staffIcon.type = dpo.staffIconState
        binding.staffAreaTitle.text = dpo.titleWithSize
        binding.brandNameText.text = dpo.detail.labelName
        binding.createAtText.text = dpo.postedDateLabel
        binding.movieIdText.text = dpo.idLabel
        binding.stylingCommentText.text = dpo.detail.comment
        binding.tagList.item = dpo.tagListState
        // Once the tags are expanded the button has nothing left to show.
        binding.moreViewButton.visibility = if (dpo.isVisibleMoreTags) View.GONE else View.VISIBLE
        binding.hairNailList.items = dpo.recyclerItems
        binding.hairNailList.visibility = if (dpo.recyclerItems.isEmpty()) View.GONE else View.VISIBLE
        binding.followButton.isSelected = dpo.isFollow
        // The label follows the same isFollow flag as the selected look.
        binding.followButton.setText(
            if (dpo.isFollow) R.string.update_follow_brand_following else R.string.update_follow_brand_follow
        )
    }

    /**
     * Guests get the login prompt; members follow or unfollow the styling's staff.
     */
    private fun onFollowClick(dpo: StaffStylingDetailDpo.DetailDpo) {
        // Guests return before tracking, so only members' taps are logged.
        if (!dpo.isLoggedIn) {
            ConfirmLoginDialog.show(fragmentManager)
            return
        }
        // Logs Delete when the user already follows, since this tap will unfollow.
        tracker.logUserAction("StylingDetail", "Follow", if (dpo.isFollow) "Delete" else "Add")
        actionCreator.toggleFollow(dpo)
    }

    /** One page per image or video of the styling, showing its image. */
    private class StyleImageAdapter : PagerAdapter() {
        var images: List<ImageUrl> = emptyList()
            set(value) {
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        override fun getCount(): Int = images.size

        /**
         * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, since
         * pages carry nothing to match them to the new list.
         */
        override fun getItemPosition(item: Any): Int = POSITION_NONE

        /**
         * The page key is the view that instantiateItem adds to the container.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            SimpleDraweeView(container.context).apply {
                setImageURI(images[position].styleImageUrl)
                container.addView(this)
            }

        /**
         * Removes the page view that instantiateItem added, which is also its key.
         */
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
