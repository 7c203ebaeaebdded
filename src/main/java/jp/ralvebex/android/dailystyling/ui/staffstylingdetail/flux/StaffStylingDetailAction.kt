/*
 * Defines the closed set of flux actions for the staff styling detail screen. Each subclass is an
 * immutable data class that overrides the viewId required by Action and carries at most one
 * payload: a loaded DPO, a flag, a page index, a message or a Throwable.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux

import flux.Action
import app.styleimage.StyleImage

/**
 * Being sealed, a `when` over these actions can be exhaustive without an else branch, so adding a
 * subclass flags every such `when` that does not handle it.
 */
sealed class StaffStylingDetailAction : Action {

    data class LoadingStart(
        override val viewId: Int,
    ) : StaffStylingDetailAction()

    data class LoadingComplete(
        override val viewId: Int,
    ) : StaffStylingDetailAction()

    data class LoadingFailed(
        override val viewId: Int,
        val throwable: Throwable,
    ) : StaffStylingDetailAction()

    data class ClearError(
        override val viewId: Int,
    ) : StaffStylingDetailAction()

    data class ClearSnackBar(
        override val viewId: Int,
    ) : StaffStylingDetailAction()

    /**
     * The message is nullable, so consumers must handle a snack bar request that has no text.
     */
    data class ShowSnackBar(
        override val viewId: Int,
        val message: String?,
    ) : StaffStylingDetailAction()

    data class LoadStaffDetail(
        override val viewId: Int,
        val staffDetail: StaffStylingDetailDpo.DetailDpo,
    ) : StaffStylingDetailAction()

    data class LoadUseItems(
        override val viewId: Int,
        val useItemList: StaffStylingDetailDpo.UseItemListDpo,
    ) : StaffStylingDetailAction()

    data class LoadStyleList(
        override val viewId: Int,
        val styleList: StaffStylingDetailDpo.StyleListDpo,
    ) : StaffStylingDetailAction()

    data class LoadStylingAttribute(
        override val viewId: Int,
        val attribute: StaffStylingDetailDpo.StylingAttributeDpo,
    ) : StaffStylingDetailAction()

    data class EnableForceUpdateFollowStaff(
        override val viewId: Int,
    ) : StaffStylingDetailAction()

    data class Follow(
        override val viewId: Int,
        val isFollow: Boolean,
    ) : StaffStylingDetailAction()

    /**
     * Carries the whole StyleImage rather than a flag, since a list entry has to be identified.
     */
    data class StyleListFavorite(
        override val viewId: Int,
        val styleImage: StyleImage,
    ) : StaffStylingDetailAction()

    data class StyleDetailFavorite(
        override val viewId: Int,
        val isFavorite: Boolean,
    ) : StaffStylingDetailAction()

    data class Salon(
        override val viewId: Int,
        val salon: StaffStylingDetailDpo.SalonDpo,
    ) : StaffStylingDetailAction()

    data class MoreShowTags(
        override val viewId: Int,
    ) : StaffStylingDetailAction()

    /**
     * No range is enforced on currentPage here, so consumers must bound it themselves.
     */
    data class UpdateStyleImageCurrentPage(
        override val viewId: Int,
        val currentPage: Int,
    ) : StaffStylingDetailAction()

    /**
     * This is a separate type from LoadingFailed, so this error can be matched apart from general
     * load failures.
     */
    data class FollowingCountMaximumError(
        override val viewId: Int,
        val error: Throwable,
    ) : StaffStylingDetailAction()
}
