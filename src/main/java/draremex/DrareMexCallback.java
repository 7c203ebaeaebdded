package draremex;

import jp.ralvebex.android.dailystyling.ui.draremex.DrareMexFragment;

/**
 * What DrareMexComponent.Builder builds: injects the fields of a DrareMexFragment.
 */
public interface DrareMexCallback {

    void onDrareMexUpdate(DrareMexFragment instance);
}
