package app.binding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.facebook.imagepipeline.nativecode.NativeBlurFilter

class BlurPostprocessor(
    private val iterations: Int,
    private val blurRadius: Int,
    private val sampling: Int
) : p7.a_2() {
    private val paint = Paint()

    init {
        // sampling must be positive. It divides the bitmap size and the blur radius below.
        z5.k_2.b(sampling > 0)
    }

    // Draws a downscaled copy of the source and blurs it natively
    override fun a(source: Bitmap, bitmapFactory: b7.b_2): d6.a_2<Bitmap> {
        // A 1080x720 source with sampling 4 gives a 270x180 bitmap.
        val destBitmapRef = bitmapFactory.a(source.width / sampling, source.height / sampling)
        try {
            val dest = destBitmapRef.p()
            val canvas = Canvas(dest)
            canvas.drawBitmap(source, null, Rect(0, 0, dest.width, dest.height), paint)
            // The radius is scaled to the smaller bitmap. For example, 10/4 gives 2, while 3/4
            // gives 0 and is clamped to 1.
            NativeBlurFilter.a(dest, iterations, Math.max(1, blurRadius / sampling))
            return d6.a_2.j(destBitmapRef)!!
        } finally {
            d6.a_2.k(destBitmapRef)
        }
    }
}
