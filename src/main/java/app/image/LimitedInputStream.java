/*
 * Wraps an InputStream and forwards reads, skip and close to it unchanged while overriding
 * available(); OrientationTransformer.readOrientation hands one of these to the EXIF reader.
 */
package app.image;

import java.io.IOException;
import java.io.InputStream;

final class LimitedInputStream extends InputStream {
    // Reports a large estimate until the end of the stream has been reached.
    private int available;
    private final InputStream delegate;

    public LimitedInputStream(InputStream delegate) {
        this.delegate = delegate;
        this.available = 1073741824;
    }

    /**
     * Every read overload funnels its result through here. The first -1 pins available at zero for
     * good, while byte counts leave it untouched.
     */
    private final int onRead(int result) {
        if (result == -1) {
            this.available = 0;
        }
        return result;
    }

    @Override // java.io.InputStream
    public int available() {
        return this.available;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        return onRead(this.delegate.read());
    }

    @Override // java.io.InputStream
    public int read(byte[] bytes) throws IOException {
        return onRead(this.delegate.read(bytes));
    }

    /**
     * skip bypasses onRead, so skipping to the end does not lower available; only a read that
     * returns -1 does.
     */
    @Override // java.io.InputStream
    public long skip(long count) throws IOException {
        return this.delegate.skip(count);
    }

    @Override // java.io.InputStream
    public int read(byte[] bytes, int offset, int length) throws IOException {
        return onRead(this.delegate.read(bytes, offset, length));
    }
}
