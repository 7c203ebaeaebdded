/*
 * Shows the followed-staff list with a search box and connects user input to the view model's
 * search. onCreate injects the fields through FollowStaffComponent, then passes the view model's
 * action creator and store to lifecycle.addObservers; by then the view model's init has told the
 * action creator to search on its lifecycle onCreate. onViewCreated binds the view model to the
 * layout and turns query edits and submissions into searches. Taps on a staff row call
 * transitionManager.showCoupon with that staff's id, and taps on an error row's action repeat the
 * failed keyword.
 */
package jp.ralvebex.android.dailystyling.ui.followstaff

import app.util.trackScreen
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.recycler.NavMenuHandler
import app.recycler.addObservers
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.databinding.FragmentFollowStaffBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.util.hideKeyboard
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import followstaff.FragmentKey
import app.ext.StringResources.getDrawable

class FollowStaffFragment : Fragment(R.layout.fragment_follow_staff) {

    @Inject lateinit var tracker: AnalyticsTracker

    @Inject lateinit var transitionManager: MainView

    @Inject lateinit var menuHandler: NavMenuHandler

    @Inject lateinit var factory: FollowStaffViewModel.FollowStaffViewModelFactory

    private val binding by viewBinding<FragmentFollowStaffBinding>()

    private val viewModel by lazy { ViewModelProvider(this, factory).get(FollowStaffViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must finish before super.onCreate and before viewModel is first read, because
        // the lazy viewModel needs factory.
        FollowStaffComponent.newBuilder()
            .appComponent(AppComponent.from(activity))
            .module(FragmentKey(this))
            .build()
            .onFollowStaffUpdate(this)

        super.onCreate(savedInstanceState)
        // Reading stores here creates the view model, whose init sets the action creator's
        // onCreate search before the observers are added.
        lifecycle.addObservers(*viewModel.stores)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen reports this screen again.
        tracker.sendScreenView("FOLLOW_STAFF")
        trackScreen(AppScreen.FOLLOW_STAFF)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)

        // A view made again (back from a staff's profile) searches again, so a staff unfollowed
        // there leaves the list; the first view shows the search that onCreate started.
        if (viewModel.items.value != null) viewModel.search(viewModel.currentKeyword() ?: "")
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.searchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    val q = newText ?: ""
                    // Typing alone never searches; the only search here is for a query emptied
                    // while a keyword is in effect. Example: after searching "coat", clearing the
                    // box runs search(""), while clearing it when no keyword is set returns false
                    // and does nothing.
                    return if (viewModel.currentKeyword().isNullOrEmpty() && q.isEmpty()) {
                        false
                    } else {
                        // A cleared query resets the search
                        if (binding.searchView.query.isEmpty()) {
                            viewModel.search("")
                        }
                        true
                    }
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Surrounding spaces are trimmed before both the search and the log, so "
                    // coat " searches and logs "coat".
                    val q = query?.trim()?.toString() ?: ""
                    hideKeyboard()
                    viewModel.search(q)
                    tracker.logUserAction("DrareMex", "Keyword", q)
                    return true
                }
            }
        )
        binding.searchView.setOnQueryTextFocusChangeListener(::onSearchFocusChange)

        // fragment_drare_mex declares the list as a FollowStaffRecyclerView.
        val recyclerView = binding.recyclerView as FollowStaffRecyclerView
        recyclerView.onSelected = {
            tracker.logUserAction("DrareMex", "Staff")
            transitionManager.showCoupon(it.staffId)
        }
        recyclerView.onRetry = {
            viewModel.search(it.keyword ?: "")
        }
    }

    private fun onNavigationClick(view: View) {
        binding.searchView.clearFocus()
        menuHandler.onReturnClicked()
    }

    private fun onSearchFocusChange(
        view: View,
        hasFocus: Boolean
    ) {
        // Only gaining focus changes the background; losing focus leaves the focused drawable in
        // place.
        if (hasFocus) {
            binding.searchView.background = getDrawable(R.drawable.background_focus_search_view, requireContext())
        }
    }
}
