/*
 * Shows three buttons from an inflated binding and maps each click to one Gender value. The gender
 * setter stores the value and passes it to the binding, so assigning gender from code reaches the
 * binding without calling the listener. A click sets gender first and then reports it through
 * itemSelectedListener.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.GenderSelectionBinding
import jp.ralvebex.android.dailystyling.gateways.enums.Gender

class GenderSelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding = GenderSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    var gender: Gender = Gender.UNSELECTED
        set(value) {
            field = value
            binding.setGender(value)
        }

    /**
     * Default listener, so a click before any listener is assigned only updates gender.
     */
    private object NoOpItemSelectedListener : (Gender) -> Unit {
        override fun invoke(p1: Gender) = Unit
    }

    var itemSelectedListener: (Gender) -> Unit =
        NoOpItemSelectedListener

    init {
        binding.otherButton.root.setOnClickListener(::onUnselectedClick)
        binding.maleButton.root.setOnClickListener(::onMenClick)
        binding.femaleButton.root.setOnClickListener(::onWomenClick)
    }

    private fun onUnselectedClick(
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        gender = Gender.UNSELECTED
        itemSelectedListener.invoke(gender)
    }

    private fun onMenClick(
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        gender = Gender.MEN
        itemSelectedListener.invoke(gender)
    }

    private fun onWomenClick(
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        gender = Gender.WOMEN
        itemSelectedListener.invoke(gender)
    }
}
