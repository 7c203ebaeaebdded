package app.ext

/**
 * Marks a cached preference value that has not been read yet, as distinct from a cached null.
 */
object UninitializedValue
