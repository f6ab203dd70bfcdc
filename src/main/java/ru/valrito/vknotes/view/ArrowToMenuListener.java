/*
 * Passes each frame of a ValueAnimator to NavigationDrawerToggle.onDrawerSlide, so the toolbar
 * icon is drawn at the animated offset. NavigationDrawerToggle.animateToMenu runs it from 1 down
 * to 0.
 */
package ru.valrito.vknotes.view;

import android.animation.ValueAnimator;

class ArrowToMenuListener implements ValueAnimator.AnimatorUpdateListener {

    final NavigationDrawerToggle toggle;

    ArrowToMenuListener(final NavigationDrawerToggle v7DrawerToggle) {
        this.toggle = v7DrawerToggle;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final float value = (Float) valueAnimator.getAnimatedValue();
        toggle.onDrawerSlide(this.toggle.drawerLayout, value);
    }
}
