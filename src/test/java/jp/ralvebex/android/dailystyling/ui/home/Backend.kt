package jp.ralvebex.android.dailystyling.ui.home

import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import start.backendDb

/** The signed-in seed member's record. */
fun backendAccount(): JsonObject = backendDb().getAsJsonObject("account")

/** [v] and every view under it. */
fun viewsOf(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsOf(g.getChildAt(it)) } } ?: emptyList())
