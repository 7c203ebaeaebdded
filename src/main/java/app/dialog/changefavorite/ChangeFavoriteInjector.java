/*
 * Contract through which HiltBottomSheetDialogFragment's generated component populates a
 * ChangeFavoriteDialog's fields.
 */
package app.dialog.changefavorite;

public interface ChangeFavoriteInjector {
    void injectDialog(ChangeFavoriteDialog dialog);
}
