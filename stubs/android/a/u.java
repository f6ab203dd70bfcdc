package android.a;

/** Stand-in for the data binding library's table of included layouts. */
public class u {
}
