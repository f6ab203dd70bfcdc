// Stand-in for Snackbar.Callback; dismiss events: 0 swipe, 1 action, 2 timeout, 3 manual, 4 consecutive.
package android.support.design.widget;

public abstract class br {
    public void a(Snackbar s) {
    }

    public void a(Snackbar s, int event) {
    }
}
