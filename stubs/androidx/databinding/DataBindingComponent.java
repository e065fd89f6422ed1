// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler writes into the app
// module and no artifact ships. The app's binding adapters are all static, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
