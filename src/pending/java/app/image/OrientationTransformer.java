/*
 * Reads image orientation under a policy and applies it to a Bitmap, through one shared singleton
 * and one static Paint.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

public final class OrientationTransformer {
    private static final Paint paint = new Paint(3);

    public static final OrientationTransformer instance = new OrientationTransformer();

    private OrientationTransformer() {
    }

    /**
     * Returns the input unchanged when there is no flip and no positive rotation. Otherwise the
     * flip and rotation pivot on the centre, and the mapped bounds are then shifted back to the
     * origin. For a 400x200 bitmap rotated 90 about (200, 100), the bounds become left 100, top
     * -100, so a translate of (-100, 100) places it inside a new 200x400 bitmap.
     */
    public final Bitmap applyOrientation(Bitmap bitmap, ImageOrientation orientation) {
        if (!orientation.isFlipped() && !ExifUtils.hasRotation(orientation)) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float f = 2;
        float width = bitmap.getWidth() / f;
        float height = bitmap.getHeight() / f;
        if (orientation.isFlipped()) {
            matrix.postScale(-1.0f, 1.0f, width, height);
        }
        if (ExifUtils.hasRotation(orientation)) {
            matrix.postRotate(orientation.rotation(), width, height);
        }
        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rectF);
        float f2 = rectF.left;
        if (!(f2 == 0.0f) || rectF.top != 0.0f) {
            matrix.postTranslate(-f2, -rectF.top);
        }
        Bitmap createBitmap = ExifUtils.isQuarterTurn(orientation) ? Bitmap.createBitmap(bitmap.getHeight(), bitmap.getWidth(), c5.a_2.c(bitmap)) : Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), c5.a_2.c(bitmap));
        new Canvas(createBitmap).drawBitmap(bitmap, matrix, paint);
        // The source bitmap is recycled only on this path, so callers must use the returned bitmap
        // and not the one they passed in.
        bitmap.recycle();
        return createBitmap;
    }

    public final ImageOrientation readOrientation(String mimeType, cq.g_2 file, OrientationPolicy policy) {
        if (!ExifUtils.shouldRespectExif(policy, mimeType)) {
            return ImageOrientation.DEFAULT;
        }
        LimitedInputStream inputStream = new LimitedInputStream(file.peek().inputStream());
        androidx.exifinterface.media.a_2 exif = new androidx.exifinterface.media.a_2(inputStream);
        return new ImageOrientation(exif.s(), exif.l());
    }
}
