package jp.ralvebex.android.dailystyling.ui.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.livemovielist.LiveMovieListFragment;
import app.databinding.DialogBrandInfoBinding;
import app.injection2.LiveStreamingFragment;
import app.listitem.CategoriesListItem;
import app.listitem.HorizontalStaffCellsListItem;
import app.listitem.ItemBackground;
import app.listitem.ListItem;
import app.listitem.MiddleHeaderListItem;
import app.listitem.NavigateListItem;
import app.listitem.StyleStylingListItem;
import app.staffdetail.StaffDetailFragment;
import brandinfo.BrandInfoDialogFragment;
import com.google.gson.JsonPrimitive;
import java.util.function.Predicate;
import jp.ralvebex.android.dailystyling.R;
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemRecyclerView;
import jp.ralvebex.android.dailystyling.ui.common.recycler.RecommendBrandListRecyclerView;
import jp.ralvebex.android.dailystyling.ui.home.BackendKt;
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailFragment;
import jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreItemSearchListFragment;
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.StaffStylingDetailFragment;
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingFragment;
import org.junit.Test;
import org.robolectric.annotation.Config;
import reviewmovie.ReviewMovieParentFragment;
import start.AppTest;
import start.ShadowFirebaseAnalytics;

/** C2: a brand's or sub-brand's page opens from its deep link and shows the backend's brand with its sections. */
@Config(shadows = {ShadowFirebaseAnalytics.class})
public class BrandDetailFragmentTest extends AppTest {
    @Test
    public void brandPageShowsTheBrand() {
        startSignedIn();
        link("brand?brandCode=B001", 4);
        assertTrue(idleUntil(30, () -> has(BrandDetailFragment.class)));
        assertTrue(idleUntil(30, () -> shows("Aurora") && shows("Ladies")));
    }

    /** a sub-brand's page reads its name and header from the master's brands */
    @Test
    public void subBrandPageShowsTheSubBrand() {
        startSignedIn();
        link("subBrand?brandCode=B001&subBrandCode=SB02", 4);
        assertTrue(texts().toString(), idleUntil(30, () -> has(BrandDetailFragment.class) && shows("Aurora Denim")));
    }

    /** a brand page's item card opens the item; its sub-brand card opens the sub-brand's page */
    @Test
    public void brandPageCardsOpenTheirPages() {
        startSignedIn();
        link("brand?brandCode=B003", 4);
        assertTrue(idleUntil(30, () -> shows("Oxford shirt")));
        tap("Oxford shirt", 4);
        assertTrue(texts().toString(), idleUntil(30, () -> has(ItemDetailFragment.class)));

        link("brand?brandCode=B001", 4);
        assertTrue(idleUntil(30, () -> has(BrandDetailFragment.class) && shows("Aurora")));
        ListItemRecyclerView list = (ListItemRecyclerView) ((ViewGroup) ((ViewGroup) page().requireView()).getChildAt(0)).getChildAt(1);
        assertTrue(idleUntil(30, () -> list.getListItems() != null && list.getListItems().stream().anyMatch(i -> i instanceof ListItem.SubBrandListItem)));
        int card = list.getListItems().indexOf(list.getListItems().stream().filter(i -> i instanceof ListItem.SubBrandListItem).findFirst().get());
        list.scrollToPosition(card);
        idle(1);
        list.findViewHolderForAdapterPosition(card).itemView.findViewById(R.id.card_view).performClick();
        assertTrue(texts().toString(), idleUntil(30, () -> page() != null && "SB01".equals(page().requireArguments().getString("subBrandCode")) && shows("Aurora Linen")));
    }

    /** Aurora's live card, its live row's View all, the category Tops, a staff styling card and the all-items row open their pages */
    @Test
    public void brandPageSectionsOpenTheirPages() {
        startSignedIn();
        row(ListItem.BrandHeaderListItem.class);
        tap("Linen live", 4);
        assertTrue(texts().toString(), idleUntil(30, () -> has(LiveStreamingFragment.class)));
        row(ListItem.BrandHeaderListItem.class);
        tap("View all", 4);
        assertTrue(texts().toString(), idleUntil(30, () -> has(LiveMovieListFragment.class) && shows("Linen live") && !shows("Sneaker talk")));
        row(CategoriesListItem.class);
        tap("Tops", 3);
        assertTrue(shadowOf(getActivity()).getNextStartedActivity().getData().getQueryParameter("category").equals("C01"));
        row(StyleStylingListItem.class).performClick();
        assertTrue(texts().toString(), idleUntil(30, () -> has(StaffStylingDetailFragment.class) && shows("ID:SY01")));
        row(NavigateListItem.class);
        tap("Feed view all all", 4);
        assertTrue(texts().toString(), idleUntil(30, () -> has(SuperGenreItemSearchListFragment.class) && shows("3 items")));
    }

