/*
 * Static facade that forwards initialization and name-based service lookup to
 * ServiceLocatorService.
 */
package app.bridge;

import locator.ServiceLocatorService;

public abstract class ServiceLocator {

  public static void init() {
    ServiceLocatorService.init();
  }

  public static Service find(String name) {
    return ServiceLocatorService.find(name);
  }
}
