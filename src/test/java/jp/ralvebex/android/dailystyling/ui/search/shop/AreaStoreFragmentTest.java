package jp.ralvebex.android.dailystyling.ui.search.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import jp.ralvebex.android.dailystyling.ui.dialog.SingleChoiceDialog;
import org.junit.Test;
import start.AppTest;

/** F1: the menu's store search finds the backend's stores, marked as the member's favorites, narrowed by area. */
public class AreaStoreFragmentTest extends AppTest {
    @Test
    public void storeSearchFindsTheStoresOfTheChosenArea() {
        startSignedIn();
        getActivity().transitionManager.showSplash(); // what the menu's "StoreSearch" calls
        idleUntil(30, () -> fragments(getActivity().getSupportFragmentManager()).stream().anyMatch(f -> f instanceof AreaStoreFragment) && shows("Search"));
        tap("Search", 1);
        idleUntil(30, () -> shows("Brisk Yokohama"));
        assertTrue(shows("Aurora Shibuya") && shows("Aurora Umeda"));
        assertTrue(texts().toString(), shows("Favorite modal favorite") && !shows("Favorite modal add favorite")); // the seed's favorite stores

        tap("Area", 1);
        // the area list: "select all", then each area and its prefectures (Kanto, Tokyo, ...)
        ListView areas = ((AlertDialog) fragments(getActivity().getSupportFragmentManager()).stream()
                .filter(f -> f instanceof SingleChoiceDialog).map(f -> ((SingleChoiceDialog) f).getDialog()).findFirst().get()).getListView();
        areas.performItemClick(areas.getChildAt(2), 2, 2);
        idle(1);
        tap("Search", 1);
        idleUntil(30, () -> !shows("Brisk Yokohama"));
        assertTrue(shows("Aurora Shibuya"));
        assertFalse(shows("Aurora Umeda"));
    }
}
