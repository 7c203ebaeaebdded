package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import kotlin.reflect.KClass

/** Receives the events that a bound list cell sends. */
typealias OnClickListItem = (ListItemClickEvent) -> Unit

/**
 * Defines one kind of list cell: how its binding is created, which binding and item classes it
 * handles, an optional tag that a tagged item must carry, and how an item is bound to the view.
 */
open class ListItemComponentDataForViewBinding<B : ViewBinding, I : Any>(
    val createBinding: (ViewGroup) -> B,
    val bindingType: KClass<B>,
    val itemType: KClass<I>,
    val tag: String? = null,
    val bind: B.(I, OnClickListItem) -> Unit = { _, _ -> },
) {
    /** The binding must be of bindingType and the item of itemType, else ClassCastException. */
    fun bindItem(binding: ViewBinding, item: Any, onClickItem: OnClickListItem) {
        bindingType.java.cast(binding).bind(itemType.java.cast(item), onClickItem)
    }
}

/**
 * A list cell inflated from the layout resId: data-binding classes through DataBindingUtil,
 * other view bindings through their static inflate(LayoutInflater, ViewGroup, boolean).
 */
open class ListItemComponentData<B : ViewBinding, I : Any>(
    val resId: Int,
    bindingType: KClass<B>,
    itemType: KClass<I>,
    tag: String? = null,
    bind: B.(I, OnClickListItem) -> Unit = { _, _ -> },
) : ListItemComponentDataForViewBinding<B, I>(
    { parent -> inflateBinding(resId, bindingType, parent) },
    bindingType,
    itemType,
    tag,
    bind,
)

private fun <B : ViewBinding> inflateBinding(@LayoutRes resId: Int, type: KClass<B>, parent: ViewGroup): B {
    val inflater = LayoutInflater.from(parent.context)
    val binding: Any? = if (ViewDataBinding::class.java.isAssignableFrom(type.java)) {
        DataBindingUtil.inflate<ViewDataBinding>(inflater, resId, parent, false)
    } else {
        type.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, false)
    }
    return type.java.cast(binding)
}
