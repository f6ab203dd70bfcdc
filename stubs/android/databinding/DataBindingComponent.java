package android.databinding;

/** Stand-in for the data binding library's DataBindingComponent. */
public interface DataBindingComponent {
}
