/*
 * Robolectric tests of the brand portal that read the BrandListRecyclerView's item list instead of
 * drawn text. The sections() method feeds both name readers. Each reader keeps one item kind and
 * flattens the brands inside it, so the assertions compare names in list order. The follow test
 * calls the list's favorite callback directly. It then checks the backend's stored favorites
 * through followed() and the redrawn followed section through favoriteNames().
 */
package jp.ralvebex.android.dailystyling.ui.brandlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.model.MasterBrand;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.annotation.Config;
import start.AppTest;
import start.ShadowFirebaseAnalytics;

/** C1: the brand portal shows the backend's brands: the member's followed brands first, then all of them. */
@Config(shadows = {ShadowFirebaseAnalytics.class})
public class BrandListFragmentTest extends AppTest {

    private List<BrandListRecyclerView.RecyclerItem> sections() {
        return ((BrandListRecyclerView) view("recyclerView")).getItems();
    }

    // Flattens every AllBrand section in list order and unwraps each entry to its brand's name, so
    // the expected list is all such sections' brands joined end to end.
    private List<String> allBrandNames() {
        return sections().stream().filter(s -> s instanceof BrandListRecyclerView.RecyclerItem.AllBrand)
            .flatMap(s -> ((BrandListRecyclerView.RecyclerItem.AllBrand) s).getAllBrand().stream())
            .map(b -> b.getBrand().getName()).collect(Collectors.toList());
    }

    private List<String> favoriteNames() {
        return sections().stream().filter(s -> s instanceof BrandListRecyclerView.RecyclerItem.FavoriteBrand)
            .flatMap(s -> ((BrandListRecyclerView.RecyclerItem.FavoriteBrand) s).getFavoriteBrand().stream())
            .map(MasterBrand::getName).collect(Collectors.toList());
    }

    @Test
    public void brandPortalShowsFollowedAndAllBrands() {
        startSignedIn();
        link("brandPortal", 4);
        // The list fills after the navigation settles, so without this wait both name lists would
        // still be empty when compared.
        idleUntil(30, () -> !allBrandNames().isEmpty());
        assertEquals(List.of("Aurora", "Brisk", "Cobalt", "Aurora Linen", "Aurora Denim"), allBrandNames());
        assertEquals(List.of("Aurora"), favoriteNames());
    }

    @Test
    public void followingAndUnfollowingABrandChangeTheBackendAndTheFollowedList() {
        startSignedIn();
        link("brandPortal", 4);
        idleUntil(30, () -> !allBrandNames().isEmpty());
        // Takes the MasterBrand itself because the click callback is invoked with a brand, not a
        // row view. get() throws if no Brisk is listed.
        MasterBrand brisk = sections().stream().filter(s -> s instanceof BrandListRecyclerView.RecyclerItem.AllBrand)
            .flatMap(s -> ((BrandListRecyclerView.RecyclerItem.AllBrand) s).getAllBrand().stream())
            .map(b -> b.getBrand()).filter(b -> b.getName().equals("Brisk")).findFirst().get();

        // the favorite toggle of Brisk's row: on, then off again
        ((BrandListRecyclerView) view("recyclerView")).getOnClickFavorite().invoke(brisk);
        // The stored follow, kept as B002, and the redrawn followed section are polled separately,
        // so a follow that reaches the backend but not the screen fails on the second wait.
        assertTrue(idleUntil(30, () -> followed().contains("B002")));
        assertTrue(idleUntil(30, () -> favoriteNames().contains("Brisk")));

        ((BrandListRecyclerView) view("recyclerView")).getOnClickFavorite().invoke(brisk);
        assertTrue(idleUntil(30, () -> !followed().contains("B002")));
        assertTrue(idleUntil(30, () -> !favoriteNames().contains("Brisk")));
    }

    // Reads account.favorites.brands straight from the backend's JSON, so it reflects what the
    // toggle sent rather than what is drawn. A missing key ends in an exception.
    private List<String> followed() {
        return start.BackendKt.backendDb().getAsJsonObject("account").getAsJsonObject("favorites").getAsJsonArray("brands")
            .asList().stream().map(e -> e.getAsString()).collect(Collectors.toList());
    }
}
