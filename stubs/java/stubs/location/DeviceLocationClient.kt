package stubs.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Stand-in for the device's fused location provider (the location service of Google Play services, a device
 * service that isn't here): location updates come from the platform's LocationManager, its newest last known fix
 * or else the next fix a provider reports; every other call goes to the library's own client.
 */
class DeviceLocationClient(context: Context) :
    FusedLocationProviderClient by LocationServices.getFusedLocationProviderClient(context) {

    private val manager = context.getSystemService(LocationManager::class.java)

    private val listeners = mutableMapOf<LocationCallback, LocationListener>()

    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        val handler = Handler(looper ?: Looper.getMainLooper())
        val known = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (known != null) {
            handler.post { callback.onLocationResult(LocationResult.create(listOf(known))) }
        } else {
            val listener = LocationListener {
                removeLocationUpdates(callback)
                callback.onLocationResult(LocationResult.create(listOf(it)))
            }
            listeners[callback] = listener
            manager.getProviders(true).forEach { manager.requestLocationUpdates(it, request.intervalMillis, 0f, listener, handler.looper) }
        }
        return Tasks.forResult(null)
    }

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
