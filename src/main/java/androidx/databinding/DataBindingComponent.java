package androidx.databinding;

/**
 * The binding component that the data-binding runtime names; this app's bindings need no adapters.
 */
public interface DataBindingComponent {
}
