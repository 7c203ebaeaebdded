/*
 * Declares an empty abstract base type with no members of its own.
 */
package jp.ralvebex.android.dailystyling.ui.dialog;

public abstract class HostDialogBase {
}
