package androidx.databinding;

/**
 * The component the databinding compiler writes into the app. This app's binding adapters are all
 * static, so the component has no getters; bindings are built with a null or default component.
 */
public interface DataBindingComponent {
}
