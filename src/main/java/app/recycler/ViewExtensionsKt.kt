/*
 * Adds View helpers for sharing a snapshot, rounded clipping, layout direction, color resources
 * and debounced clicks. Sharing draws the view on the main thread, writes a PNG on the IO
 * dispatcher, and then hands a FileProvider URI to a chooser.
 */
package app.recycler

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicLong
import jp.ralvebex.android.dailystyling.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.app.ShareCompat

suspend fun View.shareViewAsImage() {
    val bitmap =
        withContext(Dispatchers.Main) {
            // A view that has not been laid out has zero width or height, and createBitmap throws
            // for that.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            draw(canvas)
            bitmap
        }
    val context = context
    val outputDir = File(context.cacheDir, "images")
    outputDir.mkdirs()
    // The file name is fixed, so each share overwrites the previous image.
    val outputFile = File(outputDir, "viewimage.png")
    val savingResult =
        withContext(Dispatchers.IO) {
            // runCatching turns a write failure into a result that is checked below instead of an
            // exception.
            runCatching {
                FileOutputStream(outputFile).use {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
        }
    when (savingResult.exceptionOrNull()) {
        null -> {}
        else -> {
            // On failure the user sees a generic error and nothing is shared.
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            return
        }
    }
    // Share intent builder: chooser title, text, stream, MIME type, then start the chooser
    ShareCompat.IntentBuilder(context).apply {
        setChooserTitle(R.string.one_dey_one_chance_share_title)
        setText(context.getString(R.string.one_dey_one_chance_share_text))
        // getUriForFile throws unless the provider with this authority is configured with a path
        // covering cache/images.
        setStream(
            FileProvider.getUriForFile(
                context,
                "jp.ralvebex.android.dailystyling.fileprovider",
                outputFile,
            ),
        )
        setType("image/png")
    }.startChooser()
}

fun View.setRoundedOutline(cornerRadiusRes: Int) {
    outlineProvider =
        object : ViewOutlineProvider() {
            override fun getOutline(
                view: View,
                outline: Outline,
            ) {
                val corner = resources.getDimension(cornerRadiusRes)
                // Extending the bottom by the radius pushes the lower corners outside the view, so
                // only the top corners look rounded. For example, with height 200 and radius 16
                // the rect reaches 216.
                outline.setRoundRect(0, 0, view.width, (view.height + corner).toInt(), corner)
            }
        }
    clipToOutline = true
}

fun View.isLayoutRtl() = layoutDirection == View.LAYOUT_DIRECTION_RTL

fun View.setBackgroundColorRes(
    @ColorRes colorRes: Int,
) {
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

fun View.setOnClickListenerWithDebounce(
    lastClick: AtomicLong? = null,
    listener: () -> Unit,
) {
    // Passing one AtomicLong to several views makes them share a single debounce window.
    val atomicLong = lastClick ?: AtomicLong()
    val debounceInterval = 1000L
    // Ignores clicks that arrive within the interval after the last accepted one
    setOnClickListener {
        // Example: if a click is accepted at 10,000 ms, a click at 10,800 ms is dropped and one at
        // 11,000 ms runs.
        if ((System.currentTimeMillis() - atomicLong.get()) < debounceInterval) {
            return@setOnClickListener
        }
        atomicLong.set(System.currentTimeMillis())
        listener()
    }
}
