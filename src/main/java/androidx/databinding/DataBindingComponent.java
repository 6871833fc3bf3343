package androidx.databinding;

/**
 * The app's binding component, which the binding classes take. The app has no binding adapters
 * that need an instance, so the component has no getters.
 */
public interface DataBindingComponent {
}
