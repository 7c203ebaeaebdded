package app.barcode.di;

import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import java.lang.reflect.Method;
import org.junit.Test;
import org.robolectric.annotation.Config;
import start.AppTest;
import start.ShadowFirebaseAnalytics;

/** D7: the scanner screen hides the tab it is added over; a scanned JAN code shows its item in the scan history, which a new start still shows. */
@Config(shadows = {ShadowFirebaseAnalytics.class})
public class BarcodeScanFragmentTest extends AppTest {
    @Test
    public void scannedJanCodeShowsItsItemAndStaysInTheHistory() throws Exception {
        startSignedIn();
        // the header's barcode icon
        getActivity().getTransitionManager().showPermissions();
        assertTrue(idleUntil(30, () -> scanner() != null));
        // it is added over the tab: an opaque screen hides the tab below
        assertTrue(scanner().requireView().getBackground() instanceof ColorDrawable && ((ColorDrawable) scanner().requireView().getBackground()).getAlpha() == 255);

        // the scanner is a device: the decoded code is handed to the fragment as its decoder would
        Method scanned = BarcodeScanFragment.class.getDeclaredMethod("onBarcodeScanned", BarcodeResult.class);
        scanned.setAccessible(true);
        scanned.invoke(scanner(), new BarcodeResult(new Result("4900101000000", null, null, BarcodeFormat.EAN_13), null));
        assertTrue(idleUntil(30, () -> shows("Linen blend shirt")));
        // the row's store-stock button has its word
        assertTrue(idleUntil(30, () -> shows("Store stock")));

        start(null, 10);
        getActivity().getTransitionManager().showPermissions();
        assertTrue(idleUntil(30, () -> scanner() != null && shows("Linen blend shirt")));
    }

    /** the history keeps the items of the newest eight scans: after scans of eight items a ninth scan drops the first item */
    @Test
    public void scanHistoryKeepsTheNewestEight() throws Exception {
        startSignedIn();
        getActivity().getTransitionManager().showPermissions();
        assertTrue(idleUntil(30, () -> scanner() != null));
        Method scanned = BarcodeScanFragment.class.getDeclaredMethod("onBarcodeScanned", BarcodeResult.class);
        scanned.setAccessible(true);
        for (String jan : new String[] {"4900101000000", "4900267000000", "4900301000000", "4900401000000", "4900530000000",
                "4900609000000", "4910026400000", "4910061100000", "4900267100000"}) {
            scanned.invoke(scanner(), new BarcodeResult(new Result(jan, null, null, BarcodeFormat.EAN_13), null));
            assertTrue(jan, idleUntil(30, () -> scanner().getStore().getState().getJanCodes().contains(jan)));
        }
        assertTrue(idleUntil(30, () -> scanner().getStore().getState().getScanHistories().size() == 8
            && scanner().getStore().getState().getScanHistories().stream().noneMatch(h -> h.getItemCode().equals("I001"))));
    }

    private BarcodeScanFragment scanner() {
        return (BarcodeScanFragment) fragments(getActivity().getSupportFragmentManager()).stream()
            .filter(f -> f instanceof BarcodeScanFragment && f.isAdded()).findFirst().orElse(null);
    }
}
