/*
 * Declares one call that fills an AvatarSelectionFragment's injected fields.
 */
package app.avatar;

public interface AvatarSelectionComponent {

    void inject(AvatarSelectionFragment avatarSelectionFragment);
}
