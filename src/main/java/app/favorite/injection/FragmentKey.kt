/*
 * Wraps a fragment instance and exposes its hash code as an integer key.
 */
package app.favorite.injection

import jp.ralvebex.android.dailystyling.ui.favorite.staffboard.style.FavoriteStyleFragment

class FragmentKey(private val fragment: FavoriteStyleFragment) {

    fun provideFragmentHashCode(): Int {
        return fragment.hashCode()
    }
}
