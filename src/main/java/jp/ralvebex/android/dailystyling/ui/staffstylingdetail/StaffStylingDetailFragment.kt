/*
 * Shows one staff styling as a RecyclerView of rows and wires user actions on those rows to
 * navigation, dialogs, analytics and the action creator. onCreate injects the fields, registers
 * the action creator with the lifecycle and starts loading the styling named by the arguments.
 * onViewCreated observes the view model's LiveData to show a snackbar, an update-limit dialog and
 * related stylings. It also sets the adapter's click callbacks and keeps the header favorite
 * button in step with the detail row. Injection must come before any lazy property is read,
 * because the view model and adapter are built from injected fields.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.Observer
import android.content.Context
import app.salon.view.StylingDetailViewHolder
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo
import androidx.recyclerview.widget.RecyclerView
import app.databinding.StaffStylingDetailBinding2
import app.di.BeaconTracker
import app.di.StaffBoardEvent
import app.di.StyleType
import app.di.WebViewNavigator
import app.dialog.changefavorite.ChangeFavoriteDialog
import app.ext.Logger
import app.injection.AppComponent
import app.injection.MainView
import injection.FragmentModule
import androidscheduler.SchedulerPair
import account.AccountSession
import app.master2.MasterRepository
import app.recycler.LifecycleObservers
import app.recycler.NavMenuHandler
import com.google.android.material.snackbar.Snackbar
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailActionCreator
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import ui.stylingcategories.StylingCategoriesBottomSheetDialogFragment
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlinx.coroutines.launch
import analytics.EventTracker
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

class StaffStylingDetailFragment : Fragment(R.layout.fragment_staff_styling_detail)
        , DialogHost.DialogHostListener {

    companion object {
        /**
         * The "stylingId" and "ArgItemCode" keys must match the lazy readers below and
         * StateObserver; itemCode may be null and is stored as null.
         */
        fun newInstance(stylingId: String, itemCode: String?): StaffStylingDetailFragment {
            return StaffStylingDetailFragment().apply {
                arguments = bundleOf("stylingId" to stylingId, "ArgItemCode" to itemCode)
            }
        }
    }

    @Inject
    lateinit var transitionManager: MainView
    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var factory: StaffStylingDetailViewModel.Factory

    @Inject
    lateinit var imageLoader: SchedulerPair

    @Inject
    lateinit var actionCreator: StaffStylingDetailActionCreator

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var staffBoardTracker: WebViewNavigator

    @Inject
    lateinit var beaconTracker: BeaconTracker

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var masterRepository: MasterRepository

    /**
     * Built on first access in onViewCreated, after onCreate has injected factory.
     */
    private val viewModel: StaffStylingDetailViewModel by lazy {
        ViewModelProvider(this, factory).get(StaffStylingDetailViewModel::class.java)
    }

    /**
     * requireArguments throws when no bundle was set, but a missing id becomes an empty string.
     */
    private val stylingId: String by lazy {
        requireArguments().getString("stylingId").orEmpty()
    }

    private val itemCode: String? by lazy {
        requireArguments().getString("ArgItemCode")
    }

    /**
     * Created once per fragment and reused across view recreations; masterRepository.master() is
     * read only at that moment.
     */
    private val adapter: StaffStylingDetailAdapter by lazy {
        StaffStylingDetailAdapter(
            stylingId,
            itemCode,
            childFragmentManager,
            actionCreator,
            transitionManager,
            tracker, beaconTracker, lifecycleScope, masterRepository.master())
    }

    /**
     * Held so onDestroyView can remove the same instance; null while no view exists.
     */
    private var attachStateListener: RecyclerView.OnChildAttachStateChangeListener? = null

    private val logger = Logger("StaffStylingDetailFragment")


    private val binding: StaffStylingDetailBinding2 by dataBinding()

    override fun onHostChanged(from: DialogHost) {
        when (from) {
            is ChangeFavoriteDialog -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so actionCreator and the other lateinit fields are set before
        // anything below uses them.
        StaffStylingDetailComponent.builder()
            .fragmentModule(FragmentModule(hashCode()))
            .appComponent(AppComponent.from(requireContext()))
            .build().inject(this)
        super.onCreate(savedInstanceState)
        // The action creator first gets lifecycle observers, then its disposables, and only then
        // the load request.
        LifecycleObservers.addObservers(lifecycle, actionCreator)
        actionCreator.createDisposables()
        // lifecycleScope cancels the load if the fragment is destroyed first; the load is
        // requested again each time onCreate runs.
        lifecycleScope.launch {
            actionCreator.loadStaffStyling(stylingId, itemCode)
        }
    }

    override fun onDestroyView() {
        // Clears the adapter and removes the listener from the old RecyclerView, so the next
        // onViewCreated attaches them to a fresh view.
        view?.findViewById<RecyclerView>(R.id.styling_detail_view)?.let {
            it.adapter = null
            attachStateListener?.let(it::removeOnChildAttachStateChangeListener)
            attachStateListener = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.screenItem.observe(viewLifecycleOwner, StateObserver(viewModel, this))

        // A non-null value is used as the snackbar text after onCloseClick; null emissions do
        // nothing.
        viewModel.stylingId.observe(viewLifecycleOwner) {
            it?.let {
                actionCreator.onCloseClick()
                Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, it, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }

        // A non-null result first calls onRetry and then asks whether to force the follow update.
        // The neutral button also calls onTabChanged before the forced toggle, and the negative
        // button only dismisses. requireNotNull throws on a click if detailDpo was null.
        viewModel.stylingPair.observe(viewLifecycleOwner) { (result, detailDpo) ->
            if (result != null) {
                actionCreator.onRetry()
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.staff_style_update_limit)
                    .setNeutralButton(R.string.common_always_yes) { _, _ ->
                        actionCreator.onTabChanged()
                        actionCreator.toggleFollow(requireNotNull(detailDpo), isForceUpdate = true)
                    }
                    .setPositiveButton(R.string.common_yes) { _, _ ->
                        actionCreator.toggleFollow(requireNotNull(detailDpo), isForceUpdate = true)
                    }
                    .setNegativeButton(R.string.common_no, null)
                    .create()
                    .show()
            }
        }

        viewModel.relatedStylings.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
        // Lets the layout's bindings to viewModel observe LiveData for the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.staffStylingDetail = viewModel

        with(binding.stylingDetailView) {
            // A parent item with one parent styling, or none, opens the clicked styling directly;
            // with three parents the bottom sheet lists them instead. Nothing happens while
            // stylingDetail or its parentStylings is null.
            this@StaffStylingDetailFragment.adapter.onHairNailClick = { phoneStylingItemCode ->
                tracker.logUserAction("StylingDetail","StylingCategory", phoneStylingItemCode.stylingCategoryName)
                if (phoneStylingItemCode.isParent) {
                    viewModel.stylingDetail.value?.detail?.parentStylings?.let { list ->
                        if (list.size <= 1) {
                            transitionManager.staffStylingDetail(phoneStylingItemCode.stylingId)
                        } else {
                            StylingCategoriesBottomSheetDialogFragment.show(list, childFragmentManager)
                        }
                    }
                } else {
                    transitionManager.staffStylingDetail(phoneStylingItemCode.stylingId)
                }
            }
            this@StaffStylingDetailFragment.adapter.onTagClick = { phoneNumber ->
                try {
                    // ACTION_DIAL only fills in the number in a dialer; it does not place the
                    // call.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                } catch (e: ActivityNotFoundException) {
                    logger.e(e) { "Failed to start phone dialer activity when user tapped on phone number" }
                }
            }

            this@StaffStylingDetailFragment.adapter.onKeywordClick = { address ->
                try {
                    // Tries a geo URI first, then a web maps search with the same encoded address,
                    // e.g. "1 Main St" becomes "1%20Main%20St". If neither can be opened, the
                    // error is only logged.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${Uri.encode(address)}")))
                } catch (e1: ActivityNotFoundException) {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "https://www.google.com/maps/search/?api=1&query=${Uri.encode(address)}"
                                )
                            )
                        )
                    } catch (e2: ActivityNotFoundException) {
                        logger.e(e2) { "Failed to start map activity when user tapped on address" }
                    }
                }
            }

            // Stored so that onDestroyView can remove it.
            attachStateListener = AttachStateListener(binding, this@StaffStylingDetailFragment)
            addOnChildAttachStateChangeListener(attachStateListener!!)

            layoutManager = LayoutManager(context)

            // Guests get the login prompt; members are logged, an event records the item code with
            // no SKU, and the favorite dialog opens for that item.
            this@StaffStylingDetailFragment.adapter.onUseItemClick = {
                if (accountRepository.hasAccount.not()) {
                    ConfirmLoginDialog.show(childFragmentManager)
                } else {
                    tracker.logUserAction("StylingDetail","ItemFavorite","Add")
                    // FAVORITE_ITEMイベント
                    EventTracker.logEvent(
                        AnalyticsEvent.FAVORITE_ITEM.eventName,
                        mapOf(
                            "added_item_id" to it.itemCode,
                            "added_sku_id" to null
                        ))
                    ChangeFavoriteDialog.show(this@StaffStylingDetailFragment, it.itemCode)
                }
            }

            // Opens the style list filtered by the clicked item's genre and staff.
            this@StaffStylingDetailFragment.adapter.onStyleItemClick = { styleItemClick ->
                tracker.logUserAction("StylingDetail","StylingList")
                transitionManager.staffStyleList(
                    StyleStylingQuery(
                        genreCode = styleItemClick.genreCode,
                        staffId = styleItemClick.staffId
                    )
                )
            }

            this@StaffStylingDetailFragment.adapter.onBrandClick = { id ->
                tracker.logUserAction("StylingDetail","OtherStyling")
                transitionManager.staffStylingDetail(id)
            }

            this@StaffStylingDetailFragment.adapter.onSalonClick = {
                if (accountRepository.hasAccount.not()) {
                    ConfirmLoginDialog.show(childFragmentManager)
                } else {
                    // The label reflects the state before the toggle: a favorited image logs
                    // "Delete".
                    tracker.logUserAction("StylingDetail","StylingFavorite", if (it.isFavorite) "Delete" else "Add")
                    actionCreator.toggleStyleImage(it)
                }
            }
            // Assigned after all callbacks are set. Turning off change animations stops the
            // cross-fade when an item rebinds, such as after a favorite toggle.
            adapter = this@StaffStylingDetailFragment.adapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }

        // Back delegates to the menu handler's return action.
        binding.back.setOnClickListener(::onMenuClick)

        // A new counter is created for each view and written only by StyleImageCallback.
        val curPosition = AtomicLong()
        viewModel.stylingDetail.observe(viewLifecycleOwner, StyleImageCallback(binding, curPosition, this))

        val webView = binding.webViewMeasurement
        val type = StyleType.STYLING.type
        // Tracks this styling with the STYLING type through the measurement web view, once per
        // view creation.
        staffBoardTracker.trackEvent(webView, StaffBoardEvent(stylingId, type))
    }

    private fun onMenuClick(view: View) {
        menuItemHandler.onReturnClicked()
    }
}

