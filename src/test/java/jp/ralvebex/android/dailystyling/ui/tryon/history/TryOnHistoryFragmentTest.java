package jp.ralvebex.android.dailystyling.ui.tryon.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import jp.ralvebex.android.dailystyling.ui.common.TimelineLayout;
import org.junit.Test;
import start.AppTest;
import start.BackendKt;

/**
 * F5: the member's try-on history shows the backend's bookings, their texts one below the other, and a booking
 * cancelled there is cancelled on the backend.
 */
public class TryOnHistoryFragmentTest extends AppTest {
    @Test
    public void theHistoryShowsTheBookingsAndCancelsOne() {
        startSignedIn();
        getActivity().transitionManager.goBack(); // what the member card's try-on history icon calls
        assertTrue(texts().toString(), idleUntil(20, () -> shows("Linen blend shirt") && shows("T00000001") && shows("Applied")));
        assertTrue(texts().toString(), shows("White / M")); // the booked colour and size
        assertTrue(stacked(row(getActivity().getWindow().getDecorView())));

        tap(CANCEL, 1); // the one booking that can still be cancelled: T00000001
        tap(YES, 2);
        assertTrue(idleUntil(20, () -> "Cancelled".equals(tryon("T00000001").get("statusMessage").getAsString())));
        assertEquals("false", tryon("T00000001").get("isCancelable").getAsString());
        assertTrue(texts().toString(), idleUntil(30, () -> shows("Your try-on was cancelled.")));
        tap("OK", 2); // closing the message reloads the history
        assertTrue(texts().toString(), idleUntil(20, () -> shows("Cancelled")));
    }

    /** The first history row. */
    static ViewGroup row(View v) {
        if (v instanceof TimelineLayout) return (ViewGroup) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewGroup r = row(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** The texts that a row shows stand one below the other, none over another. */
    static boolean stacked(ViewGroup row) {
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            View c = row.getChildAt(i);
            if (c instanceof TextView && c.getVisibility() == View.VISIBLE && ((TextView) c).getText().length() > 0) shown.add(c);
        }
        shown.sort(Comparator.comparingInt(View::getTop));
        for (int i = 1; i < shown.size(); i++) if (shown.get(i).getTop() < shown.get(i - 1).getBottom()) return false;
        return shown.size() > 3;
    }

    static JsonObject tryon(String slip) {
        for (JsonElement t : BackendKt.backendDb().getAsJsonArray("tryons"))
            if (slip.equals(t.getAsJsonObject().get("reservationSlipNo").getAsString())) return t.getAsJsonObject();
        throw new AssertionError(slip);
    }

    static final String CANCEL = "Cancel";
    static final String YES = "Yes";
}
