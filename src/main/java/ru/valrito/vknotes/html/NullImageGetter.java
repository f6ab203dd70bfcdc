/*
 * Returns no drawable for any img tag, so fromHtml falls back to its placeholder and no image is
 * loaded.
 */
package ru.valrito.vknotes.html;

import android.graphics.drawable.Drawable;
import android.text.Html;

final class NullImageGetter implements Html.ImageGetter {

    @Override
    public Drawable getDrawable(String source) {
        return null;
    }
}
