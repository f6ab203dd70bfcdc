// Stand-in for the support ActionBar, over android.app.ActionBar.
package android.support.v7.app;

public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean on) {
        bar.setDisplayHomeAsUpEnabled(on);
    }

    public void setHomeButtonEnabled(boolean on) {
        bar.setHomeButtonEnabled(on);
    }
}
