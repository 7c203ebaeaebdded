package app.staffdetail;

import dagger.Preconditions;
import dagger.Provider;

public abstract class StaffIdAccess implements Provider {

    /**
     * Throws NullPointerException if staffKey.provideStaffId() returns null.
     */
    public static String provideStaffId(StaffKey staffKey) {
        return Preconditions.checkNotNullFromProvides(staffKey.provideStaffId());
    }
}
