/*
 * Inflates a staff icon layout into itself and hands it a TypeData each time the type property
 * changes to a new value. Setting an equal value does nothing, and setting null leaves the earlier
 * icon in place. TypeData derives flags: isExternalOnly needs the external flag without hall of
 * fame, and isPlainFrame holds only when no flag is set.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.StaffIconBinding3

class StaffIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: StaffIconBinding3

    var type: TypeData? = null
        set(value) {
            // Data class equality compares all four fields, so the binding is touched only when
            // one of them differs.
            if (field == value) return
            field = value
            bindType(binding, value)
        }

    private fun bindType(binding: StaffIconBinding3, type: TypeData?) {
        val t = type ?: return
        binding.setStaffIcon(t)
    }

    data class TypeData(
        val url: String,
        val isHallOfFame: Boolean,
        private val isExternal: Boolean = false,
        private val isVisibleFrame: Boolean = false
    ) {
        val isExternalOnly: Boolean
            get() = isExternal && !isHallOfFame
        val isPlainFrame: Boolean
            get() = !isVisibleFrame && !isHallOfFame && !isExternalOnly
    }

    init {
        // Attached to this view; init runs before any caller can set type, so bindType never sees
        // an unassigned binding.
        binding = StaffIconBinding3.inflate(LayoutInflater.from(context), this, true)
    }
}
