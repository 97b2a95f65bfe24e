// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime (no registry
// serves androidx.databinding:databinding-runtime). The bindings take it only as a parameter type;
// the app has no binding adapters that need an instance, so every caller passes null.
package androidx.databinding;

public interface DataBindingComponent {
}
