package app.listitem

/**
 * Shared singleton list item whose wrapped value is null. Kotlin form of NullValueHolder.java (in
 * src/pending), which javac cannot compile: a Java class cannot extend the sealed SimpleListItem.
 */
object NullValueHolder : SimpleListItem()
