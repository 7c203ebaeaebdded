package jp.ralvebex.android.dailystyling.ui.tryon;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.styling.BoxSkuDpo;
import com.google.android.material.button.MaterialButton;
import jp.ralvebex.android.dailystyling.ui.common.ColorSelector;
import jp.ralvebex.android.dailystyling.ui.common.SizeSelector;
import jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.TryOnCalendarFragment;
import org.junit.Test;
import start.AppTest;

/** F4: from an item's try-on button through the shop list, the store's calendar and the confirmation to the booking on the backend. */
public class TryOnBookingTest extends AppTest {
    @Test
    public void aTryOnIsBookedFromTheShopListThroughTheCalendar() {
        openTheShopList();
        idleUntil(20, () -> shows("Aurora Umeda"));
        // the store rows stand below the item box, and the colour and size selectors have their height
        View decor = getActivity().getWindow().getDecorView();
        assertTrue(top("Aurora Umeda") > top("Linen blend shirt") && find(decor, v -> v instanceof ColorSelector).getHeight() > 0
                && find(decor, v -> v instanceof SizeSelector).getHeight() > 0);
        storeRowButton("Aurora Umeda").performClick(); // the row's apply button; its name opens the store
        idle(2);
        idleUntil(20, () -> shows(DAY));
        // the calendar, added over the list, hides it and takes its touches
        View calendar = fragments(getActivity().getSupportFragmentManager()).stream().filter(f -> f instanceof TryOnCalendarFragment).findFirst().get().requireView();
        assertTrue(calendar.getBackground() != null && calendar.isClickable());
        tap(DAY, 1);
        tap(OK, 2);
        idleUntil(20, () -> shows("Apply"));
        tap("Apply", 2);
        assertTrue(idleUntil(20, () -> tryons().contains("\"tryonStoreCode\":\"CS003\",\"tryonStoreName\":\"Aurora Umeda\"") && tryons().contains("T00000005")));
    }

    @Test
    public void aStoreWithoutTheColorAndSizeSaysWhy() {
        openTheShopList();
        idleUntil(20, () -> shows("Aurora Shibuya"));
        tap("Navy", 3);
        tap("M", 4);
        // Navy M is in stock at Umeda only: Shibuya's row says why it can't be selected
        assertTrue(find(storeRow("Aurora Shibuya"), v -> v instanceof TextView && "No stock in this color and size".equals(((TextView) v).getText().toString())) != null);
    }

    @Test
    public void anItemWithoutCatalogSkusSaysTheLoadFailed() {
        com.google.gson.JsonObject item = null;
        for (com.google.gson.JsonElement i : start.BackendKt.backendDb().getAsJsonArray("items"))
            if ("I006".equals(i.getAsJsonObject().get("code").getAsString())) item = i.getAsJsonObject();
        com.google.gson.JsonElement skus = item.get("skus");
        item.add("skus", new com.google.gson.JsonArray());
        try {
            startSignedIn();
            getActivity().transitionManager.showTryOnItem(new TryOnShopListFragment.TransitionParams(
                    new BoxSkuDpo("I006", "Chino shorts", null, "B003", "Cobalt", "M", "M", "09", "Black")));
            // the list's load ends in its error message rather than loading for ever
            assertTrue(idleUntil(20, () -> shows("An unknown error occurred.")));
        } finally {
            item.add("skus", skus);
        }
    }

    static final String DAY = String.valueOf(java.time.LocalDate.now().plusDays(1).getDayOfMonth()); // the first day that can be booked
    static final String OK = "OK";

    private int top(String text) {
        int[] at = new int[2];
        find(getActivity().getWindow().getDecorView(), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())).getLocationOnScreen(at);
        return at[1];
    }

    /** starts signed in and opens the shop list as item detail's try-on button does, for the item's first color and size */
    private void openTheShopList() {
        startSignedIn();
        getActivity().transitionManager.showTryOnItem(new TryOnShopListFragment.TransitionParams(
                new BoxSkuDpo("I001", "Linen blend shirt", null, "B001", "Aurora", "S", "S", "01", "White")));
    }

    private View storeRow(String store) {
        return (View) find(getActivity().getWindow().getDecorView(), v -> v instanceof TextView && store.equals(((TextView) v).getText().toString())).getParent();
    }

    private View storeRowButton(String store) {
        return find(storeRow(store), v -> v instanceof MaterialButton);
    }

    private static View find(View v, java.util.function.Predicate<View> match) {
        if (v.isShown() && match.test(v)) return v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    static String tryons() {
        return String.valueOf(start.BackendKt.backendDb().get("tryons"));
    }
}
