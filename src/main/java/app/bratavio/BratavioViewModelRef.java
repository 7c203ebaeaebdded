package app.bratavio;

/**
 * Takes its value from BratavioViewModelClassName, so the two must change together.
 */
public abstract class BratavioViewModelRef implements se.c_2 {
    // View model class name, checked to be non-null
    public static String resolveViewModelClass() {
        return (String) se.b_2.e(BratavioViewModelClassName.getClassName());
    }
}
