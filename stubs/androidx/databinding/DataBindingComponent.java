// Stand-in for the androidx data-binding runtime (not served here): the component type the bindings
// are created with. The app has no instance binding adapters, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
