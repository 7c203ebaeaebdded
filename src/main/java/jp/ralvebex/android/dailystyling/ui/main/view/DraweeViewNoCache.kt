/*
 * Shows remote images in a Fresco SimpleDraweeView with both the disk and memory caches turned off
 * for each request, so an image set through setImageURI is fetched again rather than served from a
 * cached copy.
 */
package jp.ralvebex.android.dailystyling.ui.main.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequestBuilder

class DraweeViewNoCache @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleInt: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr, defStyleInt) {
    private fun setImageRequestFromUri(uri: Uri) {
        val imageRequest =
            ImageRequestBuilder.newBuilderWithSource(uri)
                .disableDiskCache()
                .disableMemoryCache()
                .build()
        setImageRequest(imageRequest)
    }

    /**
     * A null url does nothing, leaving whatever request the view already had in place.
     */
    override fun setImageURI(url: String?) {
        url?.let {
            val uri = Uri.parse(url)
            setImageRequestFromUri(uri)
        }
    }
}
