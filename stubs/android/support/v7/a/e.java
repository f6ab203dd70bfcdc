// Stand-in for ActionBarDrawerToggle: a menu/arrow home indicator that opens and closes the start drawer.
package android.support.v7.a;

import android.app.ActionBar;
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

public class e {
    final Activity c;
    final DrawerLayout l;
    final int open;
    final int close;
    final D d;
    /**
     * Toolbar navigation listener; unused, as this toggle has no toolbar of its own.
     */
    View.OnClickListener n;

    public e(Activity c, DrawerLayout l, int open, int close) {
        this.c = c;
        this.l = l;
        this.open = open;
        this.close = close;
        d = new D(c.getResources().getDisplayMetrics().density);
    }

    public void a(View v, float offset) {
        d.p = offset;
        d.invalidateSelf();
    }

    public void a() {
        final boolean opened = l.g(Gravity.START);
        a(l, opened ? 1 : 0);
        final ActionBar b = c.getActionBar();
        if (b != null) {
            b.setHomeAsUpIndicator(d);
            b.setHomeActionContentDescription(opened ? close : open);
        }
    }

    public void a(Configuration config) {
        a();
    }

    public boolean a(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        if (l.g(Gravity.START)) {
            l.f(Gravity.START);
        } else {
            l.e(Gravity.START);
        }
        return true;
    }

    public void a(View.OnClickListener n) {
        this.n = n;
    }

    /**
     * Three bars at offset 0 that turn into a left arrow at 1.
     */
    static class D extends Drawable {
        final Paint q = new Paint(Paint.ANTI_ALIAS_FLAG);
        final int z;
        float p;

        D(float k) {
            z = (int) (24 * k);
            q.setColor(Color.WHITE);
            q.setStrokeWidth(2 * k);
        }

        @Override
        public void draw(Canvas c) {
            final Rect b = getBounds();
            final float x = b.exactCenterX(), y = b.exactCenterY(), w = z * 3 / 8f, g = z / 4f;
            c.drawLine(x - w, y, x + w, y, q);
            for (int k = -1; k <= 1; k += 2) {
                c.drawLine(x - w, y + k * g * (1 - p), x + w - w * p, y + k * (g + (w - g) * p), q);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return z;
        }

        @Override
        public int getIntrinsicHeight() {
            return z;
        }

        @Override
        public void setAlpha(int a) {
            q.setAlpha(a);
        }

        @Override
        public void setColorFilter(ColorFilter f) {
            q.setColorFilter(f);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
