// Stand-in for androidx.databinding (not served here): the binding component; the app sets none.
package androidx.databinding;

public interface DataBindingComponent {
}
