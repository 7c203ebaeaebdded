/*
 * Flux action that carries one scanned code as a string.
 */
package app.barcode.di

import flux.Action

class JanCodeDpo(val janCode: String) : Action
