/*
 * Holds a DailyStylingApi reference and declares no members of its own.
 */
package app.favorite

import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

class FavoriteGateway(
    private val dotStService: DailyStylingApi
)
