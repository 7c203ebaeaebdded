/*
 * Declares an empty abstract base type with no fields or methods of its own.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

public abstract class BottomSheetDialogBase {
}
