package app.storedetail;

import se.b_2;
import se.c_2;

public abstract class StoreDetailKeys implements c_2 {

    /**
     * The key is the holder's store code and nothing else.
     */
    public static String keyOf(StoreCodeHolder storeDetailArgs) {
        return (String) b_2.e(storeDetailArgs.getStoreCode());
    }
}
