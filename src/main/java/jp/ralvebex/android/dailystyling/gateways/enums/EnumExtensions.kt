/*
 * Gender helpers: UNSELECTED yields no name resource, and lowercase uses Locale.ROOT.
 */
package jp.ralvebex.android.dailystyling.gateways.enums

import java.util.Locale

fun Gender.toNameResIdOrNull(): Int? =
    if (this == Gender.UNSELECTED) {
        null
    } else {
        nameResId
    }

fun Gender.toLowerName(): String = name.lowercase(Locale.ROOT)