    /** the header's follow button unfollows the followed brand at the backend, and the header shows it no longer followed and the page says so */
    @Test
    public void brandPageFollowButtonUnfollows() {
        startSignedIn();
        row(ListItem.BrandHeaderListItem.class).findViewById(R.id.binding_2).performClick();
        assertTrue(idleUntil(30, () -> !BackendKt.backendAccount().getAsJsonObject("favorites").get("brands").toString().contains("B001")));
        assertTrue(idleUntil(30, () -> !((ListItem.BrandHeaderListItem) list().getListItems().get(0)).isFavorite()));
        assertTrue(texts().toString(), idleUntil(10, () -> shows("Delete favorite brand success")));
    }

    /** the header's about line opens the brand's introduction sheet; a recommended brand opens that brand's page */
    @Test
    public void brandPageIntroductionAndRecommendedBrandOpen() {
        startSignedIn();
        row(ListItem.BrandHeaderListItem.class);
        tap("About this brand", 3);
        assertTrue(texts().toString(), idleUntil(30, () -> has(BrandInfoDialogFragment.class) && shows("Aurora brand")));
        RecyclerView brands = row(ListItem.RecommendBrandListItem.class).findViewById(R.id.binding_1);
        assertTrue(idleUntil(10, () -> brands.getHeight() > 0 && brands.getChildCount() > 0));
        brands.getChildAt(0).performClick();
        assertTrue(texts().toString(), idleUntil(30, () -> page() != null && "B002".equals(page().requireArguments().getString("brandCode")) && shows("Brisk")));
    }

    /** the introduction sheet shows the brand's name in its name line and its description in its description line */
    @Test
    public void brandIntroductionShowsTheNameAndTheDescriptionInTheirLines() {
        startSignedIn();
        row(ListItem.BrandHeaderListItem.class);
        tap("About this brand", 3);
        assertTrue(texts().toString(), idleUntil(30, () -> has(BrandInfoDialogFragment.class) && shows("Aurora brand")));
        BrandInfoDialogFragment sheet = (BrandInfoDialogFragment) fragments(getActivity().getSupportFragmentManager()).stream()
            .filter(f -> f instanceof BrandInfoDialogFragment && f.isAdded()).findFirst().get();
        DialogBrandInfoBinding binding = DataBindingUtil.getBinding(sheet.requireView());
        assertEquals("Aurora", binding.nameText.getText().toString());
        assertEquals("Aurora brand", binding.descriptionText.getText().toString());
    }

    /** a recommended sub-brand on another brand's page opens the sub-brand's page under its own parent brand */
    @Test
    public void recommendedSubBrandOpensUnderItsParentBrand() {
        startSignedIn();
        RecommendBrandListRecyclerView brands = row("B002", ListItem.RecommendBrandListItem.class::isInstance).findViewById(R.id.binding_1);
        assertTrue(idleUntil(10, () -> brands.getHeight() > 0 && brands.getChildCount() > 0));
        int sub = brands.getItems().indexOf(brands.getItems().stream().filter(b -> b.getCode().equals("SB01")).findFirst().get());
        brands.scrollToPosition(sub);
        idle(1);
        brands.findViewHolderForAdapterPosition(sub).itemView.performClick();
        assertTrue(texts().toString(), idleUntil(30, () -> page() != null && "SB01".equals(page().requireArguments().getString("subBrandCode"))
            && "B001".equals(page().requireArguments().getString("brandCode")) && shows("Aurora Linen")));
    }

