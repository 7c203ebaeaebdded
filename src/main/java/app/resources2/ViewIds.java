/*
 * Exposes the resource id of the content container view as a constant.
 */
package app.resources2;

import jp.ralvebex.android.dailystyling.R;

public abstract class ViewIds {

    /** Content view ID. */
    public static final int CONTENT_VIEW_ID = R.id.contentContainer;
}
