/*
 * Describes the states of the review input screen: Empty at the start, Loading, and Loaded, which
 * carries the account together with lists of choices. Loaded matches the account's raw weight, age
 * and shoe size to the choice whose range contains them.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import app.model.Account
import app.model.Attention
import jp.ralvebex.android.dailystyling.gateways.enums.MasterSize
import app.model.Foot
import app.model.QaMasterAge
import app.model.QaMasterWeight
import app.review.ReviewPostCategory

sealed class ReviewPostInputState {
    companion object {
        /**
         * Starts at Empty. Loading is never returned here.
         */
        fun initialState(): ReviewPostInputState = Empty
    }

    object Loading : ReviewPostInputState()
    object Empty : ReviewPostInputState()

    data class Loaded(
        val response: Account,
        val weightChoices: List<QaMasterWeight>,
        val ageChoices: List<QaMasterAge>,
        val sizeChoices: List<MasterSize>,
        val shoeSizeChoices: List<Foot>,
        val attention: Attention?,
        val postCategories: List<ReviewPostCategory>
    ) : ReviewPostInputState() {

        fun findWeightChoice(): QaMasterWeight? {
            // Returns the first choice whose inclusive min..max contains the weight, or null if
            // none does. Where ranges overlap, the earlier one in the list wins. For example, a
            // weight of 55 falls in a range with min 50 and max 59.
            return weightChoices.find { response.weight in it.min..it.max }
        }

        fun findAgeChoice(): QaMasterAge? {
            return ageChoices.find { response.age in it.min..it.max }
        }

        fun findShoeSizeChoice(): Foot? {
            // A missing shoe size returns null without searching. Otherwise it is converted to
            // Float so it can be tested against the Foot ranges: 24.5 matches min 24.0 and max
            // 25.0.
            val shoeSize = response.shoeSize?.toFloat() ?: return null
            return shoeSizeChoices.find { shoeSize in it.min..it.max }
        }
    }
}
