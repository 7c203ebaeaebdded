/*
 * Declares one inject overload per screen type. Java chooses the overload from the argument's
 * static type, so the caller must pass the concrete screen class. An argument typed only as
 * Fragment matches no overload and does not compile.
 */
package app.inject;

import app.staff.result.StaffSearchResultFragment;
import jp.ralvebex.android.dailystyling.ui.dialog.AreaSelectDialog;
import jp.ralvebex.android.dailystyling.ui.search.brand.SearchBrandFragment;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryFragment;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryFragment;
import jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory.SuperGenreItemSubCategoryFragment;
import jp.ralvebex.android.dailystyling.ui.search.shop.AreaStoreFragment;
import jp.ralvebex.android.dailystyling.ui.search.staff.SearchStaffFragment;
import jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreFragment;
import jp.ralvebex.android.dailystyling.ui.search.styling.StylingSearchFragment;
import staff.search.filter.StaffSearchFilterFragment;
import staffsearch.StaffSearchConditionsFragment;

/**
 * Fills the @Inject fields of the screens that SearchComponent builds; one overload per screen.
 */
public interface SearchInjector {
    void inject(ItemCategoryFragment instance);

    void inject(StylingSearchFragment instance);

    void inject(SearchBrandFragment instance);

    void inject(ItemSubCategoryFragment instance);

    void inject(StaffSearchResultFragment instance);

    void inject(StaffSearchStoreFragment instance);

    void inject(AreaStoreFragment instance);

    void inject(SuperGenreItemSubCategoryFragment instance);

    /**
     * Only the overload's parameter type tells it apart from the others, as with every member
     * here.
     */
    void inject(SearchFragment instance);

    void inject(SearchStaffFragment instance);

    void inject(StaffSearchFilterFragment instance);

    /**
     * The one dialog in the list; it is injected the same way as the fragments.
     */
    void inject(AreaSelectDialog instance);

    void inject(StaffSearchConditionsFragment instance);
}
