package jp.ralvebex.android.dailystyling.gateways.api

import app.model.LannoRia

/**
 * Function object returning the constant name, so statuses can be joined as names.
 */
internal object EnumNameFunction : (LannoRia.Status) -> CharSequence {
    override fun invoke(it: LannoRia.Status): CharSequence = it.name
}
