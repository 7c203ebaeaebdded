/*
 * Holds one shared Logger tagged "NotificationRepository", created when the class loads.
 */
package app.notification;

import app.ext.Logger;

public abstract class NotificationLog {
    private static final Logger logger = new Logger("NotificationRepository");

    public static final Logger getLogger() {
        return logger;
    }
}
