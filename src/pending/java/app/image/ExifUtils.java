/*
 * Helpers that decide whether EXIF orientation is read and that interpret an ImageOrientation's
 * rotation; OrientationTransformer uses all three.
 */
package app.image;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.s0_2;

public abstract class ExifUtils {
    /**
     * Fixed at class load from four MIME type strings; matching is exact, so any other casing or
     * added parameters in mimeType cause a miss.
     */
    private static final Set supportedMimeTypes;

    static {
        Set types;
        types = s0_2.g(new String[]{"image/jpeg", "image/webp", "image/heic", "image/heif"});
        supportedMimeTypes = types;
    }

    public static final boolean hasRotation(ImageOrientation imageOrientation) {
        return imageOrientation.rotation() > 0;
    }

    public static final boolean isQuarterTurn(ImageOrientation imageOrientation) {
        return imageOrientation.rotation() == 90 || imageOrientation.rotation() == 270;
    }

    /**
     * For example, RESPECT_PERFORMANCE with "image/png" or with a null mimeType gives false, while
     * RESPECT_ALL gives true even for null. A null policy throws NullPointerException from the
     * switch.
     */
    public static final boolean shouldRespectExif(OrientationPolicy orientationPolicy, String mimeType) {
        switch (orientationPolicy) {
            case IGNORE:
                return false;
            case RESPECT_PERFORMANCE:
                return mimeType != null && supportedMimeTypes.contains(mimeType);
            case RESPECT_ALL:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
