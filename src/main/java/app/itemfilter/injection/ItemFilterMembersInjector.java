/*
 * Single-method contract that receives a FilterSelectFragment to inject into.
 */
package app.itemfilter.injection;

import jp.ralvebex.android.dailystyling.ui.itemfilterdialog.filter.FilterSelectFragment;

public interface ItemFilterMembersInjector {
    void inject(FilterSelectFragment value);
}
