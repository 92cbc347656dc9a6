// Stand-in for androidx data binding's DataBindingComponent (generated per app; no binding adapters need one here, so it is empty).
package androidx.databinding;

public interface DataBindingComponent {
}
