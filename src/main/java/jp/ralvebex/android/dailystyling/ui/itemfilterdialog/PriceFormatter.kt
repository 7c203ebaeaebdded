/*
 * Turns a price amount into display text through the price label string resource.
 */
package jp.ralvebex.android.dailystyling.ui.itemfilterdialog

import android.content.Context
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R

fun formatPrice(price: Long, context: Context): String =
  StringResources.format(R.string.com_label_price, context, price)
