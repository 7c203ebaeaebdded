/*
 * Builds the search screens' fragments and one dialog with their dependencies, drawn from an
 * AppComponent and an AppModule. The Builder collects both, checks them in build, and returns a
 * SearchComponentImpl typed as SearchInjector. Each inject overload forwards to a private method
 * that hands the target to static setters on that screen's injector helper. Each setter gets
 * either a null-checked value from the AppComponent or an object made by one of the create
 * methods. Four stores (styling search, staff search, staff search result and brand) are built
 * once per component through DoubleCheck-wrapped SwitchingProviders and shared by every fragment
 * that component injects. All other created objects are new on each call.
 */
package app.inject;

import app.favorite.StaffFavoriteUseCase;

import jp.ralvebex.android.dailystyling.ui.common.FollowStaffActionCreator;
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor;
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingActionCreator;
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingStore;
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFollowStaffStore;
import jp.ralvebex.android.dailystyling.ui.dialog.AreaSelectDialog;
import jp.ralvebex.android.dailystyling.ui.dialog.AreaSelectDialogInjector;
import jp.ralvebex.android.dailystyling.ui.search.brand.SearchBrandActionCreator;
import jp.ralvebex.android.dailystyling.ui.search.brand.SearchBrandFragment;
import jp.ralvebex.android.dailystyling.ui.search.brand.SearchBrandInjector;
import jp.ralvebex.android.dailystyling.ui.search.brand.SearchBrandStateFactory;
import jp.ralvebex.android.dailystyling.ui.search.brand.SearchBrandStore;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryActionCreator;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryFragment;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryStore;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryViewModel;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryActionCreator;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryStore;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryFragment;
import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryViewModel;
import jp.ralvebex.android.dailystyling.ui.search.category.SearchCategoryInjector;
import jp.ralvebex.android.dailystyling.ui.search.category.SearchSubCategoryInjector;
import jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory.SuperGenreItemSubCategoryActionCreator;
import jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory.SuperGenreItemSubCategoryFragment;
import jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory.SuperGenreItemSubCategoryInjector;
import jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory.SuperGenreItemSubCategoryStore;
import jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory.SuperGenreItemSubCategoryViewModel;
import jp.ralvebex.android.dailystyling.ui.search.shop.AreaStore;
import jp.ralvebex.android.dailystyling.ui.search.shop.AreaStoreFragment;
import jp.ralvebex.android.dailystyling.ui.search.staff.SearchStaffActionCreator;
import jp.ralvebex.android.dailystyling.ui.search.staff.SearchStaffFragment;
import jp.ralvebex.android.dailystyling.ui.search.staff.SearchStaffInjector;
import jp.ralvebex.android.dailystyling.ui.search.staff.StaffSearchStore;
import jp.ralvebex.android.dailystyling.ui.search.staff.conditions.StaffSearchConditionsActionCreator;
import jp.ralvebex.android.dailystyling.ui.search.staff.conditions.StaffSearchConditionsStore;
import jp.ralvebex.android.dailystyling.ui.search.staff.filter.StaffSearchFilterActionCreator;
import jp.ralvebex.android.dailystyling.ui.search.staff.filter.StaffSearchFilterStore;
import jp.ralvebex.android.dailystyling.ui.search.staff.result.StaffSearchResultActionCreator;
import jp.ralvebex.android.dailystyling.ui.search.staff.result.StaffSearchResultStore;
import jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreActionCreator;
import jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreFragment;
import jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreInjector;
import jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreStore;
import jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreViewModel;
import jp.ralvebex.android.dailystyling.ui.search.styling.StylingSearchActionCreator;
import jp.ralvebex.android.dailystyling.ui.search.styling.StylingSearchFragment;
import jp.ralvebex.android.dailystyling.ui.search.styling.StylingSearchInjector;
import jp.ralvebex.android.dailystyling.ui.search.styling.StylingSearchStore;
import jp.ralvebex.android.dailystyling.ui.search.styling.StylingSearchViewModel;

import app.storefilter.StoreFilterActions;
import app.storefilter.AreaStoreInjector;

