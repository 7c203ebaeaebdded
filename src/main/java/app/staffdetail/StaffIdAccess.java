/*
 * Reads the staff id from a StaffKey and throws a NullPointerException if that id is null.
 */
package app.staffdetail;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class StaffIdAccess implements Provider {

    public static String provideStaffId(StaffKey staffKey) {
        return Preconditions.checkNotNullFromProvides(staffKey.provideStaffId());
    }
}
