/*
 * Flux action that carries a single throwable as its only payload.
 */
package app.barcode.di

import flux.Action

class ScanErrorDpo(val throwable: Throwable) : Action
