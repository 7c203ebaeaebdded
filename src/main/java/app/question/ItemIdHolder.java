/*
 * Immutable item id that QuestionPostConfirmComponent feeds to both its store and its action
 * creator.
 */
package app.question;

public final class ItemIdHolder {

    private final int itemId;

    public ItemIdHolder(int itemId) {

        super();

        this.itemId = itemId;

    }

    public final int getItemId() {

        return itemId;

    }
}
