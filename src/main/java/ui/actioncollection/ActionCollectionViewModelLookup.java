package ui.actioncollection;

import se.b_2;
import se.c_2;

public abstract class ActionCollectionViewModelLookup implements c_2 {
    /**
     * Always passes the one fixed name from ActionCollectionViewModelName.
     */
    public static String resolveViewModel() {
        return b_2.e(ActionCollectionViewModelName.viewModelClassName());
    }
}
