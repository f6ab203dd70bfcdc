/*
 * Passes each animated float to NavigationDrawerToggle.onDrawerSlide. animateToArrow runs it from
 * 0 to 1, which turns the menu icon into the arrow.
 */
package ru.valrito.vknotes.view;

import android.animation.ValueAnimator;

class MenuToArrowListener implements ValueAnimator.AnimatorUpdateListener {

    final NavigationDrawerToggle toggle;

    MenuToArrowListener(final NavigationDrawerToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final float value = (Float) valueAnimator.getAnimatedValue();
        toggle.onDrawerSlide(this.toggle.drawerLayout, value);
    }
}
