// Stand-in for the design FloatingActionButton: an ImageButton shown and hidden by show() and hide().
package android.support.design.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    final Paint word = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingActionButton(Context c, AttributeSet a) {
        super(c, a);
        word.setColor(Color.WHITE);
        word.setTextAlign(Paint.Align.CENTER);
        word.setTextSize(14 * c.getResources().getDisplayMetrics().density);
    }

    /**
     * The placeholder art has no icon, so the button shows its description as a word.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The library draws only the image; this stub also draws the content description as text.
        if (getContentDescription() != null) {
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f,
                    (getHeight() - word.ascent() - word.descent()) / 2f, word);
        }
    }

    public void show() {
        // Visibility changes at once here, whereas the library animates the button in and out.
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Hears the nested scrolls that CoordinatorLayout passes on.
     */
    public static class Behavior {
        public boolean onStartNestedScroll(CoordinatorLayout parent, FloatingActionButton child, View directTarget,
                         View target, int axes) {
            return false;
        }

        public void onNestedScroll(CoordinatorLayout parent, FloatingActionButton child, View target,
                      int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        }
    }
}
