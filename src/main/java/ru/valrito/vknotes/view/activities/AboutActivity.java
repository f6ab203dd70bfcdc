/*
 * Shows the About screen with a toolbar whose up button closes it. A text view holds the
 * app_version string followed by the installed package's versionName.
 */
package ru.valrito.vknotes.view.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import ru.valrito.vknotes.R;
import ru.valrito.vknotes.databinding.ActivityAboutBinding;

public class AboutActivity extends AppCompatActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_about);

        setSupportActionBar(this.binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Stays empty if the package lookup fails, so the text view is then blank instead of
        // showing only the prefix.
        String versionName = "";

        try {
            // Flag 0 requests only the basic PackageInfo. For example, a prefix "Version " and a
            // versionName "1.2" give "Version 1.2".
            versionName = getString(R.string.app_version) + getPackageManager().getPackageInfo(
                    getPackageName(), 0)
                                                                              .versionName;
        } catch (final PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }

        this.binding.textViewAppVersion.setText(versionName);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();

        // The up button acts as back, closing this activity and returning to the screen that
        // opened it.
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
