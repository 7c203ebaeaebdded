/*
 * Holds the recommended staff section's state as a single situation, which starts at Idle. Every
 * situation exposes staffs, so readers can take the list without checking which case they have.
 * Idle and Error always report an empty list.
 */
package jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend

import app.model.Staff

data class RecommendFollowStaffsState(
    val situation: RecommendFollowStaffsSituation = RecommendFollowStaffsSituation.Idle
) {

    sealed class RecommendFollowStaffsSituation {

        abstract val staffs: List<Staff>

        object Idle : RecommendFollowStaffsSituation() {
            const val ITEM_LIMIT = 8

            override val staffs: List<Staff> = listOf()
        }

        data class Standard(override val staffs: List<Staff>) :
            RecommendFollowStaffsSituation()

        /**
         * Carries the staff that was toggled and its favorite flag, together with the list.
         */
        data class Follow(
            val staff: Staff,
            val isFavorite: Boolean,
            override val staffs: List<Staff>
        ) :
            RecommendFollowStaffsSituation()

        data class Error(val throwable: Throwable) :
            RecommendFollowStaffsSituation() {
            override val staffs: List<Staff> = listOf()
        }

    }

}
