/*
 * Shows BaseListItem values in a six-span grid where the adapter decides each item's width. For
 * both view types and view holders, the adapter asks the data-binding router first and falls back
 * to the delegate manager. Assigning listItems sets the background color and submits the list.
 * Clicks from every row type go through one onClickItem handler. Scroll state is saved through the
 * adapter before the superclass state and restored through it before the superclass state is
 * restored.
 */
package jp.ralvebex.android.dailystyling.ui.common.listitemrecycler

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.MessageViewHolder
import app.ext.Logger
import app.ext.toResString
import app.list.DbComponentType
import app.list.DetailComponentType
import app.list.ItemDelegateManager
import app.list.ListItemAdapter
import app.list.ListItemComponentRouter
import app.listitem.BaseListItem
import app.listitem.EmptyListItem
import app.listitem.ErrorListItem
import app.recycler.BindingViewHolder
import app.recycler.DataBindingViewHolder
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import scrollstate.ScrollRestorerExt
import scrollstate.ScrollSaveData
import scrollstate.ScrollStateRestorer

/**
 * リストアイテムの一覧を表現するRecyclerView
 *
 * @param context 生成元のコンテキスト
 * @param attrs viewのパラメータ
 * @param defStyleAttr デフォルトのスタイル属性
 */
class ListItemRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr), ScrollRestorerExt {

  /**
   * DataBindingのViewHolderを扱うコンポーネントのマネージャ
   */
  public val componentsManagerDb: ListItemComponentRouter

  /**
   * DataBinding以外のBindingのViewHolderを扱うコンポーネントのマネージャ
   */
  internal val componentsManagerVd: ItemDelegateManager

  /**
   * Used as the background when the submitted list has no Countable item; init sets it to
   * white_A100.
   */
  var defaultBackgroundColor: Int

  private val itemAdapter: ItemAdapter = ItemAdapter()

  private val logger = Logger("ListItemRecyclerView")

  init {
    // Change animations are turned off below, so updated rows redraw in place without a
    // cross-fade.
    adapter = itemAdapter
    (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    // Each row has six spans, so an item reporting 3 takes half the width and one reporting 6
    // takes the full width.
    layoutManager = GridLayoutManager(context, 6).apply {
      // In the layout editor preview no lookup is set, so each item takes the default span of one.
      if (!isInEditMode) {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
          override fun getSpanSize(position: Int): Int =
            itemAdapter.getSpanSize(position)
        }
      }
    }
    defaultBackgroundColor = ContextCompat.getColor(context, R.color.white_A100)
    // Every constant of each component-type enum is registered with its manager.
    componentsManagerDb = ListItemComponentRouter(*DbComponentType.values())
    componentsManagerVd = ItemDelegateManager(*DetailComponentType.values())
  }

  /**
   * 表示データが入っているListItem
   */
  public var listItems: List<BaseListItem>? = null
    set(items) {
      // A null assignment is ignored, so the previous items, background and adapter contents stay
      // as they were.
      field = items ?: return
      // The first Countable item's size is passed to getColor as a color resource. Without any
      // Countable item, the background falls back to defaultBackgroundColor.
      setBackgroundColor(
        items.filterIsInstance<BaseListItem.Countable>().firstOrNull()?.size?.let { color ->
          ContextCompat.getColor(context, color)
        } ?: defaultBackgroundColor
      )
      itemAdapter.submitList(items)
    }

  /**
   * A no-op until setOnClickItem is called, so earlier clicks do nothing.
   */
  private var onClickItem: (ListItemClickEvent) -> Unit = {}

  /**
   * クリック時の処理を上書きする場合はこの関数で値をセットする。
   */
  fun setOnClickItem(onClickItem: (ListItemClickEvent) -> Unit) {
    // Wraps the given handler so each event is logged first; a later call replaces the handler
    // instead of adding another.
    this.onClickItem = {
      logger.d { "on Click $it" }
      onClickItem(it)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    ensureArguments()
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    // The adapter's scroll states are restored before the superclass state, matching
    // onSaveInstanceState, which saves them before building the superclass state.
    restoreStates(itemAdapter)
    super.onRestoreInstanceState(state)
  }

  override fun onSaveInstanceState(): Parcelable? {
    saveStates(itemAdapter)
    return super.onSaveInstanceState()
  }

  /**
   * [BaseListItem]をアイテムにするアダプタ
   *
   */
  inner class ItemAdapter : ListItemAdapter(),
    ScrollStateRestorer {

    override val savedStates: MutableList<ScrollSaveData> = mutableListOf()

    /**
     * A new lambda is built on each read. The delegate manager is asked only when the router
     * returns null for that view type.
     */
    override val viewHolderFactory: (ViewGroup, Int) -> RecyclerView.ViewHolder?
      get() = { parent, viewType ->
        componentsManagerDb.createViewHolder(parent, viewType)
          ?: componentsManagerVd.createViewHolder(parent, viewType)
      }

    /**
     * Uses the same order: the router's view type, else the delegate manager's getItemId result,
     * else null.
     */
    override val viewTypeProvider: (BaseListItem) -> Int?
      get() = { item ->
        componentsManagerDb.getViewType(item)
          ?: componentsManagerVd.getItemId(item)
      }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // The item may be null. The binding branches assert it is non-null with !!, while
      // MessageViewHolder only reacts to error and empty items.
      val item = getItem(position)
      // Holders of any other type are left unbound.
      when (holder) {
        is MessageViewHolder -> when (item) {
          is ErrorListItem -> {
            with(holder) {
              // Error items show the throwable's message and a retry action that sends Retry
              // to the click handler.
              setMessage(item.throwable.errorMessage(this@ListItemRecyclerView.context))
              setButtonText(R.string.common_retry.toResString(this@ListItemRecyclerView.context))
              setOnActionListener(View.OnClickListener {
                onClickItem(ListItemClickEvent.Retry)
              })
            }
          }
          is EmptyListItem -> {
            // Empty items show only their message resource; no action listener is attached.
            with(holder) { setMessageId(item.messageId) }
          }
          else -> Unit
        }
        is DataBindingViewHolder -> {
          componentsManagerDb.bind(holder.binding, item!!, onClickItem)
          // Pending bindings run now, so the views hold their data before the scroll position is
          // restored.
          holder.binding.executePendingBindings()
          holder.restoreScrollPosition(item.id, item.hashCode())
        }
        is BindingViewHolder -> {
          componentsManagerVd.bind(
            holder.binding, item!!, onClickItem
          )
          // Uses the binding-specific restore with the same id and hashCode pair as the
          // data-binding branch.
          holder.restoreBindingScrollPosition(item.id, item.hashCode())
        }
      }
    }
  }
}
