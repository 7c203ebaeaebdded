/*
 * Collects the loaded pieces of the detail screen, plus its loading, error and message fields, and
 * flattens them through toItemList into a fixed-order list. The login flags are read live from the
 * AccountSession on each call rather than being stored.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux

import account.AccountSession
import app.styleimage.FollowingCountMaximumError

data class StaffStylingDetailState(
    val accountRepository: AccountSession,
    val isLoading: Boolean = false,
    val error: StaffStylingDetailDpo.Error? = null,
    val staffDetail: StaffStylingDetailDpo.DetailDpo? = null,
    val stylingAttribute: StaffStylingDetailDpo.StylingAttributeDpo? = null,
    val salon: StaffStylingDetailDpo.SalonDpo? = null,
    val useItemList: StaffStylingDetailDpo.UseItemListDpo? = null,
    val styleList: StaffStylingDetailDpo.StyleListDpo? = null,
    val snackBarMessage: String? = null,
    val followingCountMaximumError: FollowingCountMaximumError? = null,
) {
    private val isAccountLoggedIn: Boolean
        get() = accountRepository.isReady

    val isForceUpdateEnabled: Boolean
        get() = accountRepository.hasAccount

    /**
     * Positions are fixed, and a null entry stands for a hidden section. The salon appears only
     * once a detail exists, used-item and style lists are dropped when empty, and the loading
     * marker appears only while isLoading is true.
     */
    fun toItemList(): List<StaffStylingDetailDpo?> = listOf(
        staffDetail?.copy(
            isLoggedIn = isForceUpdateEnabled,
            isEnableForceUpdateFollowStaff = isAccountLoggedIn,
        ),
        stylingAttribute,
        salon.takeIf { staffDetail != null },
        useItemList?.copy(isLoggedIn = isForceUpdateEnabled).takeIf { it?.items?.isNotEmpty() == true },
        styleList?.copy(isLoggedIn = isForceUpdateEnabled).takeIf { it?.styles?.isNotEmpty() == true },
        StaffStylingDetailDpo.LoadingDpo.takeIf { isLoading },
        error,
    )
}
