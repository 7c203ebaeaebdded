/*
 * A Factory creates a Fetcher from a source, options and a loader; fetch then takes a
 * continuation.
 */
package app.image;

public interface Fetcher {

    public interface Factory {
        Fetcher create(s4.m_2 source, y4.k_2 options, n4.e_2 loader);
    }

    Object fetch(kotlin.coroutines.d_2 continuation);
}
