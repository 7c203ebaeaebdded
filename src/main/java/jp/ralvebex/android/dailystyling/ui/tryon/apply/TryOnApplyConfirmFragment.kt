/*
 * Shows a confirmation screen for a try-on application built from a store, an SKU and a date
 * passed in through the argument bundle. newInstance packs those three values, and lazy properties
 * read them back and fail fast if any is absent. onCreate injects dependencies and attaches the
 * view model's lifecycle sources; onViewCreated then binds the values to the layout and wires the
 * buttons. Pressing apply hands the three values to the view model. Its errors LiveData opens a
 * dialog, and its errorMessage LiveData swaps this screen for the completion screen in
 * R.id.container. Cancel pops the back stack.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.apply

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.injection.AppComponent
import app.recycler.addObservers
import app.recycler.setOnClickListenerWithDebounce
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.TryOnApplyBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import app.ext.filterNonNull
import app.model.TryonStore
import tryonapplyinjection.TryOnApplyConfirmModule
import app.styling.BoxSkuDpo
import app.util.errorMessage
import java.io.Serializable
import java.time.LocalDateTime
import javax.inject.Inject

class TryOnApplyConfirmFragment : Fragment(R.layout.fragment_try_on_apply_confirm) {

    private val binding by viewBinding<TryOnApplyBinding>()

    @Inject
    lateinit var factory: TryOnApplyConfirmViewModel.ViewModelFactory

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Created on first access, which must come after the injection in onCreate because factory is
     * a lateinit field; scoped to this fragment, so the same instance survives configuration
     * changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(TryOnApplyConfirmViewModel::class.java)
    }

    private val store by lazy {
        // Throws IllegalArgumentException when the bundle holds no TryonStore under KEY_STORE, as
        // happens if the fragment is built without newInstance.
        requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_STORE, TryonStore::class.java))
    }

    private val sku by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_SKU, BoxSkuDpo::class.java))
    }

    private val date by lazy {
        val arguments = requireArguments()
        // The typed getSerializable overload only exists from API 33 on
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable(KEY_DATE, LocalDateTime::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(KEY_DATE) as? LocalDateTime
        }
        // On older APIs the safe cast turns a value of the wrong type into null, so that case ends
        // in the same requireNotNull failure as a missing key.
        requireNotNull(serializable as? LocalDateTime)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to finish before viewModel is first read below; reading it earlier would
        // hit the uninitialized factory.
        TryOnApplyConfirmComponent
            .builder()
            .setModule(TryOnApplyConfirmModule(this))
            .setComponent(AppComponent.from(requireActivity()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)

        // The store and action creator follow the fragment's lifecycle, not the view's.
        lifecycle.addObservers(*viewModel.sources)
    }

    override fun onResume() {
        super.onResume()
        trackBrandScreen(tracker, AppScreen.TRYON_APPLY_CONFIRM, sku.brandCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.setTryOnViewModel(viewModel)
            it.setStock(store)
            it.category = sku
            it.setDate(date)

            it.applyButton.setOnClickListenerWithDebounce {
                tracker.logUserAction(category = TRACKER_SCREEN_NAME, action = "Ok")
                viewModel.submitApply(store, sku, date)
            }
            it.backButton.setOnClickListener(::onCancelClicked)
        }

        viewModel.errors.filterNonNull().observe(viewLifecycleOwner, Observer {
            ConfirmDialogFragment.show(
                requireNotNull(it.errorMessage(context)),
                childFragmentManager
            )
        })
        // Despite its name, this stream also carries the success message text, so success and
        // non-network failures both end on the completion screen; the replace is not added to the
        // back stack.
        viewModel.errorMessage.filterNonNull().observe(viewLifecycleOwner, Observer {
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    TryOnApplyCompleteFragment.newInstance(
                        it,
                        sku.brandCode
                    )
                )
                .commit()
        })
    }

    private fun onCancelClicked(view: View) {
        tracker.logUserAction(category = TRACKER_SCREEN_NAME, action = "Cancel")
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val TRACKER_SCREEN_NAME = "TryonApplyConfirm"

        private const val KEY_STORE = "KEY_STORE"
        private const val KEY_SKU = "KEY_SKU"
        private const val KEY_DATE = "KEY_DATE"

        fun newInstance(
            store: TryonStore,
            sku: BoxSkuDpo,
            date: LocalDateTime,
        ) = TryOnApplyConfirmFragment().apply {
            arguments = bundleOf(
                KEY_STORE to store,
                KEY_SKU to sku,
                KEY_DATE to date
            )
        }
    }
}
