package jp.ralvebex.android.dailystyling.ui.tryon.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import org.junit.Test;
import start.AppTest;
import start.BackendKt;

/** F5: the member's try-on history shows the backend's bookings, and a booking cancelled there is cancelled on the backend. */
public class TryOnHistoryFragmentTest extends AppTest {
    @Test
    public void theHistoryShowsTheBookingsAndCancelsOne() {
        startSignedIn();
        getActivity().transitionManager.goBack(); // what the member card's try-on history icon calls
        assertTrue(texts().toString(), idleUntil(20, () -> shows("Linen blend shirt") && shows("T00000001") && shows("Applied")));

        tap(CANCEL, 1); // the one booking that can still be cancelled: T00000001
        tap(YES, 2);
        assertTrue(idleUntil(20, () -> "Cancelled".equals(tryon("T00000001").get("statusMessage").getAsString())));
        assertEquals("false", tryon("T00000001").get("isCancelable").getAsString());
        assertTrue(texts().toString(), idleUntil(8, () -> shows("Your try-on was cancelled.")));
        tap("OK", 2); // closing the message reloads the history
        assertTrue(texts().toString(), idleUntil(20, () -> shows("Cancelled")));
    }

    static JsonObject tryon(String slip) {
        for (JsonElement t : BackendKt.backendDb().getAsJsonArray("tryons"))
            if (slip.equals(t.getAsJsonObject().get("reservationSlipNo").getAsString())) return t.getAsJsonObject();
        throw new AssertionError(slip);
    }

    static final String CANCEL = "Cancel";
    static final String YES = "Yes";
}
