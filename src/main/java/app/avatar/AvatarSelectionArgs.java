/*
 * Immutable holder of one avatar index, read by the store and action creator.
 */
package app.avatar;

public final class AvatarSelectionArgs {
    private final int avatarIndex;

    public AvatarSelectionArgs(int index) {
        avatarIndex = index;
    }

    public final int getAvatarIndex() {
        return avatarIndex;
    }
}
