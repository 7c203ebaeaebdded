package result;

/**
 * A value that is initialized lazily.
 */
public interface Lazy {

    /**
     * Instances come from LazyKt.lazy or LazyKt.lazyWithMode.
     */
    Object getValue();

    boolean isInitialized();
}
