package app.taldalix;

import se.b_2;
import se.c_2;

public abstract class TaldaLixViewModelLookup implements c_2 {
    /**
     * Always passes the one fixed name from TaldaLixViewModelName.
     */
    public static String resolveViewModel() {
        return b_2.e(TaldaLixViewModelName.viewModelClassName());
    }
}
