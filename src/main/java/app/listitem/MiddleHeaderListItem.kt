/*
 * Describes a section header row with a title, an optional subtitle, a flag and an optional "view
 * all" label. A ColorProvider can be attached through the secondary constructor. It then sets the
 * row's background colour and serves as the payload of the ViewAll click event. The binder
 * resolves the title text, sizes it, adjusts its bottom margin by the flag, and wires or clears
 * the label's click listener.
 */
package app.listitem

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FlagTextBinding
import app.list.ListItemComponentData
import app.recycler.DimensionUtils
import app.recycler.bindString
import app.recycler.setBackgroundColorRes
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id is built from the class, title and subTitle. Items that differ only in titleSize,
 * hasViewAll or hasSound therefore get the same id.
 */
data class MiddleHeaderListItem(
    val title: BaseListItem.UiText,
    val titleSize: TitleSize = TitleSize.MIDDLE,
    val subTitle: String? = null,
    val hasViewAll: Boolean = true,
    val hasSound: Boolean = false,
    override val id:String = BaseListItem.buildId(MiddleHeaderListItem::class,title,subTitle)
) : BaseListItem() {
    /**
     * This constructor also passes type into the id and stores it as the attachment, so headers
     * that differ only in colour provider stay distinct.
     */
    constructor( type: ColorProvider,title: BaseListItem.UiText, titleSize: TitleSize = TitleSize.MIDDLE, subTitle: String? = null, hasViewAll: Boolean = true, hasSound: Boolean = false, id:String = BaseListItem.buildId(MiddleHeaderListItem::class,title,subTitle,type)):this(title,titleSize,subTitle,hasViewAll,hasSound,id){
        attachment = type
    }

    companion object {
        /**
         * A getter and not a stored value, so every access builds a new descriptor and a new
         * binder object.
         */
        val DESCRIPTOR get() = ListItemComponentData(
            R.layout.view_holder_middle_header,
            FlagTextBinding::class,
            MiddleHeaderListItem::class,
            bind = object :
                (FlagTextBinding, MiddleHeaderListItem, (ListItemClickEvent) -> Unit) -> Unit {
                private fun dispatchClick(
                    attach: ColorProvider?,
                    onClickItem: (ListItemClickEvent) -> Unit,
                    view: View
                ) {
                    // A click emits ViewAll only when a ColorProvider is attached. Without one,
                    // tapping the visible label does nothing.
                    attach?.let {
                        onClickItem(ListItemClickEvent.ViewAll(it))
                    }
                }

                override fun invoke(
                    binding: FlagTextBinding,
                    item: MiddleHeaderListItem,
                    onClickItem: (ListItemClickEvent) -> Unit
                ) {
                    // Copied to a local val so the "is ColorProvider.ColorGetter" check below can
                    // smart-cast it and read color.
                    val attachment = item.attachment
                    binding.flagValue = item.hasSound
                    // A Text title is used as given. A Resource title is formatted from resId,
                    // with its args spread as varargs.
                    binding.secondText = when (item.title) {
                        is BaseListItem.UiText.Text ->
                            item.title.text
                        is BaseListItem.UiText.Resource ->
                            binding.bindString(
                                item.title.resId, *item.title.args.toTypedArray()
                            )
                    }
                    binding.secondTextView.apply {
                        // MIDDLE maps to 14sp and LARGER to 17sp.
                        this.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            when (item.titleSize) {
                                TitleSize.MIDDLE -> 14f
                                TitleSize.LARGER -> 17f
                            }
                        )
                    }
                    ( binding.secondTextView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // With hasSound the bottom margin is 0, so the title sits flush with the
                        // bottom. Otherwise it gets 16dp of space below.
                        val bottomMargin =
                            if (item.hasSound) DimensionUtils.dpToPx(
                                0,binding.root.context
                            ) else DimensionUtils.dpToPx(16, binding.root.context)
                        this.bottomMargin = bottomMargin
                        // The left, top and right margins are passed back unchanged, so only the
                        // bottom margin changes.
                        this.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                    }.run {
                        // Assigning the params back makes the view lay out again with the new
                        // margin.
                        binding.secondTextView.layoutParams = this
                    }
                    binding.firstText = item.subTitle
                    // A ColorGetter attachment supplies the background colour resource. Any other
                    // attachment, or none, gives white_A100.
                    binding.setBackgroundColorRes(
                        if (attachment is ColorProvider.ColorGetter) {
                            attachment.color
                        } else {
                            R.color.white_A100
                        }
                    )
                    binding.secondLabel.apply {
                        visibility = if (item.hasViewAll) View.VISIBLE else View.GONE
                        // The listener is cleared when the label is hidden, so a recycled view
                        // keeps no handler from an earlier item.
                        if (item.hasViewAll) {
                            setOnClickListener { view ->
                                dispatchClick(attachment, onClickItem, view)
                            }
                        } else {
                            this.setOnClickListener(null)
                        }
                    }
                }
            }
        )
    }

    /**
     * Selects the title text size used in the binder: 14sp for MIDDLE and 17sp for LARGER.
     */
    enum class TitleSize {
        MIDDLE,LARGER
    }
}
