// Stand-in for the data binding runtime's component: the generated bindings only pass it on.
package androidx.databinding;

public interface DataBindingComponent {
}
