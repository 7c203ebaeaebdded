/*
 * Shows one super genre's home screen and reacts to its list. On create it asks the action creator
 * to load the super genre. On every resume it requests item history, turns pull-to-refresh back on
 * and sends a screen view. LiveData from the view model then drives the screen: doneState triggers
 * reloads, favoriteId shows a snackbar, selectedItem moves the refresh and click handlers to the
 * chosen genre's code, and selectedGenre loads filtered items. Each recycler click passes through
 * dispatchListItemAction, which tracks it and then routes it by ListItemClickEvent subtype to a
 * reload, page change, favorite toggle, login prompt or MainView navigation.
 */
package jp.ralvebex.android.dailystyling.ui.home.supergenre

import account.AccountSession
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.util.trackScreenNamed
import app.di.BeaconTracker
import app.dialog.changefavorite.ChangeFavoriteDialog
import analytics.EventTracker
import app.ext.repeatOnCreated
import app.ext.repeatOnStarted
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.SuperGenreBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteActionProcessor
import jp.ralvebex.android.dailystyling.ui.common.favorite.IndexedFavoriteProcessor.FavoriteProcessorFactory
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteParams
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreActionCreator.SuperGenreActionCreatorFactory
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import jp.ralvebex.android.dailystyling.ui.util.showSnackbar
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import app.listitem.GenreFilter
import app.listitem.GenreListItem
import app.listitem.SecretSaleSection
import app.listitem.StylingItemType
import app.recycler.NavMenuHandler
import app.recycler.viewId
import app.reviewquery.ReviewMovieQuery
import app.search2.SuperGenreItemsConditionsQuery
import app.injection.MainView

