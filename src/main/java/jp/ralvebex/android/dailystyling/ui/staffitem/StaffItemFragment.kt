/*
 * Shows a staff member's items in a list filtered by a category strip. newInstance stores
 * TransitionParams in the arguments. onCreate injects dependencies using those params before
 * calling super, then registers the view model's stores with the lifecycle. onViewCreated wires
 * toolbar, category and item callbacks, logging each through the tracker. It then updates the view
 * model, opens item detail through the injected MainView, or shows the favorite or login dialog
 * depending on whether an account exists.
 */
package jp.ralvebex.android.dailystyling.ui.staffitem

import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.dialog.changefavorite.ChangeFavoriteDialog
import app.databinding.StaffItemsBinding
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.addObservers
import app.recycler.NavMenuHandler
import app.util.trackScreen
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import account.AccountSession
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class StaffItemFragment : Fragment(R.layout.fragment_staff_item), DialogHost.DialogHostListener {

    /**
     * Use newInstance to create this fragment; without its KEY_PARAMS argument, the params
     * property fails on first access.
     */
    companion object Factory {
        fun newInstance(params: TransitionParams): StaffItemFragment {
            return StaffItemFragment().apply {
                arguments = bundleOf("KEY_PARAMS" to params)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: StaffItemViewModel.Factory

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var menuHandler: NavMenuHandler

    @Inject
    lateinit var accountRepository: AccountSession

    private val binding: StaffItemsBinding by viewBinding()

    /**
     * Read once from the arguments bundle and never null afterwards; requireNotNull throws if the
     * stored value is missing.
     */
    private val params: StaffItemFragment.TransitionParams by lazy {
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), "KEY_PARAMS", TransitionParams::class.java)
        )
    }

    /**
     * Lazy so the provider is built only after onCreate has injected viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[StaffItemViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate and before viewModel is touched, because the
        // lateinit fields are unset until then.
        StaffItemComponent.builder()
            .params(ParamsHolder(this, params))
            .appComponent(AppComponent.from(requireContext()))
            .build().inject(this)

        super.onCreate(savedInstanceState)

        lifecycle.addObservers(*viewModel.stores)
    }

    override fun onResume() {
        super.onResume()
        // Both the string name and the AppScreen value are reported on every resume, not once per
        // creation.
        tracker.sendScreenView("WEARING_ITEM")
        trackScreen(AppScreen.WEARING_ITEM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding.toolbar) {
            inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
            setNavigationOnClickListener(::onNavigationClick)
            setOnMenuItemClickListener(::onMenuItemClick)
        }

        // Logs and opens the favorite dialog only for users with an account; otherwise it shows
        // the login prompt and logs nothing.
        binding.staffItemRecycler.onClickFavorite = { item, position ->
            if (accountRepository.hasAccount) {
                tracker.logUserAction(
                    "WearingItem",
                    "Favorite",
                    position.toString()
                )
                ChangeFavoriteDialog.show(this, item.staffItem.itemCode)
            } else {
                ConfirmLoginDialog.show(childFragmentManager)
            }
        }

        binding.categoriesListRecycler.setOnSelected {
            tracker.logUserAction(
                "WearingItem",
                "Category",
                it.category.name
            )
            viewModel.selectCategory(it.category.code)
        }

        binding.staffItemRecycler.onClickItem = { item, position ->
            tracker.logUserAction(
                "WearingItem",
                "Item",
                position.toString()
            )

            transitionManager.itemDetail(
                item.staffItem.itemCode,
                item.staffItem.imageUrl,
                item.staffItem.colorCode,
                true
            )
        }

        // Binding receives the view lifecycle owner so its observations end when the view is
        // destroyed.
        binding.run {
            this.viewModel = this@StaffItemFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

            this@StaffItemFragment.viewModel.selectedCategory.observe(viewLifecycleOwner) {
                // A null selection, or a category without a message resource, leaves the list
                // unrefreshed and shows no snackbar.
                it ?: return@observe
                val messageId = it.messageResId ?: return@observe
                this@StaffItemFragment.viewModel.refresh()
                // Anchored on the activity's content view rather than this fragment's view.
                Snackbar.make(
                    requireActivity().findViewById<View>(android.R.id.content)!!,
                    messageId,
                    Snackbar.LENGTH_SHORT
                ).show()
            }

        }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun onNavigationClick(view: View) {
        menuHandler.onReturnClicked()
    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        return menuHandler.onMenuItemSelected(item)
    }

    override fun onHostChanged(from: DialogHost) {
        // Returning from ChangeFavoriteDialog deliberately triggers nothing; other hosts match no
        // branch.
        when (from) {
            is ChangeFavoriteDialog -> {
                // do nothing
            }
        }
    }

    /**
     * Parcelable so it can sit in the arguments bundle, which is restored when the fragment is
     * recreated.
     */
    @Parcelize
    data class TransitionParams(
        val staffId: String,
        val staffName: String
    ) : Parcelable
}