import staffsearch.StaffSearchConditionsFragment;
import staffsearch.StaffSearchMembersInjector;
import staffsearch.StaffSearchViewModel;

import staff.search.filter.StaffFilterFieldInjector;
import staff.search.filter.StaffFilterViewModel;
import staff.search.filter.StaffSearchFilterFragment;

import app.staff.result.StaffSearchResultInjector;
import app.staff.result.StaffSearchResultFragment;
import app.staff.result.StaffSearchResultViewModel;

import app.recycler.NavMenuHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no state of its own and, being abstract, cannot be instantiated directly; its public entry
 * point is builder().
 */
public abstract class SearchComponent {

    /**
     * Each call returns a new Builder with both fields null, so separate builders never share
     * settings.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs the component needs; setters return this for chaining and may be
     * called repeatedly, the last value winning.
     */
    public static final class Builder {
        /**
         * Stays null until appModule(...) is called; build refuses to proceed while it is null.
         */
        private AppModule appModule;
        private app.injection.AppComponent appComponent;

        private Builder() {
        }

        /**
         * checkNotNull throws a NullPointerException at once on a null argument, so the failure
         * points at this call rather than at build.
         */
        public Builder appComponent(app.injection.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both modules are passed with their class to Preconditions.checkBuilderRequirement before the component is
         * constructed. The two setters may therefore be called in either order, as long as both
         * come before build.
         */
        public SearchInjector build() {
            // checkBuilderRequirement throws an IllegalStateException naming the class when the
            // field is still null, so no component is created with a missing input.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(appComponent, app.injection.AppComponent.class);
            // Every build makes a new component with its own four cached stores; building twice
            // from one builder gives two components that share the module and AppComponent but not
            // those stores.
            return new SearchComponentImpl(appModule, appComponent);
        }

        /**
         * Same contract as appComponent(...): a null argument fails here, and a second call
         * replaces the earlier module.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Creates nothing at construction except the four store providers; every other dependency is
     * made on demand inside the inject and create methods.
     */
    private static final class SearchComponentImpl implements SearchInjector {
        /**
         * Source of errorIgnorer(), which most stores and action creators below take as an
         * argument; it is called afresh at each creation.
         */
        private final AppModule appModule;

        /**
         * Supplies almost every dependency; each getter result is wrapped in
         * checkNotNullFromComponent, which throws a NullPointerException if the getter returns
         * null.
         */
        private final app.injection.AppComponent appComponent;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize passes it to each SwitchingProvider.
         */
        private final SearchComponentImpl searchComponentImpl = this;

        /**
         * Raw Provider type, so each get() result is cast at its use site; written once in
         * initialize and backed by SwitchingProvider id 0.
         */
        private Provider stylingSearchStoreProvider;

        /**
         * Backed by SwitchingProvider id 1; cast to StaffSearchStore where used.
         */
        private Provider staffSearchStoreProvider;

        /**
         * Backed by SwitchingProvider id 2; cast to StaffSearchResultStore where used.
         */
        private Provider staffSearchResultStoreProvider;

        /**
         * Backed by SwitchingProvider id 3; cast to SearchBrandStore where used.
         */
        private Provider searchBrandStoreProvider;

        /**
         * The stores behind the providers are built only on their first get, which reads the final
         * fields assigned here, so those fields must be set before any injection runs.
         */
        private SearchComponentImpl(AppModule appModuleParam, app.injection.AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            this.appModule = appModuleParam;
            initialize(appModuleParam, appComponentParam);

        }

        /**
         * The parameters are not read; each id passed here must match a case in
         * SwitchingProvider.get, otherwise the first get for it throws an AssertionError.
         */
        private void initialize(final AppModule appModuleParam, final app.injection.AppComponent appComponentParam) {
            // DoubleCheck.provider caches the first result, so two StylingSearchFragments injected
            // by this component end up with the same StylingSearchStore.
            this.stylingSearchStoreProvider = DoubleCheck.provider(new SwitchingProvider(searchComponentImpl, 0));
            this.staffSearchStoreProvider = DoubleCheck.provider(new SwitchingProvider(searchComponentImpl, 1));
            this.staffSearchResultStoreProvider = DoubleCheck.provider(new SwitchingProvider(searchComponentImpl, 2));
            this.searchBrandStoreProvider = DoubleCheck.provider(new SwitchingProvider(searchComponentImpl, 3));

        }

        /**
         * Each overload forwards to a private inject method and drops the instance it returns;
         * Java chooses the overload by the argument's static type.
         */
        @Override
        public void inject(ItemCategoryFragment itemCategoryFragment) {
            injectItemCategory(itemCategoryFragment);
        }

        @Override
        public void inject(StylingSearchFragment stylingSearchFragment) {
            injectStylingSearch(stylingSearchFragment);
        }

        @Override
        public void inject(SearchBrandFragment searchBrandFragment) {
            injectSearchBrand(searchBrandFragment);
        }

        @Override
        public void inject(ItemSubCategoryFragment itemSubCategoryFragment) {
            injectItemSubCategory(itemSubCategoryFragment);
        }

        /**
         * The staff search result fragment is wired by injectFollowStaff.
         */
        @Override
        public void inject(StaffSearchResultFragment staffSearchResultFragment) {
            injectFollowStaff(staffSearchResultFragment);
        }

        @Override
        public void inject(StaffSearchStoreFragment staffSearchStoreFragment) {
            injectStaffSearchStore(staffSearchStoreFragment);
        }

        @Override
        public void inject(AreaStoreFragment areaStoreFragment) {
            injectAreaSearch(areaStoreFragment);
        }

        @Override
        public void inject(SuperGenreItemSubCategoryFragment superGenreItemSubCategoryFragment) {
            injectSuperGenreItemSubCategory(superGenreItemSubCategoryFragment);
        }

        /**
         * A SearchFragment receives only a router, a menu handler and a tracker.
         */
        @Override
        public void inject(SearchFragment searchFragment) {
            injectCommonFavorite(searchFragment);
        }

        @Override
        public void inject(SearchStaffFragment searchStaffFragment) {
            injectStaffSearch(searchStaffFragment);
        }

        @Override
        public void inject(StaffSearchFilterFragment staffSearchFilterFragment) {
            injectStaffFilter(staffSearchFilterFragment);
        }

        /**
         * The dialog gets a single dependency, the analytics value as its tracker.
         */
        @Override
        public void inject(AreaSelectDialog areaSelectDialog) {
            injectDialog(areaSelectDialog);
        }

        @Override
        public void inject(StaffSearchConditionsFragment staffSearchConditionsFragment) {
            injectStaffConditions(staffSearchConditionsFragment);
        }

        /**
         * The view model factory set here holds the shared StylingSearchStore; the action creators
         * and the favorite store inside the factory are new for this fragment.
         */
        private StylingSearchFragment injectStylingSearch(StylingSearchFragment instance) {
            StylingSearchInjector.injectSearchActionCreator(instance, createStylingSearchActionCreator());
            StylingSearchInjector.injectFavoriteActionCreator(instance, createCommonFavoriteStaffStylingActionCreator());
            StylingSearchInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            StylingSearchInjector.injectStylingStore(instance, createStylingSearchViewModel());
            StylingSearchInjector.injectAppComponent(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return instance;
        }

        /**
         * The StaffSearchStoreStore inside the factory comes from createStaffSearchStoreStore, not
         * from a provider, so each fragment gets its own.
         */
        private StaffSearchStoreFragment injectStaffSearchStore(StaffSearchStoreFragment instance) {
            StaffSearchStoreInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            StaffSearchStoreInjector.injectAppComponent(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            StaffSearchStoreInjector.injectEventBus(instance, createNavigator());
            StaffSearchStoreInjector.injectActionCreator(instance, createStaffSearchStoreActionCreator());
            StaffSearchStoreInjector.injectStoreFactory(instance, createStaffSearchStoreViewModel());
            return instance;
        }

        /**
         * Setters run in sequence, so if a later AppComponent getter returns null the exception
         * leaves the earlier setters already applied to the fragment.
         */
        private SuperGenreItemSubCategoryFragment injectSuperGenreItemSubCategory(SuperGenreItemSubCategoryFragment instance) {
            // The SuperGenreItemSubCategoryStore inside the factory is created per injection, not
            // cached like the four provider-backed stores.
            SuperGenreItemSubCategoryInjector.injectAppComponent(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            SuperGenreItemSubCategoryInjector.injectStore(instance, createNavigator());
            SuperGenreItemSubCategoryInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.getBeaconTracker()));
            SuperGenreItemSubCategoryInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
            SuperGenreItemSubCategoryInjector.injectDispatcher(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            SuperGenreItemSubCategoryInjector.injectActionCreator(instance, createSuperGenreItemSubCategoryActionCreator());
            SuperGenreItemSubCategoryInjector.injectStateHolder(instance, createSuperGenreItemSubCategoryViewModel());
            return instance;
        }

        /**
         * The selection value goes to injectStateHolder, while the view model factory wraps a new
         * ItemCategoryStore built for this injection.
         */
        private ItemCategoryFragment injectItemCategory(ItemCategoryFragment instance) {
            SearchCategoryInjector.injectTransitionManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            SearchCategoryInjector.injectActionCreator(instance, createItemCategoryActionCreator());
            SearchCategoryInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            SearchCategoryInjector.injectViewModelFactory(instance, createItemCategoryViewModel());
            SearchCategoryInjector.injectAccountRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            SearchCategoryInjector.injectStateHolder(instance, Preconditions.checkNotNullFromComponent(appComponent.getSelection()));
            SearchCategoryInjector.injectMenuHandler(instance, createNavigator());
            return instance;
        }

        /**
         * The results creator holds the component-wide SearchBrandStore, so brand fragments
         * injected by one component observe the same store.
         */
        private SearchBrandFragment injectSearchBrand(SearchBrandFragment instance) {
            SearchBrandInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
            SearchBrandInjector.injectDispatcher(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            SearchBrandInjector.injectActionCreator(instance, createSearchBrandActionCreator());
            SearchBrandInjector.injectAppComponent(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            SearchBrandInjector.injectStore(instance, createNavigator());
            SearchBrandInjector.injectResultsCreator(instance, createSearchBrandViewModel());
            return instance;
        }

        /**
         * Sub-category state uses a new ItemSubCategoryStore per injection, paired with the user
         * selection value passed as user settings.
         */
        private ItemSubCategoryFragment injectItemSubCategory(ItemSubCategoryFragment instance) {
            SearchSubCategoryInjector.injectDispatcher(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            SearchSubCategoryInjector.injectActionCreator(instance, createItemSubCategoryActionCreator());
            SearchSubCategoryInjector.injectStore(instance, createNavigator());
            SearchSubCategoryInjector.injectAppComponent(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            SearchSubCategoryInjector.injectUserSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.getSelection()));
            SearchSubCategoryInjector.injectStateHolder(instance, createItemSubCategoryViewModel());
            return instance;
        }

        /**
         * The listener factory pairs the shared StaffSearchResultStore with a new
         * CommonFollowStaffStore; follow actions use a new StaffFavoriteUseCase inside
         * FollowStaffActionCreator.
         */
        private StaffSearchResultFragment injectFollowStaff(StaffSearchResultFragment instance) {
            StaffSearchResultInjector.setRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            StaffSearchResultInjector.setTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
            StaffSearchResultInjector.setResultAdapter(instance, createStaffSearchResultActionCreator());
            StaffSearchResultInjector.setFollowStaffActionCreator(instance, createFollowStaffActionCreator());
            StaffSearchResultInjector.setListener(instance, createStaffSearchResultPresenter());
            StaffSearchResultInjector.setSession(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return instance;
        }

        /**
         * The AreaStore and StoreFilterActions set here are constructed anew for each area fragment.
         */
        private AreaStoreFragment injectAreaSearch(AreaStoreFragment instance) {
            AreaStoreInjector.setRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            AreaStoreInjector.setSchedulers(instance, Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
            // setFavoriteStore receives the StoreFilterActions made by createAreaFavoriteStore,
            // which takes the dispatcher, API gateway, both repositories and the scheduler pair.
            AreaStoreInjector.setFavoriteStore(instance, createAreaFavoriteStore());
            AreaStoreInjector.setAreaStore(instance, createAreaStore());
            AreaStoreInjector.setMasterRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
            AreaStoreInjector.setTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            AreaStoreInjector.setMenuHandler(instance, createNavigator());
            AreaStoreInjector.setAccountRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            return instance;
        }

        /**
         * Unlike most inject methods this one creates no store or action creator; only the
         * navigator is built here.
         */
        private SearchFragment injectCommonFavorite(SearchFragment instance) {
            CommonFavoriteInjector.setRouter(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            CommonFavoriteInjector.setMenuHandler(instance, createNavigator());
            CommonFavoriteInjector.setTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return instance;
        }

        /**
         * The view model factory shares the StaffSearchStore from provider id 1 but gets a new
         * CommonFavoriteStore; favorite actions come from a new FavoriteActionProcessor.
         */
        private SearchStaffFragment injectStaffSearch(SearchStaffFragment instance) {
            SearchStaffInjector.injectActionCreator(instance, createSearchStaffActionCreator());
            SearchStaffInjector.injectViewModelFactory(instance, createStaffSearchViewModelTwo());
            SearchStaffInjector.injectTransitionManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            SearchStaffInjector.injectFavoriteActionCreator(instance, createFavoriteViewModel());
            SearchStaffInjector.injectAccountRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
            SearchStaffInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return instance;
        }

        /**
         * The filter factory wraps a new StaffSearchFilterStore, so filter state is not shared
         * between filter fragments.
         */
        private StaffSearchFilterFragment injectStaffFilter(StaffSearchFilterFragment instance) {
            StaffFilterFieldInjector.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            StaffFilterFieldInjector.setTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            StaffFilterFieldInjector.setMenuHandler(instance, createNavigator());
            StaffFilterFieldInjector.setActionCreator(instance, createStaffSearchFilterActionCreator());
            StaffFilterFieldInjector.setFactory(instance, createStaffSearchFilterViewModel());
            return instance;
        }

        /**
         * Only a tracker is injected; no objects are created for the dialog.
         */
        private AreaSelectDialog injectDialog(AreaSelectDialog instance) {
            AreaSelectDialogInjector.setTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            return instance;
        }

        /**
         * The conditions factory is the staffsearch StaffSearchViewModel.Factory over a new
         * StaffSearchConditionsStore.
         */
        private StaffSearchConditionsFragment injectStaffConditions(StaffSearchConditionsFragment instance) {
            StaffSearchMembersInjector.setTransitionManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
            StaffSearchMembersInjector.setTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
            StaffSearchMembersInjector.setMenuHandler(instance, createNavigator());
            StaffSearchMembersInjector.setActionCreator(instance, createStaffSearchConditionsActionCreator());
            StaffSearchMembersInjector.setFactory(instance, createStaffSearchConditionsViewModel());
            return instance;
        }

        /**
         * Returns a new NavMenuHandler on every call, so each injected fragment gets its own; a
         * null analytics or presenter value throws before construction.
         */
        private NavMenuHandler createNavigator() {
            return new NavMenuHandler(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(appComponent.getPresenter()));
        }

        /**
         * Arguments are positional; the module's error ignorer comes first here, while other
         * creators place it elsewhere, so each call must follow its own constructor's order.
         */
        private StylingSearchActionCreator createStylingSearchActionCreator() {
            return new StylingSearchActionCreator(appModule.errorIgnorer(), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        /**
         * Builds its own FavoriteToggler through createFollowStaffStoreDependency, so two styling
         * fragments do not share one.
         */
        private CommonFavoriteStaffStylingActionCreator createCommonFavoriteStaffStylingActionCreator() {
            return new CommonFavoriteStaffStylingActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), createFollowStaffStoreDependency(), appModule.errorIgnorer());
        }

        /**
         * Combines the API gateway, the account repository and the API requests value.
         */
        private app.favorite.FavoriteToggler createFollowStaffStoreDependency() {
            return new app.favorite.FavoriteToggler(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getApiRequests()));
        }

        /**
         * The cast must match the type built by case 0 of SwitchingProvider.get; a mismatch would
         * surface as a ClassCastException on the first styling injection.
         */
        private StylingSearchViewModel.StylingSearchViewModelFactory createStylingSearchViewModel() {
            return new StylingSearchViewModel.StylingSearchViewModelFactory((StylingSearchStore) stylingSearchStoreProvider.get(), createCommonFavoriteStaffStylingStore(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        /**
         * Created per call, so the favorite state paired with the shared styling store is per
         * fragment.
         */
        private CommonFavoriteStaffStylingStore createCommonFavoriteStaffStylingStore() {
            return new CommonFavoriteStaffStylingStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), appModule.errorIgnorer());
        }

        /**
         * Takes the account repository as well as the dispatcher and API gateway, unlike the
         * styling action creator, which takes the master repository.
         */
        private StaffSearchStoreActionCreator createStaffSearchStoreActionCreator() {
            return new StaffSearchStoreActionCreator(appModule.errorIgnorer(), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        /**
         * Not cached: every call yields a new store on the shared dispatcher.
         */
        private StaffSearchStoreStore createStaffSearchStoreStore() {
            return new StaffSearchStoreStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), appModule.errorIgnorer());
        }

        /**
         * Also passes the app value, which the styling and brand factories do not receive.
         */
        private StaffSearchStoreViewModel.Factory createStaffSearchStoreViewModel() {
            return new StaffSearchStoreViewModel.Factory(createStaffSearchStoreStore(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), Preconditions.checkNotNullFromComponent(appComponent.getApp()));
        }

        /**
         * Takes the dispatcher first and the error ignorer second, the reverse of several other
         * action creators here.
         */
        private SuperGenreItemSubCategoryActionCreator createSuperGenreItemSubCategoryActionCreator() {
            return new SuperGenreItemSubCategoryActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), appModule.errorIgnorer(), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
        }

        /**
         * New store per call on the shared dispatcher.
         */
        private SuperGenreItemSubCategoryStore createSuperGenreItemSubCategoryStore() {
            return new SuperGenreItemSubCategoryStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), appModule.errorIgnorer());
        }

        /**
         * Needs the master repository besides the store and scheduler pair.
         */
        private SuperGenreItemSubCategoryViewModel.SuperGenreItemSubCategoryViewModelFactory createSuperGenreItemSubCategoryViewModel() {
            return new SuperGenreItemSubCategoryViewModel.SuperGenreItemSubCategoryViewModelFactory(createSuperGenreItemSubCategoryStore(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()));
        }

        /**
         * StaffSearchViewModel here is the imported staffsearch class, which is not the one built
         * in createStaffSearchViewModelTwo.
         */
        private StaffSearchViewModel.Factory createStaffSearchConditionsViewModel() {
            return new StaffSearchViewModel.Factory(createStaffSearchConditionsStore(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), Preconditions.checkNotNullFromComponent(appComponent.getApp()));
        }

        /**
         * New conditions store per call.
         */
        private StaffSearchConditionsStore createStaffSearchConditionsStore() {
            return new StaffSearchConditionsStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), appModule.errorIgnorer());
        }

        /**
         * Receives no account or master repository, only the error ignorer, dispatcher, gateway
         * and schedulers.
         */
        private StaffSearchConditionsActionCreator createStaffSearchConditionsActionCreator() {
            return new StaffSearchConditionsActionCreator(appModule.errorIgnorer(), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        /**
         * The factory's store comes from createItemCategoryStore, so each call also builds a new
         * ItemCategoryStore.
         */
        private ItemCategoryViewModel.Factory createItemCategoryViewModel() {
            return new ItemCategoryViewModel.Factory(createItemCategoryStore(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
        }

        /**
         * Uses both repositories, unlike most stores here, which take only the dispatcher and the
         * error ignorer.
         */
        private ItemCategoryStore createItemCategoryStore() {
            return new ItemCategoryStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), appModule.errorIgnorer());
        }

        /**
         * Has the same five kinds of dependency as the styling action creator, in a different
         * order.
         */
        private ItemCategoryActionCreator createItemCategoryActionCreator() {
            return new ItemCategoryActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), appModule.errorIgnorer(), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        /**
         * New action creator per filter fragment.
         */
        private StaffSearchFilterActionCreator createStaffSearchFilterActionCreator() {
            return new StaffSearchFilterActionCreator(appModule.errorIgnorer(), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        /**
         * Same shape as the conditions and store factories: store, schedulers, master repository
         * and app.
         */
        private StaffFilterViewModel.Factory createStaffSearchFilterViewModel() {
            return new StaffFilterViewModel.Factory(createStaffSearchFilterStore(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), Preconditions.checkNotNullFromComponent(appComponent.getApp()));
        }

        /**
         * New filter store per call.
         */
        private StaffSearchFilterStore createStaffSearchFilterStore() {
            return new StaffSearchFilterStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), appModule.errorIgnorer());
        }

        /**
         * Takes only a store and the scheduler pair.
         */
        private ItemSubCategoryViewModel.Factory createItemSubCategoryViewModel() {
            return new ItemSubCategoryViewModel.Factory(createItemSubCategoryStore(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        /**
         * Needs the master repository in addition to the dispatcher and error ignorer.
         */
        private ItemSubCategoryStore createItemSubCategoryStore() {
            return new ItemSubCategoryStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), appModule.errorIgnorer());
        }

        /**
         * New action creator per sub-category fragment.
         */
        private ItemSubCategoryActionCreator createItemSubCategoryActionCreator() {
            return new ItemSubCategoryActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), appModule.errorIgnorer(), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        /**
         * Gets no scheduler pair, unlike most action creators in this component.
         */
        private SearchStaffActionCreator createSearchStaffActionCreator() {
            return new SearchStaffActionCreator(appModule.errorIgnorer(), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()));
        }

        /**
         * The fully qualified name separates this StaffSearchViewModel from the imported
         * staffsearch.StaffSearchViewModel used by the conditions screen.
         */
        private jp.ralvebex.android.dailystyling.ui.search.staff.StaffSearchViewModel.StaffSearchViewModelFactory createStaffSearchViewModelTwo() {
            return new jp.ralvebex.android.dailystyling.ui.search.staff.StaffSearchViewModel.StaffSearchViewModelFactory((StaffSearchStore) staffSearchStoreProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), createCommonFavoriteStore());
        }

        /**
         * Receives the dispatcher, the API gateway and the error ignorer only.
         */
        private StaffSearchResultActionCreator createStaffSearchResultActionCreator() {
            return new StaffSearchResultActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), appModule.errorIgnorer());
        }

        /**
         * The cast must agree with case 2 of SwitchingProvider.get; analytics is passed into the
         * factory as well as injected separately as the session.
         */
        private StaffSearchResultViewModel.Factory createStaffSearchResultPresenter() {
            return new StaffSearchResultViewModel.Factory(Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()), (StaffSearchResultStore) staffSearchResultStoreProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), createCommonFollowStaffStore());
        }

        /**
         * New brand action creator per injection.
         */
        private SearchBrandActionCreator createSearchBrandActionCreator() {
            return new SearchBrandActionCreator(appModule.errorIgnorer(), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        /**
         * The cast relies on case 3 building a SearchBrandStore; both repositories also go into
         * the holder.
         */
        private SearchBrandStateFactory.SearchBrandStateHolder createSearchBrandViewModel() {
            return new SearchBrandStateFactory.SearchBrandStateHolder((SearchBrandStore) searchBrandStoreProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()));
        }

        /**
         * Wraps a new StaffFavoriteUseCase from createFollowStaffRepository along with dispatcher,
         * account repository, schedulers and error ignorer.
         */
        private FollowStaffActionCreator createFollowStaffActionCreator() {
            return new FollowStaffActionCreator(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()), createFollowStaffRepository(), appModule.errorIgnorer());
        }

        /**
         * Combines the API gateway with the result callback.
         */
        private StaffFavoriteUseCase createFollowStaffRepository() {
            return new StaffFavoriteUseCase(Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getResultCallback()));
        }

