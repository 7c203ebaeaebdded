/*
 * Hands the custom views the generated R.styleable arrays through one object; each property is a
 * getter, so every read returns the R.styleable field itself and the object keeps no state of its
 * own.
 */
package app.di

import jp.ralvebex.android.dailystyling.R

/**
 * The attribute sets (res/values/attrs.xml) that the custom views read with obtainStyledAttributes.
 */
object StyleableIds {
    val ColorChipView: IntArray get() = R.styleable.ColorChipView
    val CollapsedAnimateToolbar: IntArray get() = R.styleable.CollapsedAnimateToolbar
    /**
     * Two names differ from their arrays: roundSelector reads RoundSelector, and iconButtonAttrs
     * reads IconButton.
     */
    val roundSelector: IntArray get() = R.styleable.RoundSelector
    val MessageView: IntArray get() = R.styleable.MessageView
    val DotIndicator: IntArray get() = R.styleable.DotIndicator
    val TimelineLayout: IntArray get() = R.styleable.TimelineLayout
    val iconButtonAttrs: IntArray get() = R.styleable.IconButton
    val SizeTableView: IntArray get() = R.styleable.SizeTableView
    val DotStBottomNavigationView: IntArray get() = R.styleable.DotStBottomNavigationView
}
