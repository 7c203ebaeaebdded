package app.serialization

/**
 * The serializer that ApiModule.provideSerializer hands out. No caller uses a member of it yet.
 */
interface Serializer
