/*
 * The Fragment form throws when there are no arguments and gives 0 when the key is missing; the
 * SavedStateHandle form throws when the key is missing.
 */
package app.recycler

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle

val Fragment.viewId: Int get() = requireArguments().getInt("VIEW_ID")
val SavedStateHandle.viewId: Int get() = requireNotNull(get<Int>("VIEW_ID"))
