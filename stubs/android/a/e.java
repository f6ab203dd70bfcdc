package android.a;

/** Stand-in for the data binding library's DataBindingComponent. */
public interface e {
}
