/*
 * Class with no members or state, so instances carry no data.
 */
package jp.ralvebex.android.dailystyling.gateways.api.sdk.model

class EmptyResponse
