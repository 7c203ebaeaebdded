package app.bratavio;

/**
 * inject() in the Hilt base casts the fragment component to this type to fill the fragment's
 * fields.
 */
public interface BratavioInjector {
    void inject(BratavioFragment bratavioFragment);
}
