package app.home.supergenre;

public abstract class SuperGenreViewModelNameModule implements se.c_2 {
    /**
     * Returns the same constant on every call.
     */
    public static String provideViewModelName() {
        return (String) se.b_2.e(SuperGenreViewModelName.getValue());
    }
}
