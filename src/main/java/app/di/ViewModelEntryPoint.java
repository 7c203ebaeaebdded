package app.di;

/**
 * Declares no members; it only combines the interfaces listed here.
 */
public abstract class ViewModelEntryPoint implements le.d_2,
    pe.c_2.c_3,
    re.a_2 {
}
