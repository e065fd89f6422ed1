package androidx.databinding;

/**
 * Kept by hand in the shape data binding generates: the app declares no instance binding adapters,
 * so the component the bindings and DataBindingUtil pass around has no members.
 */
public interface DataBindingComponent {
}
