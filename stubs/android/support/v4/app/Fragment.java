// Stand-in for the support Fragment: the framework android.app.Fragment, whose callbacks and
// members the app uses under the same names.
package android.support.v4.app;

/**
 * Extends the framework Fragment, unlike the real support Fragment.
 */
public class Fragment extends android.app.Fragment {
}
