/*
 * Immutable screen id that QuestionPostInputComponent passes to both its store and its action
 * creator.
 */
package app.question;

public final class ScreenIdHolder {

    private final int screenId;

    public ScreenIdHolder(int screenId) {

        super();

        this.screenId = screenId;

    }

    public final int getScreenId() {

        return screenId;

    }
}
