package app.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Turns a picked or captured image into the Base64 text that the API's image fields take: the
 * image is read from its Uri, scaled down so that its longer side is at most [MAX_SIDE] pixels,
 * and compressed.
 */
interface ImageCompressor {

    fun compress(uri: Uri, context: Context, format: Bitmap.CompressFormat): String {
        val source = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Cannot decode the image at $uri")
        val scale = MAX_SIDE.toFloat() / maxOf(source.width, source.height)
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(source, (source.width * scale).toInt(), (source.height * scale).toInt(), true)
        } else {
            source
        }
        val bytes = ByteArrayOutputStream().use { out ->
            bitmap.compress(format, QUALITY, out)
            out.toByteArray()
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /** The image as JPEG. */
    fun compressImage(uri: Uri, context: Context): String = compress(uri, context, Bitmap.CompressFormat.JPEG)

    companion object {
        const val MAX_SIDE = 1280
        const val QUALITY = 80
    }
}
