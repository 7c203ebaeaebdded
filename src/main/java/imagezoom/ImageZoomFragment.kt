/*
 * Shows a swipeable full-screen pager of enlarged item images that opens with a shared-element
 * transition. Arguments packed by newInstance are read lazily, and dependencies are injected in
 * onCreate. onViewCreated builds the pager over only the images with a non-empty enlarge URL, so
 * every page index refers to that filtered list. On the starting page, the large image view is
 * swapped for the zoomable view once three signals arrive: the page loaded, the page laid out, and
 * the enter transition ended. Page changes refresh the position text and navigation buttons and
 * report the selection to the dispatcher.
 */
package imagezoom

import android.os.Bundle
import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ext.StringResources.formatString
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.NavMenuHandler
import app.recycler.ZoomableViewOps
import app.util.trackScreen
import androidscheduler.SchedulerPair
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionListenerAdapter
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.databinding.FragmentZoomImageBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage
import jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable.ZoomPageDispatcher
import jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable.ZoomableDraweeView
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ImageZoomFragment : Fragment(R.layout.fragment_zoom_image), ZoomableViewOps {

    /**
     * Builds the fragment with its arguments stored in a Bundle, under the same keys that the lazy
     * properties below read back.
     */
    companion object FACTORY {

        fun newInstance(
            images: List<ItemDetailImage>,
            firstImage: ItemDetailImage,
            itemDetailViewId: Int,
            brandCode: String?
        ): ImageZoomFragment {
            val fragment = ImageZoomFragment()
            fragment.arguments = bundleOf(
                "images" to images,
                "image" to firstImage,
                "itemDetailViewId" to itemDetailViewId,
                "brandCode" to brandCode
            )
            return fragment
        }
    }

    private val binding by dataBinding<FragmentZoomImageBinding>()

    /**
     * The !! calls throw if the fragment was created without these arguments, so construct it
     * through newInstance.
     */
    private val images: List<ItemDetailImage>
            by lazy { BundleCompat.getParcelableArrayList(arguments!!, "images", ItemDetailImage::class.java)!! }
    private val image: ItemDetailImage
            by lazy { BundleCompat.getParcelable(arguments!!, "image", ItemDetailImage::class.java)!! }
    /**
     * Falls back to 0 when arguments are null, and getInt also yields 0 when the key is absent.
     */
    private val itemDetailViewId: Int
            by lazy { arguments?.getInt("itemDetailViewId") ?: 0 }
    private val brandCode: String?
        by lazy { arguments?.getString("brandCode") }

    @Inject
    lateinit var injector: MainView
    @Inject
    lateinit var mySchedulers: SchedulerPair
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var menuHandler: NavMenuHandler
    @Inject
    lateinit var actionCreator: ZoomPageDispatcher

    /**
     * Receives true only from onTransitionEnd and is the third input of the zip in onViewCreated.
     */
    private var visibilitySubject = BehaviorSubject.create<Boolean>()
    /**
     * Cleared, not disposed, in onDestroyView so the same container can take subscriptions for a
     * recreated view; it is disposed only in onDestroy.
     */
    private var disposables = CompositeDisposable()

    /**
     * Recomputed on every call; pager positions, button bounds and position text all index into
     * this filtered list rather than into images.
     */
    private fun getVisibleImages() = images.filter { !it.imageEnlargeUrl.isNullOrEmpty() }

    /**
     * Injection must run first because tracker is used on the next line.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ComponentBuilder.builder()
            .imageZoomModule(ImageZoomModule(itemDetailViewId))
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)
        tracker.trackScreenByType(AppScreen.IMAGE_EXPANSION_MODAL, brandCode)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onResume() {
        tracker.sendScreenView("IMAGE_EXPANSION_MODAL")
        trackScreen(AppScreen.IMAGE_EXPANSION_MODAL)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = ImagePagerAdapter(this).also {
            it.images = getVisibleImages()
        }
        // If the starting image was filtered out, indexOf gives -1, no loaded or layout event
        // matches, and the zip below never emits.
        val current = getVisibleImages().indexOf(image)
        val loader = adapter.loadedSubject.filter { it == current }
        val layout = adapter.layoutSubject.filter { it == current }
        val visibility = visibilitySubject.filter { it }
        // Zip emits only after each filtered source has produced a value, so the view swap waits
        // until the start page is loaded, laid out and the transition has finished.
        Observable.zip(
            loader,
            layout,
            visibility
        ) { _, _, _ -> }.subscribeOn(mySchedulers.mainScheduler)
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy {
                // Views are found by tag, so the large image and the zoomable enlarged image must
                // carry their URLs as tags.
                binding.pager.findViewWithTag<View>(image.imageLargeUrl)?.alpha = 0f
                binding.pager.findViewWithTag<View>(image.imageEnlargeUrl)?.let { view ->
                    view.alpha = 1f
                    onZoomViewAttached(view as ZoomableDraweeView)
                }
            }
            .addTo(disposables)

        binding.pager.let {
            it.adapter = adapter
            it.currentItem = current
            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Position indexes the filtered list, so the dispatcher gets the full list
                // together with the visible image now shown.
                override fun onPageSelected(position: Int) {
                    updateNavigationButtons(binding.pager.currentItem, getVisibleImages())
                    updatePositionText(binding.pager.currentItem)
                    actionCreator.selectImage(images, getVisibleImages()[position])
                }
            })
        }

        binding.topImage.setOnClickListener {
            menuHandler.onReturnClicked()
        }
        binding.nextButton.setOnClickListener {
            tracker.logUserAction(
                "BrisaVo",
                "Forward"
            )
            // No bounds check here; updateNavigationButtons hides this button on the last page.
            binding.pager.currentItem = binding.pager.currentItem + 1
        }
        binding.prevButton.setOnClickListener {
            tracker.logUserAction(
                "BrisaVo",
                "Back"
            )
            binding.pager.currentItem = binding.pager.currentItem - 1
        }
        updatePositionText(binding.pager.currentItem)

        postponeEnterTransition()
        setupTransitions()
    }

    /**
     * Example: five visible images with a video slot give maximum 4, and position 1 shows as 1 of
     * 4. Without a slot, position 0 shows as 1 of 5. The text becomes null when the fragment has
     * no context.
     */
    private fun updatePositionText(position: Int) {
        val visibleImages = getVisibleImages()
        // With a video slot, the first page is not counted
        val hasVisibleVimeoButtonSpace = visibleImages.any { it.isVisibleVimeoButtonSpace }
        val maximum =
            if (hasVisibleVimeoButtonSpace) visibleImages.size - 1 else visibleImages.size
        val currentPosition = if (hasVisibleVimeoButtonSpace) position else position + 1
        binding.titleText.text = context?.let {
            formatString(
                R.string.item_detail_image_position,
                it,
                currentPosition,
                maximum
            )
        }
    }

    /**
     * Next is hidden on the last index. Prev is hidden at index 0, or at index 1 when a video slot
     * exists. Example: four images with a slot at position 1 show next but not prev.
     */
    private fun updateNavigationButtons(position: Int, images: List<ItemDetailImage>) {
        binding.nextButton.visibility = when (position != images.size - 1) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        val hasVimeoButtonSpace = images.any { it.isVisibleVimeoButtonSpace }
        binding.prevButton.visibility = when (position != if (hasVimeoButtonSpace) 1 else 0) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * Called after postponeEnterTransition in onViewCreated, so the shared-element transition and
     * its listener are in place before the enter transition runs.
     */
    private fun setupTransitions() {
        TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.change_image_transform)!!
            .also {
                it.addListener(object : TransitionListenerAdapter() {
                    // On cancel the large image stays visible and the enlarged view is kept
                    // transparent, because the zip never fires without onTransitionEnd.
                    override fun onTransitionCancel(transition: Transition) {
                        super.onTransitionCancel(transition)

                        binding.pager.findViewWithTag<View>(image.imageLargeUrl)?.visibility =
                            View.VISIBLE
                        binding.pager.findViewWithTag<View>(image.imageEnlargeUrl)?.let {
                            it.alpha = 0f
                        }
                    }

                    override fun onTransitionEnd(transition: Transition) {
                        super.onTransitionEnd(transition)

                        // Supplies the last zip signal. The chrome and buttons are shown only if
                        // the fragment is still resumed when the transition ends.
                        visibilitySubject.onNext(true)
                        if (isResumed) {
                            binding.topImage.visibility = View.VISIBLE
                            binding.titleText.visibility = View.VISIBLE
                            updateNavigationButtons(
                                binding.pager.currentItem,
                                getVisibleImages()
                            )
                        }
                    }
                })
                setSharedElementEnterTransition(it)
            }
        setSharedElementReturnTransition(
            TransitionInflater.from(requireContext()).inflateTransition(R.transition.change_image_transform)
        )
        // Maps the first shared-element name to the large image of the page now shown, so the
        // transition targets the image the user swiped to rather than the one first opened.
        setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                names: MutableList<String>,
                sharedElements: MutableMap<String, View>
            ) {
                val item = getVisibleImages()[binding.pager.currentItem]
                binding.pager.findViewWithTag<View>(item.imageLargeUrl)
                    ?.let {
                        if (names.isNotEmpty()) {
                            sharedElements.put(names[0], it)
                        }
                    }
            }
        })
    }
}
