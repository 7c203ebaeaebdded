package jp.ralvebex.android.dailystyling.ui.dialog;

/**
 * getContent returns Object, so callers must cast to the type they expect.
 */
public interface DialogHost {

    /**
     * Receives the host whose state changed.
     */
    interface DialogHostListener {
        void onHostChanged(DialogHost dialog);
    }

    /**
     * The same listener under the name that some hosts implement.
     */
    interface Listener extends DialogHostListener {
    }

    Object getContent();
}