        /**
         * The only creator here that takes the coroutine schedulers; it also takes the API
         * requests value and the result callback.
         */
        private FavoriteActionProcessor createFavoriteViewModel() {
            return new FavoriteActionProcessor(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getApiRequests()), Preconditions.checkNotNullFromComponent(appComponent.getCoroutineSchedulers()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getResultCallback()), appModule.errorIgnorer());
        }

        /**
         * Takes only the dispatcher.
         */
        private AreaStore createAreaStore() {
            return new AreaStore(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()));
        }

        /**
         * Created per area injection together with a new AreaStore.
         */
        private StoreFilterActions createAreaFavoriteStore() {
            return new StoreFilterActions(Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(appComponent.getApiGateway()), Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getMasterRepository()), Preconditions.checkNotNullFromComponent(appComponent.getSchedulerPair()));
        }

        /**
         * Takes the account repository first, then the dispatcher and the error ignorer.
         */
        private CommonFavoriteStore createCommonFavoriteStore() {
            return new CommonFavoriteStore(Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), appModule.errorIgnorer());
        }

        /**
         * Same inputs and order as createCommonFavoriteStore, but a different store type.
         */
        private CommonFollowStaffStore createCommonFollowStaffStore() {
            return new CommonFollowStaffStore(Preconditions.checkNotNullFromComponent(appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(appComponent.getDispatcher()), appModule.errorIgnorer());
        }

        // Creates the store selected by id; initialize wraps each one so it is built once.
        private static final class SwitchingProvider implements Provider {
            /**
             * Back-reference used inside get to read the enclosing component's private
             * appComponent and appModule fields, which a nested class may access.
             */
            private final SearchComponentImpl searchComponentImpl;

            /**
             * Chosen in initialize and fixed for this provider's life.
             */
            private final int id;

            SwitchingProvider(SearchComponentImpl searchComponentImpl, int id) {
                this.searchComponentImpl = searchComponentImpl;
                this.id = id;
            }

            /**
             * Called at most once per provider in practice, since every instance is wrapped by
             * DoubleCheck in initialize; a direct call would build a new store each time.
             */
            @Override
            public Object get() {
                switch (id) {
                    case 0: // jp.ralvebex.android.dailystyling.ui.search.styling.StylingSearchStore
                        return new StylingSearchStore(Preconditions.checkNotNullFromComponent(searchComponentImpl.appComponent.getDispatcher()), searchComponentImpl.appModule.errorIgnorer());

                    case 1: // jp.ralvebex.android.dailystyling.ui.search.staff.StaffSearchStore
                        return new StaffSearchStore(Preconditions.checkNotNullFromComponent(searchComponentImpl.appComponent.getDispatcher()), searchComponentImpl.appModule.errorIgnorer());

                    // This store also takes the account repository, as its first argument.
                    case 2: // jp.ralvebex.android.dailystyling.ui.search.staff.result.StaffSearchResultStore
                        return new StaffSearchResultStore(Preconditions.checkNotNullFromComponent(searchComponentImpl.appComponent.getAccountRepository()), Preconditions.checkNotNullFromComponent(searchComponentImpl.appComponent.getDispatcher()), searchComponentImpl.appModule.errorIgnorer());

                    // Needs both repositories besides the dispatcher and the error ignorer.
                    case 3: // jp.ralvebex.android.dailystyling.ui.search.brand.SearchBrandStore
                        return new SearchBrandStore(Preconditions.checkNotNullFromComponent(searchComponentImpl.appComponent.getDispatcher()), Preconditions.checkNotNullFromComponent(searchComponentImpl.appComponent.getMasterRepository()), Preconditions.checkNotNullFromComponent(searchComponentImpl.appComponent.getAccountRepository()), searchComponentImpl.appModule.errorIgnorer());

                    default:
                        // Reached only for an id other than 0 to 3; the id becomes the error's
                        // message.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
