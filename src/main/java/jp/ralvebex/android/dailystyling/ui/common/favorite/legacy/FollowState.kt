/*
 * Represents the follow state for staff as a sealed set of states that all carry the current
 * followed staff IDs. Each subclass marks whether a follow or unfollow request is loading,
 * succeeded or failed. The factory builds the plain starting state.
 */
package jp.ralvebex.android.dailystyling.ui.common.favorite.legacy

import jp.ralvebex.android.dailystyling.gateways.enums.StaffFollowResult

public sealed class FollowState {
  public abstract val followStaffIds: List<String>

  public data class StandardState(
    public override val followStaffIds: List<String>,
  ) : FollowState()

  public data class LoadingState(
    public override val followStaffIds: List<String>,
  ) : FollowState()

  public data class RegistrationSucceededState(
    public override val followStaffIds: List<String>,
  ) : FollowState()

  public data class DeletionSucceededState(
    public override val followStaffIds: List<String>,
  ) : FollowState()

  public data class RegistrationFailedState(
    public override val followStaffIds: List<String>,
  ) : FollowState()

  public data class DeletionFailedState(
    public override val followStaffIds: List<String>,
  ) : FollowState()

  /**
   * Only the four finished-request states map to a StaffFollowResult; StandardState and
   * LoadingState give null, meaning there is no outcome to report.
   */
  public val followStatus: StaffFollowResult?
    get() = when (this) {
      is RegistrationSucceededState -> StaffFollowResult.FOLLOW_SUCCESS
      is RegistrationFailedState -> StaffFollowResult.FOLLOW_FAILED
      is DeletionSucceededState -> StaffFollowResult.UNFOLLOW_SUCCESS
      is DeletionFailedState -> StaffFollowResult.UNFOLLOW_FAILED
      else -> null
    }

  public companion object Factory {
    public fun createStandardState(followStaffIds: List<String>): StandardState =
        FollowState.StandardState(followStaffIds)
  }
}
