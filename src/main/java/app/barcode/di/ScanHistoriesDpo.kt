/*
 * Flux action that carries a list of barcode scan history entries.
 */
package app.barcode.di

import app.history.BarcodeScanHistory
import flux.Action

class ScanHistoriesDpo(val scanHistories: List<BarcodeScanHistory>) : Action
