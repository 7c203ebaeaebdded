/*
 * Holds one fixed int, passed on to the answer store and action creator.
 */
package answer;

public final class AnswerModule {
    private final int value;

    public AnswerModule(int value) {
        super();
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
