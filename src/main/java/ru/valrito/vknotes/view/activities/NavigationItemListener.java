/*
 * Handles drawer menu selections for MainActivity. Notes and any unknown item show the notes list,
 * Log out first asks for confirmation, and the other two items open the store page or the About
 * screen. After any branch the drawer is closed, and returning true marks the item as handled.
 */
package ru.valrito.vknotes.view.activities;

import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.MenuItem;

import ru.valrito.vknotes.R;

class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {

    final MainActivity activity;

    NavigationItemListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navNotes: {
                this.activity.openNotesList();
                break;
            }
            case R.id.navLogOut: {
                // Nothing is logged out until the positive button runs LogoutConfirmListener; the
                // negative button only dismisses the dialog.
                final AlertDialog.Builder dialog = new AlertDialog.Builder(this.activity);
                dialog.setTitle(R.string.logout_question_title)
                        .setMessage(R.string.logout_question_message)
                        .setPositiveButton(R.string.logout_question_positive_button,
                                new LogoutConfirmListener(this))
                        .setNegativeButton(R.string.logout_question_negative_button, null)
                        .show();
                break;
            }
            case R.id.navGooglePlay: {
                this.activity.openMarketPage();
                break;
            }
            case R.id.navAbout: {
                this.activity.openAbout();
                break;
            }
            default: {
                this.activity.openNotesList();
                break;
            }
        }

        this.activity.binding.drawerLayout.closeDrawer(Gravity.START);

        return true;
    }
}
