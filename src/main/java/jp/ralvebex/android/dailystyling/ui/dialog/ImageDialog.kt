/*
 * Shows one image from a URI in a dialog whose window background is transparent, with a button
 * that closes it. The view binding is inflated in onCreateDialog. onStart then wires the close
 * button and builds a Fresco controller that loads uriArg and resizes the view to the image's
 * aspect ratio as intermediate and final images arrive. If a screen name was passed and it matches
 * an AppScreen, onResume reports that screen both to the injected tracker and through trackScreen.
 */
package jp.ralvebex.android.dailystyling.ui.dialog

import app.util.trackScreen
import android.app.Dialog
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import app.databinding.ImageDialogBinding
import app.injection.AppComponent
import app.ext.getDrawableResource
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.util.autoClearedValue
import javax.inject.Inject

/**
 * 画像Dialog
 */
class ImageDialog : DialogFragment() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * A missing uri argument throws on first read, which happens in onStart when the controller is
     * built.
     */
    private val uriArg by lazy {
        arguments?.getString(ARG_URI) ?: throw NullPointerException()
    }

    /**
     * Null unless the dialog was created with newInstanceWithScreenName; in that case onResume
     * tracks nothing.
     */
    private val screenNameArg by lazy {
        arguments?.getString(ARG_SCREEN_NAME)
    }

    /**
     * Set in onCreateDialog and read in onStart, so the dialog must be created before the fragment
     * starts.
     */
    private var binding by autoClearedValue<ImageDialogBinding>()

    override fun onCreate(savedInstanceState: Bundle?) {
        DialogComponent.builder()
            .appComponent(AppComponent.from(context))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with no parent, since the AlertDialog attaches the root view through setView.
        binding = ImageDialogBinding.inflate(inflater, null, false)

        return context?.let { context ->
            AlertDialog.Builder(context)
                .setView(binding.root)
                .create()
                .also { dialog ->
                    dialog.window?.setBackgroundDrawable(
                        getDrawableResource(R.color.transparent, context)
                    )
                }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    /**
     * Screen names are matched exactly against AppScreen.screenName. No match, or a null name,
     * skips both tracking calls.
     */
    override fun onResume() {
        AppScreen.values().firstOrNull { it.screenName == screenNameArg }?.let { screen ->
            tracker.sendScreenView(screen.screenName)
            trackScreen(screen)
        }
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.button.setOnClickListener { v: View -> onCloseClick(v) }
        // Passing the old controller lets Fresco reuse it when onStart runs again, for example
        // after the app returns from the background.
        binding.photo.controller = Fresco.newDraweeControllerBuilder()
            .setOldController(binding.photo.controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    super.onFinalImageSet(id, imageInfo, animatable)
                    imageInfo?.let {
                        // Width over height: an 800x600 image gives about 1.33, so the drawee view
                        // sizes itself to the picture.
                        binding.photo.aspectRatio = it.width.toFloat() / it.height
                    }
                }

                // Also updating on intermediate images keeps progressive images in the right shape
                // before the final one arrives.
                override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
                    super.onIntermediateImageSet(id, imageInfo)
                    imageInfo?.let {
                        binding.photo.aspectRatio = it.width.toFloat() / it.height
                    }
                }
            })
            .setUri(uriArg)
            .build()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    companion object {
        private const val ARG_URI = "uri"
        private const val ARG_SCREEN_NAME = "screenName"

        /**
         * Uses newInstance, so no screen name is set and no screen view is tracked.
         */
        fun show(uri: String, fragmentManager: FragmentManager) {
            newInstance(uri).show(fragmentManager, null)
        }

        fun newInstance(uri: String): ImageDialog {
            return ImageDialog().apply {
                arguments = bundleOf(ARG_URI to uri)
            }
        }

        fun newInstanceWithScreenName(uri: String, screenName: String): ImageDialog {
            return ImageDialog().apply {
                arguments = bundleOf(ARG_URI to uri, ARG_SCREEN_NAME to screenName)
            }
        }
    }
}
