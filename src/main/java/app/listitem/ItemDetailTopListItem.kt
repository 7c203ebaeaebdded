/*
 * Renders the top block of an item detail screen: a swipeable pager of product images with
 * optional looping videos, a thumbnail strip, and buttons that act on the image currently shown.
 * ItemDetailBinder wires a binding by registering a page-change callback, installing a fresh
 * ItemDetailImageAdapter and, after 100 ms, jumping to the saved position and calling bindDetails
 * to fill the title, stock and button visibility for that image. Swipes and thumbnail clicks both
 * go through bindDetails and report events through onClick, with the isProgramChange flag keeping
 * a page move started in code from being handled twice. Inside the adapter, VideoPlaybackManager
 * maps each page to its VideoView and a prepared flag, so selectPosition starts only the selected
 * page's video and pauses every other registered one.
 */
package app.listitem

import android.graphics.drawable.Animatable
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binder.ListItemViewBinder
import app.databinding.ItemDetailBinding
import app.databinding.VideoPlayerBinding
import app.list.ListItemComponentData
import app.model.ItemSku
import app.model.ItemV2Response
import app.recycler.DataBindingViewHolder
import app.recycler.resetAudioFocus
import app.recycler.setBackgroundColorRes
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.google.android.material.tabs.TabLayoutMediator
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent.CompleteClicked
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent.ViewWearItems
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent.ChangeItem
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent.PhotoIcon
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent.ImageItem
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent.StartVideo
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent.Vimeo
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent.Zoom
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage
import com.facebook.drawee.controller.BaseControllerListener

/**
 * Equality and hashCode look only at detail, so two items with the same detail but different
 * images, position or skus compare equal and hash alike.
 */
