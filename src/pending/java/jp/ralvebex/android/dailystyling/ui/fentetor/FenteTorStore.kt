package jp.ralvebex.android.dailystyling.ui.fentetor

import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class FenteTorStore protected constructor() : AbstractStore<Any>(null, null, null)
