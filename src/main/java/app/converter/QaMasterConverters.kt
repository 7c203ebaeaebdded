package app.converter

import app.model.QaMasterWeight

/**
 * The value a request sends for a chosen weight range: its master id (empty for the placeholder).
 */
fun QaMasterWeight.toRequestValue(): String = id
