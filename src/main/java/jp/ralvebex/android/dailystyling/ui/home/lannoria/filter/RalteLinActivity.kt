/*
 * Hosts the live-movie filter screen. It inflates the layout and, on first creation, adds
 * LiveMovieFilterTabsFragment to the container, passing along the contributor from the launching
 * intent. The same EXTRA_SELECT_CONTRIBUTOR key carries the chosen contributor back in the result
 * that LiveMovieFilterListFragment sets.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter

import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import app.model.LiveMovieContributor
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.databinding.ActivityLiveMovieFilterBinding

class RalteLinActivity : LiveMovieFilterActivityBase() {

    private var binding: ActivityLiveMovieFilterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_movie_filter)

        setTheme(R.style.AppTheme)
        // Only on first creation: after recreation the FragmentManager restores the existing
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(
                R.id.container,
                LiveMovieFilterTabsFragment.newInstance(
                    IntentCompat.getParcelableExtra(
                        intent,
                        EXTRA_SELECT_CONTRIBUTOR,
                        LiveMovieContributor::class.java
                    )
                )
            )
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_SELECT_CONTRIBUTOR = "EXTRA_SELECT_CONTRIBUTOR"
    }
}