class ItemDetailTopListItem(
    val detail: ItemV2Response?,
    val images: List<ItemDetailImage>,
    val position: Int,
    val skus: ItemSku?,
) : BaseListItem() {
    /**
     * Derived from hashCode, so it depends on detail alone; a null detail gives the id "0".
     */
    override val id = hashCode().toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as ItemDetailTopListItem
        if (detail != other.detail) return false
        return true
    }

    override fun hashCode(): Int {
        return detail?.hashCode() ?: 0
    }

    companion object {

        object ItemDetailBinder : ListItemViewBinder<ItemDetailBinding, ItemDetailTopListItem> {
            override fun invoke(binding: ItemDetailBinding, item: ItemDetailTopListItem, onClick: (ListItemClickEvent) -> Unit) {
                binding.run {
                    viewModel = item
                    // Starts true so the first page-selected callback, fired when the adapter is
                    // attached, is skipped. Each thumbnail click that moves to another page sets it
                    // again, so the page change it triggers is not rebound or reported twice.
                    var isProgramChange = true
                    (imagesPager.tag as? ViewPager2.OnPageChangeCallback)?.let { imagesPager.unregisterOnPageChangeCallback(it) }
                    // The previous callback was unregistered just above, and this one is kept in
                    // the pager's tag below, so binding a reused view replaces the callback
                    // instead of stacking another one.
                    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            (imagesPager.adapter as? ItemDetailImageAdapter)?.selectPosition(position)
                            // The adapter's selected position is updated before this check, so
                            // video playback follows every page change, including ones the flag
                            // suppresses.
                            if (isProgramChange) {
                                isProgramChange = false
                                return
                            }
                            // A user swipe refreshes the details for the new page and reports it
                            // as a ChangeItem.
                            bindDetails(binding, item, onClick, position)
                            onClick(ChangeItem(position))
                        }
                    }
                    imagesPager.registerOnPageChangeCallback(pageChangeCallback)
                    imagesPager.tag = pageChangeCallback
                    // A new adapter is built on every bind, which also drops the old adapter's
                    // video registrations.
                    imagesPager.adapter = ItemDetailImageAdapter(
                        onCompleteController = {
                            onClick(CompleteClicked)
                        },
                        onStartVideo = { position ->
                            item.images.getOrNull(position)?.let { image ->
                                val itemCode: String = item.detail?.code.orEmpty()
                                // A detail video is reported with just the item code; otherwise
                                // the color code is appended, so item "A1" with color "02" gives
                                // "A1,02", and a missing color gives "A1,".
                                val event = image.detailVideo?.let {
                                    StartVideo("DetailVideo", itemCode)
                                } ?: run {
                                    val colorCode: String? = image.itemSku?.color?.code
                                    StartVideo("ColorVideo", "$itemCode,${colorCode.orEmpty()}")
                                }
                                onClick(event)
                            }
                        },
                    )
                    imagesPager.setPageTransformer(NoOpPageTransformer())
                    // Keeps one page on each side laid out, so neighbouring pages are bound and
                    // their videos can prepare before they are selected.
                    imagesPager.offscreenPageLimit = 1
                    // The tab configuration sets nothing on the tabs, so they only mirror the page
                    // count and the selected page.
                    TabLayoutMediator(tabs, imagesPager, true, true) { _, _ -> /* NO OP */ }.attach()
                    // The flag is set only when the page actually changes; tapping the current
                    // page fires no callback, and leaving the flag true would swallow the next
                    // real swipe. Details are bound here directly and ImageItem is reported
                    // instead of ChangeItem.
                    imageList.onItemClickListener = { pos, image ->
                        isProgramChange = pos != imagesPager.currentItem
                        imagesPager.setCurrentItem(pos)
                        bindDetails(binding, item, onClick, pos)
                        onClick(ImageItem(pos, image))
                    }
                    (imagesPager.adapter as? ItemDetailImageAdapter)?.submitList(item.images)
                    zoomButton.setOnClickListener { onZoomClick(onClick, item, binding, it) }
                    viewWearItems.setOnClickListener { onWearItemsClick(item, binding, onClick, it) }
                    // bindDetails replaces this listener with onVimeoClick whenever the selected
                    // position has an image.
                    viewVimeo.setOnClickListener { onBrandClick(item, onClick, it) }
                    photoIcon.setOnClickListener { onPhotoIconClick(item, binding, onClick, it) }
                    // Runs after 100 ms, once the list has been submitted; the jump is not
                    // animated, and bindDetails is called directly so details are filled even when
                    // the page does not change and no callback fires.
                    root.postDelayed({ restorePosition(binding, item, onClick) }, 100L)
                }
            }

            /**
             * Returns null when the pager index is outside the image list, for example with no
             * images; the wear-items and photo-icon handlers then do nothing.
             */
            private fun currentItem(
                item: ItemDetailTopListItem,
                binding: ItemDetailBinding,
            ): ItemDetailImage? {
                val currentPosition = binding.imagesPager.currentItem
                val currentItem = item.images.getOrNull(currentPosition)
                return currentItem
            }

            private fun onWearItemsClick(item: ItemDetailTopListItem, binding: ItemDetailBinding, onClick: (ListItemClickEvent) -> Unit, view: View) {
                val currentItem = currentItem(item, binding)
                currentItem?.itemSku?.let {
                    val event = ViewWearItems(item.images, it)
                    onClick(event)
                }
            }

            /**
             * Acts only when the item has no detail video, and uses the item-level Vimeo URL
             * rather than the current image's.
             */
            private fun onBrandClick(item: ItemDetailTopListItem, onClick: (ListItemClickEvent) -> Unit, view: View) {
                val detail = item.detail
                if (detail?.detailVideo == null) {
                    detail?.vimeo?.videoUrl?.let {
                        val event = Vimeo(it, detail.code)
                        onClick(event)
                    }
                }
            }

            private fun onPhotoIconClick(item: ItemDetailTopListItem, binding: ItemDetailBinding, onClick: (ListItemClickEvent) -> Unit, view: View) {
                val currentItem = currentItem(item, binding)
                currentItem?.imageLargeUrl?.let {
                    val event = PhotoIcon(it)
                    onClick(event)
                }
            }

            private fun restorePosition(
                binding: ItemDetailBinding,
                item: ItemDetailTopListItem,
                onClick: (ListItemClickEvent) -> Unit,
            ) {
                binding.imagesPager.setCurrentItem(item.position, false)
                bindDetails(binding, item, onClick, item.position)
            }

            /**
             * bindImage tags each page's image view with its enlarge URL, so the lookup finds the
             * view shown for the current page; it is null when the image has no enlarge URL or
             * that page is not laid out. The event is sent even when the current image itself is
             * null.
             */
            private fun onZoomClick(
                onClick: (ListItemClickEvent) -> Unit,
                item: ItemDetailTopListItem,
                binding: ItemDetailBinding,
                view: View,
            ) {
                val images: List<ItemDetailImage> = item.images
                val currentImageThumbnail = currentItem(item, binding)
                val enlargeView = currentItem(item, binding)?.imageEnlargeUrl?.let { url ->
                    binding.imagesPager.findViewWithTag<View>(url)
                }
                val event = Zoom(images, currentImageThumbnail, enlargeView)
                onClick(event)
            }

            /**
             * Prefers the current image's Vimeo URL and falls back to the item's; the item code
             * becomes "" when detail is null.
             */
            private fun onVimeoClick(
                image: ItemDetailImage,
                item: ItemDetailTopListItem,
                onClick: (ListItemClickEvent) -> Unit,
                view: View,
            ) {
                if (image.detailVideo == null) {
                    (image.vimeo?.videoUrl ?: item.detail?.vimeo?.videoUrl)
                        ?.let {
                            val event =
                                Vimeo(it, item.detail?.code ?: "")
                            onClick(event)
                        }
                }
            }

            /**
             * Exactly one thumbnail is marked selected by copying the list. With a position
             * outside the list, the title is cleared, the info container hidden and no thumbnail
             * selected, while the stock, buttons and pager ratio keep their previous state.
             */
            private fun bindDetails(binding: ItemDetailBinding, item: ItemDetailTopListItem, onClick: (ListItemClickEvent) -> Unit, position: Int) {
                val image = item.images.getOrNull(position)
                binding.run {
                    titleView.text = image?.modelText
                    imageInfoContainer.visibility = if (image?.modelText.isNullOrEmpty()) View.GONE else View.VISIBLE
                    imageList.currentItem = position
                    imageList.images = item.images.mapIndexed { index, thumbnail -> thumbnail.copy(isSelected = index == position) }
                    item.images.getOrNull(position)?.let { image ->
                        stocks.skus = image.itemSku
                        stocks.visibility = if (image.itemSku?.color?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
                        viewWearItems.visibility = if (image.hasSkuImages) View.VISIBLE else View.GONE
                        // Hidden when the image has no space reserved for the button or when it
                        // has a detail video, which the pager plays instead.
                        viewVimeo.visibility = if (!image.isVisibleVimeoButtonSpace || image.detailVideo != null) View.GONE else View.VISIBLE
                        viewVimeo.setOnClickListener {
                            onVimeoClick(
                                image = image,
                                onClick = onClick,
                                view = it,
                                item = item,
                            )
                        }
                        zoomButton.visibility = if (image.hasImageEnlargeUrl) View.VISIBLE else View.GONE
                        photoIcon.visibility = if (image.hasLargeImage) View.VISIBLE else View.GONE
                        val r = (imagesPager.layoutParams as ConstraintLayout.LayoutParams)
                        // The detail video's ratio wins over the plain video's, and with neither
                        // the pager uses the "H,1:1.2" default.
                        r.dimensionRatio = image.detailVideo?.toAspectRatio() ?: image.video?.toAspectRatio() ?: "H,1:1.2"
                        imagesPager.layoutParams = r
                    }
                }
            }
        }

        /**
         * ConstraintLayout ratio string with the height derived from the width; a 1080 by 1920
         * video gives "H,1080:1920", and a missing dimension falls back to "H,1:1.2".
         */
        fun ItemDetailImage.Video.toAspectRatio() =
            if (videoWidth != null && videoHeight != null) {
                "H,${videoWidth}:$videoHeight"
            } else {
                "H,1:1.2"
            }

        /**
         * Registers the layout, binding class, item class and binder together so the list can
         * inflate and bind this item type.
         */
        fun createDelegate() =
            ListItemComponentData(
                resId = R.layout.view_holder_item_detail_top,
                bindingType = ItemDetailBinding::class,
                itemType = ItemDetailTopListItem::class,
                bind = ItemDetailBinder,
            )

        private class NoOpPageTransformer : ViewPager2.PageTransformer {
            override fun transformPage(view: View, position: Float) {
                // NO OP
            }
        }

        /**
         * Pages are matched by their large-image URL and redrawn when any field of the image
         * differs.
         */
        class ItemDetailImageAdapter(
            private val onCompleteController: () -> Unit,
            onStartVideo: (position: Int) -> Unit,
        ) : ListAdapter<ItemDetailImage, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ItemDetailImage>() {
            override fun areItemsTheSame(oldItem: ItemDetailImage, newItem: ItemDetailImage): Boolean {
                return oldItem.imageLargeUrl == newItem.imageLargeUrl
            }

            override fun areContentsTheSame(oldItem: ItemDetailImage, newItem: ItemDetailImage): Boolean {
                return oldItem == newItem
            }
        }) {

            private val videoManager = VideoPlaybackManager(onStartVideo)

            // Reports the end of an image load, whether it failed or not
            private val videoListener = object : BaseControllerListener<Any>() {
                override fun onFailure(id: String?, throwable: Throwable?) {
                    super.onFailure(id, throwable)
                    // The same listener is attached to every page's controller, so this callback
                    // runs once per page image that fails or finishes, not once overall.
                    onCompleteController()
                }

                override fun onFinalImageSet(id: String?, imageInfo: Any?, animatable: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    onCompleteController()
                }
            }

            // Remembers the last selected page so a video that finishes preparing later can still
            // be started in onPrepared.
            private var currentPosition = 0

            fun selectPosition(position: Int) {
                currentPosition = position
                videoManager.play(position)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return DataBindingViewHolder.create(parent, R.layout.view_item_detail_image)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is DataBindingViewHolder) {
                    val binding = holder.binding as? VideoPlayerBinding ?: return
                    val image = getItem(position)
                    bindImage(binding.image, image)
                    // The plain video takes precedence over the detail video here.
                    bindVideo(binding.video, position, image.video ?: image.detailVideo)
                    binding.executePendingBindings()
                }
            }

            // Dropping the mapping stops a reused VideoView from being paused or started under its
            // old position.
            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                if (holder is DataBindingViewHolder) {
                    val binding = holder.binding as? VideoPlayerBinding ?: return
                    videoManager.unregister(binding.video)
                }
            }

            private fun bindImage(imageView: SimpleDraweeView, image: ItemDetailImage) {
                imageView.run {
                    transitionName = image.imageEnlargeUrl
                    // onZoomClick finds this view by the tag, and the transition name uses the
                    // same URL.
                    tag = image.imageEnlargeUrl
                    (hierarchy as GenericDraweeHierarchy).setOverlayImage(null)
                    // Shows the small image first and then the large one, reusing the previous
                    // controller when the view is rebound.
                    controller = Fresco.newDraweeControllerBuilder()
                        .setLowResImageRequest(ImageRequest.fromUri(image.imageSmallUrl))
                        .setImageRequest(ImageRequest.fromUri(image.imageLargeUrl))
                        .setOldController(controller)
                        .setControllerListener(videoListener)
                        .build()
                }
            }

            private fun bindVideo(videoView: VideoView, position: Int, video: ItemDetailImage.Video?) {
                videoView.visibility = if (video == null) View.GONE else View.VISIBLE
                if (video == null) return
                // Registered before the URI is set, so the entry exists and starts unprepared when
                // onPrepared later marks it ready.
                videoManager.register(position, videoView)
                (videoView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = video.toAspectRatio()
                    videoView.layoutParams = this
                }
                videoView.resetAudioFocus()
                videoView.setOnPreparedListener { player: MediaPlayer ->
                    onPrepared(position, player)
                }
                videoView.setOnClickListener { view ->
                    toggleVideoPlayback(videoView, view)
                }
                videoView.setVideoURI(Uri.parse(video.videoUrl))
            }

            private fun onPrepared(position: Int, player: MediaPlayer) {
                // Marks the page ready; if it is already selected, play was skipped earlier
                // because the video was unprepared, so it is started now.
                player.isLooping = true
                videoManager.updatePlaying(position, true)
                if (position == currentPosition) {
                    selectPosition(position)
                }
            }

            private fun toggleVideoPlayback(videoView: VideoView, view: View?) {
                if (videoView.isPlaying) {
                    videoView.pause()
                } else {
                    videoView.start()
                }
            }

            // Keeps one entry per page position: the page's VideoView and whether it has finished
            // preparing.
            private class VideoPlaybackManager(private val onStartVideo: (position: Int) -> Unit) {
                private val videoViews = mutableMapOf<Int, Pair<VideoView, Boolean>>()

                private fun pauseOthers(selectedPosition: Int) {
                    videoViews.filterKeys { position -> position != selectedPosition }
                        .values.forEach { entry -> entry.first.pause() }
                }

                fun register(position: Int, videoView: VideoView) {
                    // Re-registering resets the flag to false, so a rebound view must prepare
                    // again before play will start it.
                    videoViews[position] = videoView to false
                }

                /**
                 * Finds the entry holding this exact view and removes it; a view that is not
                 * registered changes nothing.
                 */
                fun unregister(video: VideoView) {
                    videoViews.entries.firstOrNull {
                        it.value.first == video
                    }?.let {
                        videoViews.remove(it.key)
                    }
                }

                /**
                 * Only updates positions that are still registered; a view unregistered before
                 * preparing finishes is ignored.
                 */
                fun updatePlaying(position: Int, playing: Boolean) {
                    videoViews[position]?.let {
                        videoViews[position] = it.first to playing
                    }
                }

                /**
                 * Other videos are paused even when the selected page has no video or is not
                 * ready. Swiping from page 0 to page 2 pauses page 0, and if page 2 is prepared,
                 * onStartVideo(2) is reported, its background cleared and playback restarted from
                 * the beginning.
                 */
                fun play(position: Int) {
                    pauseOthers(position)
                    val entry = videoViews[position] ?: return
                    val (videoView, isPrepared) = entry
                    if (!isPrepared) return
                    onStartVideo(position)
                    videoView.setBackgroundColorRes(R.color.transparent)
                    videoView.seekTo(0)
                    videoView.start()
                }
            }
        }
    }
}
