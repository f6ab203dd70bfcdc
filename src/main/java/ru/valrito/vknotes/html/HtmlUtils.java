/*
 * Turns VK wiki-note HTML into styled text. The parser first strips a known wikiText wrapper div
 * from the start and a closing div from the end. It then changes newlines to br tags and parses
 * the result with Html.fromHtml, using no images and the custom tag handler.
 */
package ru.valrito.vknotes.html;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

public class HtmlUtils {

    public static Spanned parseWikiText(String wikiText) {
        Spanned text;
        if (!TextUtils.isEmpty(wikiText)) {
            final String s4 = "<div class=\"wikiText\"><!--4-->";
            final String div = "<div class=\"wikiText\">";
            final String divClose = "</div>";

            int start = 0;
            int end = 0;
            if (wikiText.startsWith(s4)) {
                start = s4.length();
            } else if (wikiText.startsWith(div)) {
                start = div.length();
            }
            if (wikiText.endsWith(divClose)) {
                end = divClose.length();
            }
            // Example: for <div class="wikiText">Hi</div>, start is 22 and end is 6, which leaves
            // "Hi".
            String filteredText = wikiText.substring(start, wikiText.length() - end);
            // HTML parsing collapses raw newlines, so they are turned into br tags to keep the
            // line breaks.
            filteredText = filteredText.replace("\n", "<br>");
            // A fresh handler per call means the list stack and the counter start empty.
            text = Html.fromHtml(filteredText, new NullImageGetter(), new HtmlTagHandler());
            Log.d("VK_NOTES_LOG_TAG", "wikiText = " + wikiText + "; text = " + text);
        } else {
            text = Html.fromHtml("");
        }
        return text;
    }

    public static String toPlainText(Spanned spannedText) {
        return spannedText.toString();
    }



}
