package app.math.spring;

/**
 * Specifies how animation works.
 */
public interface AnimationSpec {

    public Object getTargetValue();

    /**
     * returns the duration time.
     */
    public long getDuration();

    /**
     * returns the value of the passed time.
     */
    public Object getValueAt(long playTimeNanos);

    public AnimationVector getVectorAt(long playTimeNanos);

    public VectorConverter getVectorConverter();

    /**
     * Finished once play time reaches the duration, inclusive: with duration 500 it is finished at
     * 500.
     */
    public default boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= getDuration();
    }

    public boolean isFinished();
}
