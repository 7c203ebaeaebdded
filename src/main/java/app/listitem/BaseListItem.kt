/*
 * Sealed root for list rows: each row has an id, optionally built with buildId, plus an optional
 * colour provider, a mutable attachment and UiText labels resolved against a Context.
 */
package app.listitem

import android.content.Context
import androidx.annotation.StringRes
import kotlin.reflect.KClass

sealed class BaseListItem {
    /** The row background that bindings read; null gives the default white. */
    open val colorProvider: ColorProvider? get() = null

    interface TaggedItem {
        val tag: String
    }

    interface ViewType {
        val viewType: Int
    }

    interface IndexedViewType : ViewType {
        val totalCount: Int
        val position: Int
        val index: Int
    }

    interface Countable {
        val size: Int
    }

    companion object {
        /**
         * The id is the simple name plus a content hash of that name and the argument list, so the
         * same class with equal arguments always gives the same id.
         */
        fun buildId(clazz: KClass<*>, vararg id: Any?): String =
            "${clazz.java.simpleName} ${listOf(clazz.java.simpleName, id.asList()).hashCode()}"

        fun <T> buildIdFromList(
            clazz: KClass<*>,
            list: List<T>,
            idGetter: (T) -> String
        ): String {
            val ids = list.map { idGetter(it) }
            // The id list goes in as one vararg element, so the hash covers the list's contents in
            // order.
            return buildId(clazz, ids)
        }
    }

    abstract val id: String

    /**
     * Declared in the body, so data-class subclasses leave it out of equals, hashCode and copy.
     */
    var attachment : ColorProvider? = null

    sealed class UiText {
        /** 固定文字列 */
        data class Text(val text: String) : UiText()

        /** リソース参照 */
        data class Resource(
            @StringRes val resId: Int,
            val args: List<Any> = emptyList()
        ) : UiText() {
            /**
             * Varargs are stored as a list so equality compares contents, not array identity.
             */
            constructor(@StringRes resId: Int, vararg args: Any) : this(resId, args.asList())

            fun resolve(context: Context): String = context.getString(resId, *args.toTypedArray())
        }
    }
}
