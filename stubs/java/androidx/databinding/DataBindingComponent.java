// Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves: the component type that the generated *Binding classes pass around.
package androidx.databinding;

/**
 * Supplies binding adapter instances to bindings. The app declares no instance binding adapters,
 * so this is an empty marker type.
 */
public interface DataBindingComponent {
}
