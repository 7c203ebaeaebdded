/*
 * Static file helpers that forward every argument unchanged. Text reads and writes go to
 * FileReadWriteUtils, and path operations go to FileUtilsBase.
 */
package app.io.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class FileUtils extends FileUtilsBase {
    public static String readText$default(File file, Charset charset, int mask, Object marker) throws IOException {
        return FileReadWriteUtils.readText$default(file, charset, mask, marker);
    }

    public static void writeText$default(File file, String text, Charset charset, int mask, Object marker) throws IOException {
        FileReadWriteUtils.writeText$default(file, text, charset, mask, marker);
    }

    public static boolean exists(File file) {
        // The FileUtilsBase qualifier is needed: this method hides the inherited static exists, so
        // an unqualified call would recurse into itself.
        return FileUtilsBase.exists(file);
    }

    public static String getCanonicalPath(File file) {
        return FileUtilsBase.getCanonicalPath(file);
    }

    public static File resolveChild(File file, String name) {
        return FileUtilsBase.resolveChild(file, name);
    }
}
