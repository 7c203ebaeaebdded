package jp.ralvebex.android.dailystyling.ui.brand;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.annotation.Config;
import start.AppTest;
import start.ShadowFirebaseAnalytics;

/** C2: a brand's or sub-brand's page opens from its deep link and shows the backend's brand with its sections. */
@Config(shadows = {ShadowFirebaseAnalytics.class})
public class BrandDetailFragmentTest extends AppTest {
    @Test
    public void brandPageShowsTheBrand() {
        startSignedIn();
        link("brand?brandCode=B001", 4);
        assertTrue(has(BrandDetailFragment.class));
        assertTrue(idleUntil(30, () -> shows("Aurora") && shows("Ladies")));
    }

    /** a sub-brand's page reads its name and header from the master's brands */
    @Test
    public void subBrandPageShowsTheSubBrand() {
        startSignedIn();
        link("subBrand?brandCode=B001&subBrandCode=SB02", 4);
        assertTrue(texts().toString(), idleUntil(30, () -> has(BrandDetailFragment.class) && shows("Aurora Denim")));
    }

    private boolean has(Class<?> screen) {
        return fragments(getActivity().getSupportFragmentManager()).stream().anyMatch(f -> screen.isInstance(f) && f.isAdded());
    }
}
