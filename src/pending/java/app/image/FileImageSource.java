/*
 * An ImageSource backed by a path on a file system. The path is opened lazily on the first
 * getSource call and cached, so later calls return the same object. Both methods are synchronized,
 * so close cannot interleave with opening. After close, getSource throws IllegalStateException;
 * close itself passes the cached source and the optional closeable to c5.i_2.d.
 */
package app.image;

import cq.a0_2;
import cq.g_2;
import cq.k_2;
import cq.v_2;

import java.io.Closeable;

public final class FileImageSource extends ImageSource {
    private g_2 cachedSource;
    private boolean closed;
    private final Closeable closeable;
    private final a0_2 fileSystem;
    private final String key;
    private final ImageSource.Metadata metadata;
    private final k_2 path;

    public FileImageSource(a0_2 fileSystem, k_2 path, String key, Closeable closeable, ImageSource.Metadata metadata) {
        super(null);
        this.fileSystem = fileSystem;
        this.path = path;
        this.key = key;
        this.closeable = closeable;
        this.metadata = metadata;
    }

    private final void checkNotClosed() {
        // Checked before the cache, so even a source that is already open is refused once the
        // object is closed.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override // app.image.ImageSource
    public synchronized void close() {
        this.closed = true;
        g_2 source = this.cachedSource;
        // cachedSource is null when getSource was never called, and closeable may be null from the
        // constructor, hence both checks.
        if (source != null) {
            c5.i_2.d(source);
        }
        Closeable closeable = this.closeable;
        if (closeable != null) {
            c5.i_2.d(closeable);
        }
    }

    @Override // app.image.ImageSource
    public ImageSource.Metadata getMetadata() {
        return this.metadata;
    }

    @Override // app.image.ImageSource
    public synchronized g_2 getSource() {
        checkNotClosed();
        g_2 cached = this.cachedSource;
        if (cached != null) {
            return cached;
        }
        g_2 source = v_2.c(getPath().q(this.fileSystem));
        this.cachedSource = source;
        return source;
    }

    public final String getKey() {
        return this.key;
    }

    public k_2 getPath() {
        return this.path;
    }
}
