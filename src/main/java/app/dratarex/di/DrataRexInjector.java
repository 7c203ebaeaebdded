package app.dratarex.di;

import jp.ralvebex.android.dailystyling.ui.style.topics.DrataRexFragment;

/**
 * Implementations fill a DrataRexFragment's fields in place when inject is called.
 */
public interface DrataRexInjector {
    void inject(DrataRexFragment drataRexFragment);
}
