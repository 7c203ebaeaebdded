/*
 * Forwards item requests to a replaceable Requester.
 */
package app.lazy.list;

public final class RequestHandle {
    private Requester requester;

    public interface Requester {
        Cancellable request(int i, long j);
    }

    public final Cancellable request(int index, long constraints) {
        Cancellable request;
        Requester it = this.requester;
        // Callers never receive null. NoOpCancellable.INSTANCE is returned when no requester is
        // set or when the requester returns null.
        if (it != null && (request = it.request(index, constraints)) != null) {
            return request;
        }
        return NoOpCancellable.INSTANCE;
    }

    /**
     * Passing null detaches the requester, so later requests fall back to the no-op handle.
     */
    public final void setProvider(Requester requester) {
        this.requester = requester;
    }

    public interface Cancellable {
        void cancel();
    }
}
