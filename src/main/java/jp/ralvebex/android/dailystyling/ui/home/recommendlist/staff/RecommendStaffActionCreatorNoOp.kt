package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

/**
 * Default for onCreateAction, so d() runs even if none is set.
 */
internal class RecommendStaffActionCreatorNoOp : () -> Unit {
    override fun invoke() = Unit
}
