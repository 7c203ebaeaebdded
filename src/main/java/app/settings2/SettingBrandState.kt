package app.settings2

import app.dpo.SettingBrandDpo
import jp.ralvebex.android.dailystyling.gateways.enums.BrandUpdateResult

/**
 * State of the brand setting: the brands shown, loading, the last error and the one-shot result
 * of a follow update.
 */
data class SettingBrandState(
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val brands: List<SettingBrandDpo> = emptyList(),
    val updateResult: BrandUpdateResult = BrandUpdateResult.NONE,
)