class SuperGenreFragment : SuperGenreBaseFragment(
    R.layout.fragment_super_genre
), DialogHost.DialogHostListener {

    @Inject lateinit var favoriteActionCreatorFactory: FavoriteProcessorFactory

    @Inject lateinit var tracker: AnalyticsTracker

    @Inject lateinit var menuHandler: NavMenuHandler

    @Inject lateinit var beaconTracker: BeaconTracker

    @Inject lateinit var transition: MainView

    @Inject lateinit var accountRepository: AccountSession

    /**
     * Created lazily on first use, with viewId as its store id, and then reused for the fragment's
     * lifetime. Its first use is in onCreate, after the injected factory is set.
     */
    private val actionCreator: SuperGenreActionCreator by lazy {
        actionCreatorFactory.create(storeId = viewId)
    }

    /**
     * Lazily built from the injected factory with the same viewId. Only toggleFavorite uses it.
     */
    private val favoriteActionCreator: FavoriteActionProcessor by lazy {
        favoriteActionCreatorFactory.createProcessor(index = viewId)
    }

    @Inject lateinit var actionCreatorFactory: SuperGenreActionCreatorFactory

    /**
     * requireArguments throws if the fragment has no arguments bundle, and requireNotNull throws
     * if the key is missing. newInstance always puts this key.
     */
    private val superGenreCode: String by lazy { requireNotNull(requireArguments().getString("SUPER_GENRE_CODE")) }

    /**
     * Read only in onResume, where it is formatted into the tracked screen name.
     */
    private val superGenreName: String by lazy { requireNotNull(requireArguments().getString("SUPER_GENRE_NAME")) }

    /**
     * Used for the first load and for reloadGenre. Item clicks and pull-to-refresh also use it
     * until selectedItem emits a genre.
     */
    private val initialGenreCode: String by lazy {
        requireArguments().getString("KEY_INITIAL_GENRE_CODE") ?: accountRepository.accessToken
    }

    private val binding: SuperGenreBinding by viewBinding()

    private val viewModel: SuperGenreViewModel by viewModels()

    override fun onHostChanged(from: DialogHost) {
        if (from is ChangeFavoriteDialog) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        repeatOnCreated {
            // Loads with the initial genre code, before any genre has been selected.
            actionCreator.loadSuperGenre(superGenreCode = superGenreCode, itemCode = initialGenreCode)
        }
    }

    override fun onPause() {
        super.onPause()
        // Turned off while paused and back on in onResume, so a swipe can't start a refresh while
        // the screen is paused.
        binding.refreshLayout.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        actionCreator.requestItemHistory()

        binding.refreshLayout.isEnabled = true

        val screen = AppScreen.HOME_SUPER_GENRE
        // String.format fills the placeholder in the screen's name pattern with superGenreName, so
        // each super genre is tracked under its own name.
        val screenName = screen.screenName.format(superGenreName)
        tracker.sendScreenView(screenName)
        // The same screen name goes to two trackers: the injected AnalyticsTracker and
        // trackScreenNamed.
        trackScreenNamed(screen, screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's LiveData bindings follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.favoriteId.observe(viewLifecycleOwner) {
            this.showSnackbar(it)
        }

        viewModel.doneState.observe(
            viewLifecycleOwner,
            Observer {
                // The !! throws if a null is emitted. Only true triggers a reload, and that reload
                // always uses initialGenreCode, even after a genre has been selected.
                if (it!!) {
                    reloadGenre()
                }
            },
        )

        binding.viewModel = viewModel

        // Initial refresh handler; it is replaced when selectedItem emits a non-null genre.
        binding.refreshLayout.setOnRefreshListener {
            reloadGenre()
        }

        // Initial click handler, which passes initialGenreCode as the genre for Retry and
        // ReloadItem.
        binding.recyclerView.setOnClickItem { item ->
            dispatchListItemAction(item, initialGenreCode)
        }

        // Once a genre is selected, refresh and item clicks work on that genre
        viewModel.selectedItem.observe(viewLifecycleOwner) { genre ->
            if (genre == null) return@observe

            // Each non-null selection replaces both handlers with ones that capture that genre's
            // code. A null emission keeps whatever handlers were set before.
            binding.refreshLayout.setOnRefreshListener {
                repeatOnStarted {
                    actionCreator.reloadSuperGenre(
                        superGenreCode = superGenreCode,
                        itemCode = genre.code,
                    )
                }
            }

            binding.recyclerView.setOnClickItem { item ->
                dispatchListItemAction(item, genre.code)
            }
        }

        viewModel.selectedGenre.observe(viewLifecycleOwner) { genre ->
            if (genre == null) return@observe

            repeatOnStarted {
                // Filtered items load first, then launchRetry runs for the same genre code, in one
                // block.
                actionCreator.loadFilteredItems(
                    superGenreCode = superGenreCode,
                    genre = genre,
                )
                actionCreator.launchRetry(superGenre = superGenreCode, itemCode = genre.code)
            }
        }
    }

    /**
     * The screenName parameter goes in second and action third. Callers pass the click's gaAction
     * and gaLabel.
     */
    private fun trackScreenEvent(screenName: String, action: String?) {
        tracker.logUserAction("HomeSuperGenre", screenName, action)
    }

    /**
     * The two tracking checks run before and apart from the routing chain, so a tracked event is
     * still routed if it matches a branch. An event that matches no branch is only tracked.
     */
    private fun dispatchListItemAction(item: ListItemClickEvent, genreCode: String) {
        if (item is ListItemClickEvent.ItemClicked) {
            trackScreenEvent(screenName = item.gaAction, action = item.gaLabel)
        }

        if (item is ListItemClickEvent.ItemBeaconClick) item.sendBeacon.invoke(beaconTracker)

        // Both events reload through loadSuperGenre with genreCode, which is initialGenreCode or
        // the selected genre's code, depending on which handler called.
        if (item == ListItemClickEvent.Retry || item == ListItemClickEvent.ReloadItem) {
            repeatOnStarted {
                actionCreator.loadSuperGenre(superGenreCode = superGenreCode, itemCode = genreCode)
            }
        } else if (item is ListItemClickEvent.Genre) {
            actionCreator.selectPage(item.params.position)
        } else if (item is ListItemClickEvent.LiveMovieTopic) {
            val live = item

            // Without an account only the login prompt shows. With one, canLivestreamingShowing
            // chooses between showPhotoUpload with the title and showSizeGuide without it.
            if (!accountRepository.hasAccount) {
                ConfirmLoginDialog.show(childFragmentManager)
            } else if (live.canLivestreamingShowing) {
                transition.showPhotoUpload(rekomiId = live.id, title = live.title)
            } else {
                transition.showSizeGuide(rekomiId = live.id)
            }
        } else if (item is ListItemClickEvent.StylingFavorite) {
            // Asks for the opposite of the current state: an item shown as favorite (true) is sent
            // with isFavorite = false.
            val param = FavoriteParams.StaffStyling(
                code = item.stylingId,
                staffId = item.staffId,
                isFavorite = !item.isFavorite,
            )
            // toggleFavorite does its own account check, so none is needed here.
            toggleFavorite(params = param)
        } else if (item is ListItemClickEvent.ItemFavorite) {
            if (!accountRepository.hasAccount) {
                ConfirmLoginDialog.show(childFragmentManager)
                // Returning here skips both the analytics event and the dialog.
                return
            }

            // Logged when the dialog opens, before any choice is made in it. The SKU id is always
            // null from this screen.
            EventTracker.logEvent(
                eventName = AnalyticsEvent.FAVORITE_ITEM.eventName,
                bundle = mapOf(
                    "added_item_id" to item.itemCode,
                    "added_sku_id" to null,
                ),
            )

            ChangeFavoriteDialog.show(target = this, itemCode = item.itemCode)

        } else if (item is ListItemClickEvent.ReviewMovieFavorite) {
            val param = FavoriteParams.ReviewMovie(
                code = item.videoId,
                staffId = item.staffId,
                isFavorite = !item.isFavorite,
            )
            toggleFavorite(params = param)
        } else if (item is ListItemClickEvent.Styling) {
            transition.staffStylingDetail(item.stylingId)
        } else if (item is ListItemClickEvent.Item) {
            transition.itemDetail(item.itemListItemData.code, item.itemListItemData.brandCode)
        } else if (item is ListItemClickEvent.SuperGenrePoint) {
            transition.showPolicy()
        } else if (item is ListItemClickEvent.ItemTag) {
            val tagId = item.tagId
            // A null tag id means nothing happens for this click.
            if (tagId != null) transition.showProductDetail(id = tagId)
        } else if (item is ListItemClickEvent.Topic) {
            val tagId = item.transitionUrl
            // Same rule as ItemTag: a null transitionUrl means no navigation.
            if (tagId != null) transition.showProductDetail(id = tagId)
        } else if (item is ListItemClickEvent.News) {
            transition.showDialog(picker = item.news)
        } else if (item is ListItemClickEvent.BannerVariable) {
            transition.showProductDetail(id = item.transitionUrl)
        } else if (item is ListItemClickEvent.ReviewMovie) {
            transition.reviewMovie(
                query = ReviewMovieQuery(
                    genreCode = item.genreCode,
                    tagId = item.viewAllTagId
                ),
                item.tagName
            )
        } else if (item is ListItemClickEvent.Category) {
            transition.showProductDetail(id = item.category.transitionUrl)
        } else if (item is ListItemClickEvent.ViewAll) {
            // The type of the section decides where "view all" goes. A type that matches no branch
            // does nothing.
            val listItem = item.type
            if (listItem is StylingItemType.LiveShopping) {
                // The live section's view all opens the "live" home tab and clears the back stack.
                transition.home("live", clearStack = true)
            } else if (listItem is GenreListItem.RecentItem) {
                // Passes SortOption.NEWER and the fixed display mode "1" as they stand.
                transition.showFilterSheet(
                    query = SuperGenreItemsConditionsQuery(
                        genreCode = listItem.genreCode,
                        superGenreCode = superGenreCode,
                        orderBy = SortOption.NEWER,
                        itemDisplayMode = "1",
                    )
                )
            } else if (listItem is GenreListItem.PreOrderItem) {
                // Builds the same query as the GenreFilter.Sale branch except for the option code:
                // "1" here, "2" there.
                transition.showFilterSheet(
                    query = SuperGenreItemsConditionsQuery(
                        genreCode = listItem.genreCode,
                        superGenreCode = superGenreCode,
                        itemOptionCodes = listOf("1")
                    )
                )
            } else if (listItem is StylingItemType.PickUp) {
                // PickUp and TrendTag build identical queries from their own tag id, genre code
                // and sort order.
                transition.showFilterSheet(
                    query = SuperGenreItemsConditionsQuery(
                        tagId = listItem.tagId,
                        genreCode = listItem.genreCode,
                        orderBy = listItem.orderBy,
                        superGenreCode = superGenreCode,
                    )
                )
            } else if (listItem is StylingItemType.TrendTag) {
                transition.showFilterSheet(
                    query = SuperGenreItemsConditionsQuery(
                        tagId = listItem.tagId,
                        genreCode = listItem.genreCode,
                        orderBy = listItem.orderBy,
                        superGenreCode = superGenreCode,
                    )
                )
            } else if (listItem is StylingItemType.RecommendItem) {
                // Uses the genreCode argument of this method, not one from the list item, plus the
                // frame id and two nulls.
                transition.showStoreSearch(listItem.frameId, genreCode, null, null)
            } else if (listItem is GenreFilter.All) {
                transition.showFilterSheet(
                    query = SuperGenreItemsConditionsQuery(
                        genreCode = listItem.genreCode,
                        superGenreCode = superGenreCode,
                    )
                )
            } else if (listItem is GenreFilter.Sale) {
                transition.showFilterSheet(
                    query = SuperGenreItemsConditionsQuery(
                        genreCode = listItem.genreCode,
                        superGenreCode = superGenreCode,
                        itemOptionCodes = listOf("2")
                    )
                )
            } else if (listItem is StylingItemType.RecentStyle) {
                // Styling and movie sections open style and review movie lists, not the filter
                // sheet.
                transition.staffStyleList(
                    query = StyleStylingQuery(
                        genreCode = listItem.genreCode,
                        tagId = listItem.viewAllTagId
                    )
                )
            } else if (listItem is StylingItemType.RecentStyleMovie) {
                transition.reviewMovie(
                    query = ReviewMovieQuery(
                        tagId = listItem.viewAllTagId,
                        genreCode = listItem.genreCode,
                    )
                )
            } else if (listItem is SecretSaleSection) {
                // The section type is passed as the sort order, together with saleDispNo.
                transition.showFilterSheet(
                    query = SuperGenreItemsConditionsQuery(
                        saleDispNo = listItem.saleDispNo,
                        superGenreCode = superGenreCode,
                        genreCode = listItem.genreCode,
                        orderBy = listItem.sectionType,
                    )
                )
            }
        }
    }

    /**
     * Without an account only the login prompt shows and nothing is processed. Otherwise the
     * processor receives the params inside repeatOnStarted.
     */
    private fun toggleFavorite(params: FavoriteParams) {
        if (!accountRepository.hasAccount) {
            ConfirmLoginDialog.show(childFragmentManager)
            return
        }
        repeatOnStarted { favoriteActionCreator.process(action = params) }
    }

    /**
     * Always reloads with initialGenreCode. Used by the doneState observer and by the initial
     * refresh handler.
     */
    private fun reloadGenre() {
        repeatOnStarted {
            actionCreator.reloadSuperGenre(superGenreCode = superGenreCode, itemCode = initialGenreCode)
        }
    }

    companion object {

        /**
         * The keys here must match the ones the lazy properties read. companyCode is stored as the
         * initial genre code and may be null.
         */
        fun newInstance(superGenreCode: String, name: String, companyCode: String?): SuperGenreFragment {
            return SuperGenreFragment().apply {
                arguments = bundleOf(
                    "SUPER_GENRE_CODE" to superGenreCode,
                    "SUPER_GENRE_NAME" to name,
                    "KEY_INITIAL_GENRE_CODE" to companyCode,
                    "VIEW_ID" to buildString {
                        // The view id hashes the class name, a space and the super genre code. For
                        // code "A1" it is the hashCode of
                        // "jp.ralvebex.android.dailystyling.ui.home.supergenre.SuperGenreFragment
                        // A1", so two instances for the same code always get the same value.
                        append(SuperGenreFragment::class.java.name)
                        append(" ")
                        append(superGenreCode)
                    }.hashCode(),
                )
            }
        }
    }
}
