/*
 * Immutable holder for one int id, read back unchanged through getId.
 */
package app.editprofile;

public final class EditProfileId {

    private final int id;

    public EditProfileId(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
