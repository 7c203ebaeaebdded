/*
 * Implemented by the edit-profile component, whose inject sets six fragment fields.
 */
package app.editprofile;

public interface EditProfileInjector {
    void inject(EditProfileFragment target);
}
