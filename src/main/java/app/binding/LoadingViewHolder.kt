/*
 * Shows the loading layout as a list row, with no extra binding.
 */
package app.binding

import android.view.ViewGroup
import app.recycler.LayoutViewHolder
import jp.ralvebex.android.dailystyling.R

class LoadingViewHolder(parent: ViewGroup) : LayoutViewHolder(parent, R.layout.view_loading)
