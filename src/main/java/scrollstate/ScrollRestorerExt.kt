/*
 * Extension methods that keep a ScrollStateRestorer's savedStates in the arguments bundle of the
 * fragment hosting a RecyclerView. ensureArguments makes sure an arguments bundle exists, and
 * saveStates writes every state into one nested bundle. restoreStates loads those states into the
 * restorer and then deletes the nested bundle, so a snapshot is applied once.
 */
package scrollstate

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView

internal interface ScrollRestorerExt {
    /**
     * Returns null instead of throwing when no fragment hosts the view, so saving and restoring
     * then do nothing.
     */
    private fun RecyclerView.fragmentArguments(): Bundle? {
        return try {
            findFragment<Fragment>()
        } catch (e: Throwable) {
            null
        }?.arguments
    }

    fun RecyclerView.ensureArguments() {
        if (isInEditMode) return
        val fragment = findFragment<Fragment>()
        // Fragment rejects setting arguments once its state is saved, so the bundle is left as it
        // is.
        if (fragment.isStateSaved) {
            return
        }
        if (fragment.arguments == null) {
            fragment.arguments = bundleOf()
        }
    }

    fun RecyclerView.restoreStates(restorer: ScrollStateRestorer) {
        fragmentArguments()?.let { args ->
            args.getBundle(ARG_BUNDLE)?.let { bundle ->
                val data = bundle.keySet().mapNotNull {
                    BundleCompat.getParcelable(bundle, it, ScrollSaveData::class.java)
                }
                // addAll appends without checking ids, so entries already in the restorer are kept
                // beside the loaded ones.
                restorer.savedStates.addAll(data)
            }
            args.remove(ARG_BUNDLE)
        }
    }

    fun RecyclerView.saveStates(restorer: ScrollStateRestorer) {
        fragmentArguments()?.let { args ->
            val bundle = Bundle()
            restorer.savedStates.forEach {
                // Each state is keyed by its id, so if two states share an id, the last one
                // written wins.
                bundle.putParcelable(it.id, it)
            }
            // Replaces any earlier nested bundle, so the arguments hold only the latest snapshot.
            args.putBundle(ARG_BUNDLE, bundle)
        }
    }

    companion object {
        // Key of the nested bundle that holds the saved scroll states in the fragment arguments
        private const val ARG_BUNDLE = "ARG_BUNDLE"
    }
}
