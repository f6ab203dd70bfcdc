/*
 * The two shapes NavigationDrawerToggle records for its toolbar icon.
 */
package ru.valrito.vknotes.view;

enum IndicatorState {
    UP_ARROW,
    MENU;
}