    /** Aurora's pickup, trend, staff board and review movie View alls, its review-movie card and staff ranking cell open their pages; a styling card's heart favours the styling at the backend */
    @Test
    public void brandPageViewAllsCardsAndHeartAct() {
        startSignedIn();
        viewAll(ItemBackground.PickUpTag.class);
        assertTrue(texts().toString(), idleUntil(30, () -> has(SuperGenreItemSearchListFragment.class) && shows("1 items") && shows("Linen blend shirt")));
        viewAll(ItemBackground.TrendTag.class);
        assertTrue(texts().toString(), idleUntil(30, () -> has(SuperGenreItemSearchListFragment.class) && shows("1 items") && shows("Wide denim pants")));
        viewAll(ItemBackground.RecentStyling.class);
        assertTrue(texts().toString(), idleUntil(30, () -> has(StyleStylingFragment.class)));
        viewAll(ItemBackground.RecentReviewMovie.class);
        assertTrue(texts().toString(), idleUntil(30, () -> has(ReviewMovieParentFragment.class)));
        row(HorizontalStaffCellsListItem.class);
        tap("How the linen shirt fits", 4);
        assertTrue(texts().toString(), idleUntil(30, () -> has(ReviewMovieParentFragment.class)));
        row(ListItem.StaffRankingListItem.class).performClick();
        assertTrue(texts().toString(), idleUntil(30, () -> has(StaffDetailFragment.class) && shows("121 followers")));
        row(i -> i instanceof StyleStylingListItem && ((StyleStylingListItem) i).getItem().getStylingId().equals("SY04")).findViewById(R.id.binding_4).performClick();
        assertTrue(idleUntil(30, () -> BackendKt.backendAccount().getAsJsonObject("favorites").get("staffs/stylings").toString().contains("SY04")));
    }

    /** Cobalt's review-movie card's heart favours the movie, and the ranking cell of Ren, not followed, follows him at the backend and then reads Following */
    @Test
    public void brandPageReviewMovieHeartAndStaffCellFollow() {
        startSignedIn();
        BackendKt.backendAccount().getAsJsonObject("favorites").getAsJsonArray("staffs/reviewMovies").remove(new JsonPrimitive("RM02"));
        View movies = row("B003", HorizontalStaffCellsListItem.class::isInstance);
        BackendKt.viewsOf(movies).stream().filter(v -> v instanceof ImageButton).findFirst().get().performClick();
        assertTrue(idleUntil(30, () -> BackendKt.backendAccount().getAsJsonObject("favorites").get("staffs/reviewMovies").toString().contains("RM02")));
        row("B003", ListItem.StaffRankingListItem.class::isInstance).performClick();
        assertTrue(idleUntil(30, () -> BackendKt.backendAccount().getAsJsonObject("favorites").get("staffs").toString().contains("ST02")));
        assertTrue(texts().toString(), idleUntil(10, () -> shows("Following")));
    }

    /** opens Aurora's page afresh and clicks the View all of its section of [section]'s kind */
    private void viewAll(Class<?> section) {
        row(i -> i instanceof MiddleHeaderListItem && section.isInstance(((MiddleHeaderListItem) i).getAttachment())).findViewById(R.id.view_all).performClick();
    }

    /** opens Aurora's page afresh and shows its first row of [type] */
    private View row(Class<?> type) {
        return row(type::isInstance);
    }

    /** opens Aurora's page afresh and shows its first row that [which] takes */
    private View row(Predicate<Object> which) {
        return row("B001", which);
    }

    /** opens the page of [brandCode] afresh and shows its first row that [which] takes */
    private View row(String brandCode, Predicate<Object> which) {
        link("brand?brandCode=" + brandCode, 4);
        assertTrue(idleUntil(30, () -> page() != null && list().getListItems() != null && list().getListItems().stream().anyMatch(which)));
        int row = list().getListItems().indexOf(list().getListItems().stream().filter(which).findFirst().get());
        list().scrollToPosition(row);
        idle(1);
        return list().findViewHolderForAdapterPosition(row).itemView;
    }

    private ListItemRecyclerView list() {
        return (ListItemRecyclerView) ((ViewGroup) ((ViewGroup) page().requireView()).getChildAt(0)).getChildAt(1);
    }

    private BrandDetailFragment page() {
        return (BrandDetailFragment) fragments(getActivity().getSupportFragmentManager()).stream()
            .filter(f -> f instanceof BrandDetailFragment && f.isAdded()).findFirst().orElse(null);
    }

    private boolean has(Class<?> screen) {
        return fragments(getActivity().getSupportFragmentManager()).stream().anyMatch(f -> screen.isInstance(f) && f.isAdded());
    }
}
