/*
 * Shows a bottom sheet that lists an item's SKUs so the user can add each one to favorites or
 * remove it, and reports back whether the favorite state changed. The companion's show stores the
 * item code in the arguments and sets the calling fragment as the target. onCreate then asks
 * actionCreator to load data for that code. onViewCreated binds the view model's title,
 * favoriteFlag, items and status LiveData to screen tracking, result, the adapter and snackbars.
 * SKU clicks log analytics and launch setFavorite, and on dismiss the target fragment is notified
 * so it can read result through getContent.
 */
package app.dialog.changefavorite

import analytics.EventTracker
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.recycler.ListDividerDecoration
import app.recycler.forgetFragment
import util.calculateBottomMargin
import app.util.trackScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.ChangeFavoriteBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteItemResult
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.FavoriteItem
import jp.ralvebex.android.dailystyling.ui.dialog.SkuDialogAdapter
import jp.ralvebex.android.dailystyling.ui.dialog.changefavorite.ChangeFavoriteViewModel
import jp.ralvebex.android.dailystyling.ui.util.autoClearedValue
import kotlinx.coroutines.launch

class ChangeFavoriteDialog : HiltBottomSheetDialogFragment(), DialogHost {
    /**
     * Set only in onCreateDialog and read by the status observer to choose a snackbar anchor, so
     * it must be assigned before that observer first fires.
     */
    private lateinit var behavior: BottomSheetBehavior<FrameLayout>
    private var binding: ChangeFavoriteBinding by autoClearedValue()
    internal val viewModel: ChangeFavoriteViewModel by viewModels()
    /**
     * Starts as unchanged and is replaced by each favoriteFlag value; getContent returns whatever
     * value it holds at dismiss time.
     */
    private var result = Result(false)
    @Inject lateinit var actionCreator: SecretSaleViewModel
    @Inject lateinit var tracker: AnalyticsTracker
    /**
     * Read lazily from the arguments that show puts in; requireNotNull throws
     * IllegalArgumentException if the dialog was created without an ITEM_CODE argument. It is
     * first read in onCreate.
     */
    private val itemCode: String by lazy { requireNotNull(arguments?.getString(ITEM_CODE)) }

