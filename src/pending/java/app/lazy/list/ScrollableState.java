/*
 * Scroll position and progress state with Kotlin suspend-style scroll operations.
 */
package app.lazy.list;

import kotlin.coroutines.Continuation;
import t1.InteractionSource;

public interface ScrollableState {
    float getCurrentPosition();

    InteractionSource getInteractionSource();

    boolean isScrollInProgress();

    /**
     * The Continuation parameter and Object return follow the Kotlin suspend function calling
     * convention.
     */
    Object animateScrollBy(float f, Continuation continuation);

    Object scrollToItem(int i, Continuation continuation);
}
