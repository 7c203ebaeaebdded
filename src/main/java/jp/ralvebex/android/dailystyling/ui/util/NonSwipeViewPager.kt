/*
 * Disables touch handling in a ViewPager: it neither intercepts nor consumes touch events, so
 * swiping never changes the page.
 */
package jp.ralvebex.android.dailystyling.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Swipeが無効なViewPager
 */
class NonSwipeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent) = false

    override fun onTouchEvent(ev: MotionEvent) = false
}
