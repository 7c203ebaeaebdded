package app.dratarex.di;

public abstract class DrataRexViewModelNameProvider implements se.c_2 {
    public static String name() {
        // Returns the same literal as DrataRexViewModelName.name(), passed through se.b_2.e.
        return (String) se.b_2.e(DrataRexViewModelName.name());
    }
}
