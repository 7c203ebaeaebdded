package jp.ralvebex.android.dailystyling.ui.brandwebstore

import app.brandwebstore.BrandWebStoreViewModel

/**
 * The web-store sub-brand list: its rows, whether a load runs, and the error of the last load
 * until ClearError.
 */
data class BrandWebStoreState(
    val items: List<BrandWebStoreViewModel> = emptyList(),
    val isLoading: Boolean = false,
    val error: Throwable? = null
)
