package app.coroutines.flow;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class FlowAbortUtils {
    // Rethrows the exception unless it was raised for the given collector.
    public static final void checkAbortOwner(AbortFlowException exception, dp.f_2 owner) {
        // Compared by reference, so only the same collector instance counts as the owner.
        if (exception.owner != owner)
            throw exception;
    }
}
