// Stand-in for ActionBarDrawerToggle: a menu/arrow home indicator that opens and closes the start drawer.
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle {
    final Activity activity;
    final DrawerLayout drawer;
    final int open;
    final int close;
    final MenuArrow indicator;
    /**
     * Toolbar navigation listener; unused, as this toggle has no toolbar of its own.
     */
    View.OnClickListener navigationListener;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, int open, int close) {
        this.activity = activity;
        this.drawer = drawer;
        this.open = open;
        this.close = close;
        indicator = new MenuArrow(activity.getResources().getDisplayMetrics().density);
    }

    public void onDrawerSlide(View v, float offset) {
        indicator.progress = offset;
        indicator.invalidateSelf();
    }

    public void syncState() {
        final boolean opened = drawer.isDrawerOpen(Gravity.START);
        onDrawerSlide(drawer, opened ? 1 : 0);
        final android.app.ActionBar b = activity.getActionBar();
        if (b != null) {
            b.setHomeAsUpIndicator(indicator);
            b.setHomeActionContentDescription(opened ? close : open);
        }
    }

    public void onConfigurationChanged(Configuration config) {
        syncState();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            drawer.openDrawer(Gravity.START);
        }
        return true;
    }

    public void setToolbarNavigationClickListener(View.OnClickListener listener) {
        navigationListener = listener;
    }

    /**
     * Three bars at offset 0 that turn into a left arrow at 1.
     */
    static class MenuArrow extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final int size;
        float progress;

        MenuArrow(float k) {
            size = (int) (24 * k);
            // Always white, where the real drawer arrow takes its colour from the theme.
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(2 * k);
        }

        @Override
        public void draw(Canvas c) {
            final Rect b = getBounds();
            final float x = b.exactCenterX(), y = b.exactCenterY(), w = size * 3 / 8f, g = size / 4f;
            c.drawLine(x - w, y, x + w, y, paint);
            for (int k = -1; k <= 1; k += 2) {
                // Always points left, even in right-to-left layouts, and never spins as the real
                // drawer arrow does.
                c.drawLine(x - w, y + k * g * (1 - progress), x + w - w * progress,
                        y + k * (g + (w - g) * progress), paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int a) {
            paint.setAlpha(a);
        }

        @Override
        public void setColorFilter(ColorFilter f) {
            paint.setColorFilter(f);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
