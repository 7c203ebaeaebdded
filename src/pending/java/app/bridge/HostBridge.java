/*
 * Interface that adds no members to ComponentBuilder and only gives it a type under app.bridge.
 */
package app.bridge;

import components.ComponentBuilder;

public interface HostBridge extends ComponentBuilder {

}
