package app.serialization

/**
 * The Serializer that ApiModule provides.
 */
class DefaultSerializer : Serializer
