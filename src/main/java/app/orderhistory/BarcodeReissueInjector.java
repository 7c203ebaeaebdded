package app.orderhistory;

/**
 * The injector interface that the fragment component (app.di.AppEntryPoint) implements for the
 * barcode reissue dialog; BaseDialogFragment casts its component to it.
 */
public interface BarcodeReissueInjector {
    void inject(MembershipBarcodeReissueDialog dialog);
}
