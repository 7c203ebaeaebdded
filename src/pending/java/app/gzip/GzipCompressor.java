/*
 * Compresses a string to gzip bytes using UTF-8. The result is null for null input, when the gzip
 * stream cannot be created, or when the output does not start with the gzip header. The writer is
 * closed before the buffer is read, so the full gzip stream is present.
 */
package app.gzip;

import result.Result;
import result.ResultKt;

import app.io.util.CloseableKt;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.zip.GZIPOutputStream;

import kotlin.text.Charsets;

public abstract class GzipCompressor {
    public static final byte[] compressGzip(String text) throws IOException {
        if (text == null) {
            return null;
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        Object result;
        try {
            // A failure to create the gzip stream is kept in the result object and later becomes a
            // null return rather than an exception.
            result = Result.b(new GZIPOutputStream(byteStream));
        } catch (Throwable e) {
            result = Result.b(ResultKt.createFailure(e));
        }
        GZIPOutputStream gZIPOutputStream = (GZIPOutputStream) (Result.f(result) ? null : result);
        if (gZIPOutputStream != null) {
            Charset charset = Charsets.UTF_8;
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(gZIPOutputStream, charset);
            boolean isBuffered = (Object) outputStreamWriter instanceof BufferedWriter;
            BufferedWriter bufferedWriter = isBuffered ? (BufferedWriter) ((Object) outputStreamWriter) : null;
            if (bufferedWriter == null) {
                // Wraps the writer in an 8192-character buffer.
                bufferedWriter = new BufferedWriter(outputStreamWriter, 8192);
            }
            try {
                bufferedWriter.write(text);
            } catch (Throwable e) {
                try {
                    // Closes the writer with the failure as cause before the exception leaves the
                    // method.
                    throw e;
                } finally {
                    CloseableKt.closeFinally(bufferedWriter, e);
                }
            }
            // closing the writer finishes the gzip stream before the bytes are read
            CloseableKt.closeFinally(bufferedWriter, null);
            byte[] bytes = byteStream.toByteArray();
            // A successful write whose bytes lack the header still yields null, so callers must
            // handle null.
            if (GzipCompressor.isGzipData(bytes)) {
                return bytes;
            }
            return null;
        }
        return null;
    }

    // gzip data starts with the magic bytes 0x1f 0x8b
    private static final boolean isGzipData(byte[] bytes) {
        // Returns false for null or for fewer than two bytes before it compares the two header
        // bytes.
        return bytes != null && bytes.length >= 2 && bytes[0] == (byte) 35615 && bytes[1] == (byte) 139;
    }
}
