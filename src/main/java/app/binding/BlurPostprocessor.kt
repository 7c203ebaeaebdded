/*
 * Blurs images in the image pipeline. Each source is drawn scaled into a smaller bitmap, and a
 * native iterative box blur then softens that bitmap in place. The returned bitmap stays
 * downscaled by the sampling factor.
 */
package app.binding

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.facebook.imagepipeline.nativecode.NativeBlurFilter
import com.facebook.common.internal.Preconditions
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.imagepipeline.request.BasePostprocessor

class BlurPostprocessor(
    private val iterations: Int,
    private val blurRadius: Int,
    private val sampling: Int
) : BasePostprocessor() {
    private val paint = Paint()

    init {
        // Sampling divides both the size and the radius, so it must be positive.
        Preconditions.checkArgument(sampling > 0)
    }

    // Draws a downscaled copy of the source and blurs it natively
    override fun process(source: Bitmap, bitmapFactory: PlatformBitmapFactory): CloseableReference<Bitmap> {
        // Integer division: a 1080x720 source with sampling 4 gives a 270x180 bitmap.
        val destBitmapRef = bitmapFactory.createBitmap(source.width / sampling, source.height / sampling)
        try {
            val dest = destBitmapRef.get()
            val canvas = Canvas(dest)
            canvas.drawBitmap(source, null, Rect(0, 0, dest.width, dest.height), paint)
            // The radius is scaled to the smaller bitmap and kept at least 1, so radius 10 with
            // sampling 4 gives 2.
            NativeBlurFilter.iterativeBoxBlur(dest, iterations, Math.max(1, blurRadius / sampling))
            // The clone outlives the finally block, which closes only this method's own reference.
            return CloseableReference.cloneOrNull(destBitmapRef)!!
        } finally {
            CloseableReference.closeSafely(destBitmapRef)
        }
    }
}
