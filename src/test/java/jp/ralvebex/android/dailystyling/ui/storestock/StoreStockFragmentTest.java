package jp.ralvebex.android.dailystyling.ui.storestock;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.location.provider.ProviderProperties;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import java.util.stream.IntStream;
import jp.ralvebex.android.dailystyling.ui.common.ColorSelector;
import app.styling.BoxItemDpo;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import start.AppTest;
import ui.storestock.di.ItemSkuQuery;
import ui.storestock.di.StoreStockDestination;

/** F3: an item's stock in the stores near the device, then in the member's favorite stores, then in a prefecture. */
public class StoreStockFragmentTest extends AppTest {
    @Test
    public void theStockShowsForTheStoresNearTheDeviceTheFavoriteStoresAndAPrefecture() {
        // The device's location: a fixed test location, its provider's last fix; the member allows the app to use it.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        manager.addTestProvider(LocationManager.GPS_PROVIDER, false, false, false, false, true, true, true,
                ProviderProperties.POWER_USAGE_LOW, ProviderProperties.ACCURACY_FINE);
        manager.setTestProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location shibuya = new Location(LocationManager.GPS_PROVIDER);
        shibuya.setLatitude(35.66);
        shibuya.setLongitude(139.70);
        shibuya.setAccuracy(10f);
        shibuya.setTime(System.currentTimeMillis());
        shibuya.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, shibuya);

        startSignedIn();
        // what item detail's stock button hands on
        getActivity().transitionManager.showSnsPost(new StoreStockDestination(new ItemSkuQuery("B001", "I001", null, null),
                new BoxItemDpo("I001", null, "Aurora", "Linen blend shirt")));
        // near the device, of the item's brand: Aurora Shibuya (not Brisk Yokohama, another brand; not Aurora Umeda, far away)
        assertTrue(texts().toString(), idleUntil(20, () -> shows("Aurora Shibuya") && !shows("Aurora Umeda") && !shows("Brisk Yokohama")));
        // the area choice and the colour selector have their height in the screen's scrolling column
        View area = view("areaSelector");
        ViewGroup column = (ViewGroup) view("colorSelectAreaTitle").getParent();
        assertTrue(framesUntil(8, () -> area.getHeight() > 0
                && IntStream.range(0, column.getChildCount()).mapToObj(column::getChildAt).anyMatch(v -> v instanceof ColorSelector && v.getHeight() > 0)));

        tap(FAVORITES, 1); // the member's favorite stores of the item's brand
        assertTrue(texts().toString(), idleUntil(20, () -> shows("Aurora Umeda") && shows("Aurora Shibuya") && !shows("Brisk Yokohama")));

        tap(PREFECTURE, 1);
        tap("Osaka", 1);
        assertTrue(texts().toString(), idleUntil(20, () -> shows("Aurora Umeda") && !shows("Aurora Shibuya")));

        tap(STORE_DETAIL, 2); // the store's row opens the store
        assertTrue(idleUntil(20, () -> fragments(getActivity().getSupportFragmentManager()).stream()
                .anyMatch(f -> f instanceof app.storedetail.StoreDetailFragment && f.isResumed())));
    }

    @Test
    public void theFavoriteStoresAskAGuestToSignIn() {
        start(null, 40);
        getActivity().transitionManager.showSnsPost(new StoreStockDestination(new ItemSkuQuery("B001", "I001", null, null),
                new BoxItemDpo("I001", null, "Aurora", "Linen blend shirt")));
        idleUntil(20, () -> shows(FAVORITES));
        tap(FAVORITES, 1);
        assertTrue(texts().toString(), idleUntil(30, () -> shows("Store stock favorite search not logged in")));
    }

    static final String FAVORITES = "Store stock search favorite";
    static final String STORE_DETAIL = "Store detail";
    static final String PREFECTURE = "Store stock search prefecture";
}
