/*
 * Extends the support-library drawer toggle so the toolbar icon can be changed between the menu
 * and up-arrow shapes on request, not only while the drawer slides. animateToArrow and
 * animateToMenu each start a ValueAnimator whose listener replays the frames through
 * onDrawerSlide, and each records the new shape in state, which starts as MENU.
 * onOptionsItemSelected reads that state to decide whether a home press opens the drawer or goes
 * back.
 */
package ru.valrito.vknotes.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.animation.DecelerateInterpolator;

public class NavigationDrawerToggle extends ActionBarDrawerToggle {

    final DrawerLayout drawerLayout;
    private final Activity activity;

    /**
     * Set when an animation starts, not when it ends, so a second call made during an animation is
     * already stopped by the guards.
     */
    private IndicatorState state;

    private final int animationDuration;

    public NavigationDrawerToggle(final Activity activity, final DrawerLayout drawerLayout,
                                  final int openDrawerDescRes, final int closeDrawerDescRes) {
        super(activity, drawerLayout, openDrawerDescRes, closeDrawerDescRes);

        // Duration in milliseconds, taken from the platform's config_shortAnimTime resource.
        animationDuration = activity.getResources()
                                    .getInteger(android.R.integer.config_shortAnimTime);

        this.drawerLayout = drawerLayout;
        this.activity = activity;
        this.state = IndicatorState.MENU;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // In arrow mode the icon is changed back before the activity's back handling runs.
                // Returning true keeps super from also handling the home press.
                if (this.state == IndicatorState.UP_ARROW) {
                    animateToMenu();
                    this.activity.onBackPressed();
                } else if (this.state == IndicatorState.MENU) {
                    drawerLayout.openDrawer(Gravity.START);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void animateToArrow() {
        if (this.state == IndicatorState.MENU) {
            // In onDrawerSlide's offset scale, 0 is the menu shape and 1 is the full arrow. The
            // decelerate interpolator slows the change near its end.
            final ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
            anim.addUpdateListener(new MenuToArrowListener(this));
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(this.animationDuration);
            anim.start();
            this.state = IndicatorState.UP_ARROW;
        }
    }

    public void animateToMenu() {
        // Does nothing unless the arrow is showing, so repeated calls start no extra animations.
        if (this.state == IndicatorState.UP_ARROW) {
            final ValueAnimator anim = ValueAnimator.ofFloat(1, 0);
            anim.addUpdateListener(new ArrowToMenuListener(this));
            anim.setInterpolator(new DecelerateInterpolator());
            anim.setDuration(this.animationDuration);
            anim.start();
            this.state = IndicatorState.MENU;
        }
    }
}
