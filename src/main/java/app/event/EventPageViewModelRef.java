package app.event;

/**
 * Takes its value from EventPageViewModelClassName, so the two must change together.
 */
public abstract class EventPageViewModelRef implements se.c_2 {
    // View model class name, checked to be non-null
    public static String resolveViewModelClass() {
        return (String) se.b_2.e(EventPageViewModelClassName.getClassName());
    }
}
