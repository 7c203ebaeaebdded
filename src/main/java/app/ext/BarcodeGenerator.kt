/*
 * Builds an ITF barcode bitmap from text on demand. generateBarcode wraps the work in a Single, so
 * nothing is encoded until subscription. createBarcodeBitmap asks ZXing for a matrix whose width
 * comes from BarcodeSize and whose height is one row. matrixToBitmap then paints each module black
 * or white.
 */
package app.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import io.reactivex.Single
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

object BarcodeGenerator
{
    fun generateBarcode(context: Context, content: String): Single<Bitmap>
    {
        // fromCallable runs on the subscribing thread, and any exception from encoding, such as
        // for text ITF cannot encode, reaches the subscriber as onError.
        return Single.fromCallable {
            createBarcodeBitmap(context, content)
        }
    }

    private fun createBarcodeBitmap(context: Context, numericValue: String): Bitmap
    {
        val barcodeHeight = BarcodeSize.toPx(context)

        val writer = MultiFormatWriter()
        // The size arguments are width then height, so the matrix is barcodeHeight modules wide
        // and a single row tall.
        val bitMatrix = writer.encode(numericValue, BarcodeFormat.ITF, barcodeHeight, 1)

        return matrixToBitmap(bitMatrix)
    }

    private fun matrixToBitmap(bitMatrix: BitMatrix): Bitmap
    {
        val pixels = IntArray(bitMatrix.getWidth() * bitMatrix.getHeight())

        // Pixels are row-major: with width 300, index 305 maps to x = 5, y = 1.
        for (i in pixels.indices) {
            val x = i % bitMatrix.getWidth()
            val y = i / bitMatrix.getWidth()

            pixels[i] = if (bitMatrix.get(x, y)) {
                Color.BLACK
            } else {
                Color.WHITE
            }
        }

        return Bitmap.createBitmap(bitMatrix.getWidth(), bitMatrix.getHeight(), Bitmap.Config.RGB_565).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }
}

/** The barcode's width: 300dp, in pixels of the given context's display. */
private object BarcodeSize {
    private const val WIDTH_DP = 300

    fun toPx(context: Context): Int = StringResources.dpToPx(WIDTH_DP, context)
}
