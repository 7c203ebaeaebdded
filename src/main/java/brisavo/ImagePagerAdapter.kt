package brisavo

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ViewZoomImageBinding
import app.recycler.ZoomableViewOps
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage
import jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable.ScalableZoomableController
import jp.ralvebex.android.dailystyling.ui.itemdetail.imagezoom.zoomable.ZoomTapListener
import k7.g_2
import kotlin.properties.Delegates

class ImagePagerAdapter(private val fragment: Fragment) : PagerAdapter(), ZoomableViewOps {

    /**
     * Pages are rebuilt only when the new list differs by equality, so reassigning an equal list
     * is a no-op.
     */
    var images: List<ItemDetailImage> by Delegates.observable(emptyList()) { _, old, new ->
        if (old != new) notifyDataSetChanged()
    }
    val loadedSubject: ah.a_2<Int> = ah.a_2.c0()
    val layoutSubject: ah.a_2<Int> = ah.a_2.c0()

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int = images.size

    /**
     * The returned root view is the page key, matched in isViewFromObject and removed in
     * destroyItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        // Inflated with attachToRoot false because the root is added to the container on the next
        // line.
        val binding = DataBindingUtil.inflate<ViewZoomImageBinding>(LayoutInflater.from(context), R.layout.view_zoom_image, container, false)
        container.addView(binding.root)

        val item = images[position]

        with(binding.imageView) {
            hierarchy.x(null)

            setImageURI(item.imageLargeUrl)
        }
        binding.imageView.transitionName = item.imageEnlargeUrl
        binding.imageView.tag = item.imageLargeUrl

        with(binding.zoomImage) {
            tag = item.imageEnlargeUrl
            setZoomingEnabled(true)
            setIsLongpressEnabled(false)
            setTapListener(ZoomTapListener(binding.zoomImage))
            hierarchy.x(null)
            controller = l6.c_2.g().a(controller)
                    .z(object : q6.c_2<g_2>() {
                        override fun b(id: String?, imageInfo: g_2?, animatable: Animatable?) {
                            super.b(id, imageInfo, animatable)

                            // Emits this page's position once the final image is set.
                            loadedSubject.onNext(position)
                        }

                        override fun c(id: String?, throwable: Throwable?) {
                            super.c(id, throwable)

                            // A failed load still starts the fragment's postponed enter
                            // transition, so it is never left waiting.
                            fragment.startPostponedEnterTransition()
                        }

                        override fun e(id: String?, intermediateImageInfo: Any?) {
                            super.e(id, intermediateImageInfo)

                            // Starting the transition on an intermediate image lets the page
                            // appear before the final image arrives.
                            fragment.startPostponedEnterTransition()
                        }
                    })
                    .B(com.facebook.imagepipeline.request.a_2.b(item.imageSmallUrl))
                    .L(item.imageEnlargeUrl)
                    .build()

        }

        with(binding.zoomImage) {
            val observer = viewTreeObserver
            // A one-shot listener: it is removed after the first layout, so layoutSubject and
            // initZoomable run once per instantiated page.
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    layoutSubject.onNext(position)

                    initZoomable(this@with)

                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }

        (binding.zoomImage.zoomableController as? ScalableZoomableController)?.setMaxScale(MAX_ZOOM.toFloat())

        return binding.root
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    companion object {
        private const val MAX_ZOOM = 8
    }
}
