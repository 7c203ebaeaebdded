/*
 * Extension checks on a review type's reviewType, testing for apparel or shoes.
 */
@file:JvmName("CategoryKt")

package app.util

import app.model.QaMasterReviewType

fun QaMasterReviewType.isApparel(): Boolean = reviewType == QaMasterReviewType.ReviewType.APPAREL

fun QaMasterReviewType.isShoes(): Boolean = reviewType == QaMasterReviewType.ReviewType.SHOES
