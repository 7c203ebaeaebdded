package app.staffdetail;

/**
 * Contract returned by StaffDetailComponent's builder; inject() fills a StaffDetailFragment's
 * fields in place.
 */
public interface StaffDetailInjector {
    void inject(StaffDetailFragment fragment);
}