/**
 * Tracks the styling view once a load has finished, with the brand of the styling's label.
 */
private class StateObserver(
    private val viewModel: StaffStylingDetailViewModel,
    private val fragment: StaffStylingDetailFragment
) : Observer<StaffStylingDetailViewModel.GaScreenItem> {
    /**
     * Every emission with isLoading false tracks again, including the latest value that LiveData
     * redelivers after the view is recreated. The id is read from the arguments, so it matches the
     * fragment's stylingId.
     */
    override fun onChanged(value: StaffStylingDetailViewModel.GaScreenItem) {
        if (!value.isLoading) {
            viewModel.trackStylingView(fragment.requireArguments().getString("stylingId").orEmpty(), value.brandCode)
        }
    }
}

/**
 * The header favorite button belongs to the styling detail row, so it shows only while that row
 * is attached.
 */
private class AttachStateListener(
    private val binding: StaffStylingDetailBinding2,
    private val fragment: StaffStylingDetailFragment
) : RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Resolves the holder of an attached child, so only the detail row toggles the button.
     */
    private fun isDetailRow(view: View) =
        binding.stylingDetailView.getChildViewHolder(view) is StylingDetailViewHolder

    override fun onChildViewAttachedToWindow(view: View) {
        if (isDetailRow(view)) binding.nextButton.visibility = View.VISIBLE
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // INVISIBLE hides the button but keeps its layout space.
        if (isDetailRow(view)) binding.nextButton.visibility = View.INVISIBLE
    }
}

/** The detail screen's rows are stacked vertically. */
private class LayoutManager(context: Context) : LinearLayoutManager(context)

/**
 * Binds the header favorite button to the latest detail: guests get the login prompt, members
 * toggle the styling's favorite. curPosition keeps the image position last shown.
 */
private class StyleImageCallback(
    private val binding: StaffStylingDetailBinding2,
    private val curPosition: AtomicLong,
    private val fragment: StaffStylingDetailFragment
) : Observer<StaffStylingDetailDpo.DetailDpo> {
    /**
     * The click listener is replaced on each emission, so the button always acts on the newest
     * detail. The favorite state in the log label is fixed at the time of that emission.
     */
    override fun onChanged(value: StaffStylingDetailDpo.DetailDpo) {
        curPosition.set(value.styleImageCurrentPosition.toLong())
        binding.nextButton.setOnClickListener {
            if (!fragment.accountRepository.hasAccount) {
                ConfirmLoginDialog.show(fragment.childFragmentManager)
            } else {
                fragment.tracker.logUserAction("StylingDetail", "StylingFavorite", if (value.isFavorite) "Delete" else "Add")
                fragment.actionCreator.toggleStyling(value)
            }
        }
    }
}