    override fun getContent(): Result = result

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached context it falls back to the default dialog, leaving behavior
        // unassigned.
        val ctx: Context = context ?: return super.onCreateDialog(savedInstanceState)
        return BottomSheetDialog(ctx, R.style.RadiusBottomSheetDialogTheme).apply {
            setContentView(R.layout.dialog_change_favorite)
            // The sheet's own behavior is copied into the field so later code can check whether
            // the sheet is collapsed.
            this@ChangeFavoriteDialog.behavior = this.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in the fragment's lifecycleScope rather than the view's, so the load is tied to
        // the fragment's lifetime and starts before any view exists.
        lifecycleScope.launch {
            actionCreator.loadSecretSale(itemCode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the returned root becomes the content placed inside the
        // bottom sheet dialog.
        binding = ChangeFavoriteBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        forgetFragment(this)
        super.onDestroyView()
    }

    /**
     * The target set in show must implement DialogHost.DialogHostListener, or this cast throws. It
     * is notified before super so it can still read this dialog's result.
     */
    override fun onDismiss(dialog: DialogInterface) {
        (targetFragment as DialogHost.DialogHostListener).onHostChanged(this)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        // The same modal is reported twice on every resume, once through tracker and once through
        // trackScreen.
        tracker.screenView("ADD_TO_FAVORITES_MODAL")
        trackScreen(AppScreen.ADD_TO_FAVORITES_MODAL)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.closeButton.setOnClickListener {
            tracker.logUserAction("AddToFavorites", "Close")
            dismiss()
        }

        // One-shot observer: it removes itself after the first title, so the title-typed screen
        // event is sent once per view even if the title changes later.
        viewModel.title.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(title: String) {
                tracker.trackScreenByType(AppScreen.ADD_TO_FAVORITES_MODAL, title)
                viewModel.title.removeObserver(this)
            }
        })
        viewModel.favoriteFlag.observe(viewLifecycleOwner) {
            result = Result(it)
        }

        val adapter = SkuDialogAdapter()
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.items = it
        }
        // The row's action picks the call. ADD_FAVORITE means the SKU is not yet a favorite, so
        // setFavorite gets true. ADDED_FAVORITE means it already is, so it gets false. Any other
        // action does nothing. Null item code, sku, color or size are passed as empty strings.
        adapter.onSkuClicked = { vo, _ ->
            when (vo.action) {
                FavoriteItem.FavoriteAction.ADD_FAVORITE -> {
                    // Add event
                    tracker.logUserAction("AddToFavorites", "Add")

                    EventTracker.logEvent(
                        AnalyticsEvent.FAVORITE_ITEM.eventName,
                        mapOf("added_item_id" to vo.itemCode, "added_item_sku_id" to vo.sku)
                    )

                    tracker.trackEvent(AnalyticsTracker.TrackingEvent.AddToWishlist(vo.itemCode.orEmpty()))

                    lifecycleScope.launch {
                        actionCreator.setFavorite(
                            vo.itemCode.orEmpty(),
                            vo.sku.orEmpty(),
                            vo.color.orEmpty(),
                            vo.sizeCode.orEmpty(),
                            true
                        )
                    }
                }
                FavoriteItem.FavoriteAction.ADDED_FAVORITE -> {
                    // Delete event
                    tracker.logUserAction("AddToFavorites", "Delete")

                    EventTracker.logEvent(
                        AnalyticsEvent.FAVORITE_ITEM.eventName,
                        mapOf("deleted_item_id" to vo.itemCode, "deleted_item_sku_id" to vo.sku)
                    )
                    lifecycleScope.launch {
                        actionCreator.setFavorite(
                            vo.itemCode.orEmpty(),
                            vo.sku.orEmpty(),
                            vo.color.orEmpty(),
                            vo.sizeCode.orEmpty(),
                            false
                        )
                    }
                }
                else -> Unit
            }
        }
        binding.optionList.adapter = adapter

        // NONE, and any result without a messageResId, shows no snackbar.
        viewModel.status.observe(viewLifecycleOwner) { result ->
            if (result == FavoriteItemResult.NONE) return@observe

            val messageResId = result.messageResId ?: return@observe

            // A collapsed sheet may hide the list, so the snackbar is anchored to the window
            // content and its bottom margin lifts it above the sheet. Otherwise it is anchored to the
            // list.
            if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                val frameLayout = dialog?.window?.findViewById<View>(android.R.id.content)
                if (frameLayout != null) {
                    // The bottom margin comes from calculateBottomMargin using the snackbar's
                    // context, so the message clears the collapsed sheet.
                    Snackbar.make(frameLayout, messageResId, Snackbar.LENGTH_SHORT)
                        .also {
                            (it.view.layoutParams as FrameLayout.LayoutParams)
                                .bottomMargin = calculateBottomMargin(it.context)
                        }
                        .show()
                }
            } else {
                // When the sheet is expanded or in another state, the list is visible and serves
                // as the anchor.
                Snackbar.make(binding.optionList, messageResId, Snackbar.LENGTH_SHORT).show()
            }
        }

        // A vertical linear layout with dividers built from the fragment's context.
        binding.optionList.layoutManager = LinearLayoutManager(binding.optionList.context)
        binding.optionList.addItemDecoration(
            ListDividerDecoration.create(requireContext())
        )
    }

    companion object {
        private const val ITEM_CODE = "ITEM_CODE"

        /**
         * Request code 0 and no tag are used; the dialog is shown in the target's parent fragment
         * manager, so it sits beside the target rather than inside it.
         */
        fun show(target: Fragment, itemCode: String) {
            val dialog = ChangeFavoriteDialog()
            dialog.setTargetFragment(target, 0)
            dialog.arguments = bundleOf(ITEM_CODE to itemCode)
            dialog.show(target.parentFragmentManager, null)
        }
    }

    /**
     * isChanged is the last favoriteFlag value received, and stays false if the flag never emits.
     */
    data class Result(val isChanged: Boolean)
}
