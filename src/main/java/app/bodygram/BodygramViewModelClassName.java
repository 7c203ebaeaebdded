/*
 * Supplies the view model's class name, which BodygramViewModelRef checks is non-null.
 */
package app.bodygram;

public abstract class BodygramViewModelClassName {
    public static String getClassName() {
        return "jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.BodygramViewModel";
    }
}
