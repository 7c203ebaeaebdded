/*
 * ViewPager adapter that builds one zoomable page per image. Each page shows the large image in a
 * plain view and the enlarged image, with a low-res preview, in a zoom view capped at 8x. Page
 * positions are emitted on loadedSubject when the enlarged image is set and on layoutSubject after
 * first layout. Submitting or failing a load releases the fragment's postponed enter transition.
 */
package imagezoom

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ZoomImageBinding
import app.recycler.ZoomableViewOps
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage
import jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable.ScalableZoomableController
import jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable.ZoomTapListener
import com.facebook.imagepipeline.image.ImageInfo
import kotlin.properties.Delegates
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.request.ImageRequest
import io.reactivex.subjects.BehaviorSubject

class ImagePagerAdapter(private val fragment: Fragment) : PagerAdapter(), ZoomableViewOps {

    /**
     * Only a list that differs by equality calls notifyDataSetChanged. Assigning an equal list
     * leaves the pages as they are.
     */
    var images: List<ItemDetailImage> by Delegates.observable(emptyList()) { _, old, new ->
        if (old != new) notifyDataSetChanged()
    }
    /**
     * A BehaviorSubject replays its last emitted position to new subscribers, so observers that
     * attach late still see the most recent page event.
     */
    val loadedSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    val layoutSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int = images.size

    /**
     * POSITION_NONE makes the pager destroy and recreate every page on each notifyDataSetChanged
     * instead of reusing pages.
     */
    override fun getItemPosition(item: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val binding = DataBindingUtil.inflate<ZoomImageBinding>(LayoutInflater.from(context), R.layout.view_zoom_image, container, false)
        container.addView(binding.root)

        val item = images[position]

        with(binding.imageView) {
            hierarchy.setPlaceholderImage(null)

            setImageURI(item.imageLargeUrl)
        }
        binding.imageView.transitionName = item.imageEnlargeUrl
        binding.imageView.tag = item.imageLargeUrl

        with(binding.zoomImage) {
            tag = item.imageEnlargeUrl
            setZoomingEnabled(true)
            setIsLongpressEnabled(false)
            setTapListener(ZoomTapListener(binding.zoomImage))
            hierarchy.setPlaceholderImage(null)
            // setOldController reuses the view's existing controller. The small-URL request is
            // shown first while the enlarged URL loads.
            controller = Fresco.newDraweeControllerBuilder().setOldController(controller)
                    .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                            super.onFinalImageSet(id, imageInfo, animatable)

                            loadedSubject.onNext(position)
                        }

                        override fun onFailure(id: String?, throwable: Throwable?) {
                            super.onFailure(id, throwable)

                            // Starting the postponed transition on failure keeps the fragment from
                            // waiting forever for an image that never arrives.
                            fragment.startPostponedEnterTransition()
                        }

                        override fun onSubmit(id: String?, intermediateImageInfo: Any?) {
                            super.onSubmit(id, intermediateImageInfo)

                            // Submission, not completion, releases the transition, so the
                            // animation starts as soon as loading begins.
                            fragment.startPostponedEnterTransition()
                        }
                    })
                    .setLowResImageRequest(ImageRequest.fromUri(item.imageSmallUrl))
                    .setUri(item.imageEnlargeUrl)
                    .build()

        }

        with(binding.zoomImage) {
            val observer = viewTreeObserver
            // The listener runs once. After the first layout it reports the position, initializes
            // zooming, then unregisters itself.
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layoutSubject.onNext(position)

                    initZoomable(this@with)

                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        (binding.zoomImage.zoomableController as? ScalableZoomableController)?.setMaxScale(MAX_ZOOM.toFloat())

        // The root view is also the page key, which isViewFromObject compares by equality.
        return binding.root
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    companion object {
        private const val MAX_ZOOM = 8
    }
}
