package app.binder

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * Binds an item of type I to a list cell's binding B and hands the cell's events to the callback;
 * a ListItemComponentData takes it as its bind function.
 */
interface ListItemViewBinder<B, I> : (B, I, (ListItemClickEvent) -> Unit) -> Unit
