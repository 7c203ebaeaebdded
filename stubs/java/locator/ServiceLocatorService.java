/*
 * Stand-in for the outside library behind app.bridge.ServiceLocator (package locator, not identified and not served
 * by the registry): a registry of named services. init() starts it empty; find(name) gives the service registered
 * under that name, or null. Only the members that the app calls.
 */
package locator;

import app.bridge.Service;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLocatorService {
    private static final Map<String, Service> services = new ConcurrentHashMap<>();

    private ServiceLocatorService() {
    }

    public static void init() {
        services.clear();
    }

    public static Service find(String name) {
        return services.get(name);
    }
}
