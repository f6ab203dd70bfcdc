/*
 * Adds handling to Html.fromHtml for tags it leaves unstyled: ul, ol and dd nesting, closing li,
 * code, and strike or s. An opening code or strike tag drops a zero-width SPAN_MARK_MARK marker at
 * the current end of the text. The closing tag finds the newest marker of that span type and
 * applies a real span from the marker to the end. Open list tags are kept on a stack whose depth
 * sets the indent, and orderedListCounter numbers ol items. This state lives across one parse, so
 * each handler instance serves one fromHtml call.
 */
package ru.valrito.vknotes.html;

import android.text.Editable;
import android.text.Html;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;

import java.util.Vector;

import org.xml.sax.XMLReader;

class HtmlTagHandler implements Html.TagHandler {

    /**
     * Reset to 0 whenever any list tag opens or closes, so numbering also restarts after a nested
     * list closes.
     */
    private int orderedListCounter = 0;

    /**
     * Stack of open list tags. Its depth times 15 gives the item indent in pixels; for example,
     * two nested lists give 30.
     */
    private final Vector<String> listTags = new Vector<>();

    /**
     * Поиск последнего спана с типом spanType в редакторе editor.
     * @param editor редактор
     * @param spanType тип спана
     * @return последний найденный спан
     */
    private Object findLastSpan(Editable editor, Class<? extends ParcelableSpan> spanType) {
        Object span = null;
        Object[] spans = editor.getSpans(0, editor.length(), spanType);
        if (spans.length != 0) {
            // Walks backwards so the most recently added marker wins; null is returned when there
            // is none.
            for (int i = spans.length; i > 0; i--) {
                // Only markers match; spans already completed carry other flags and are skipped.
                if (editor.getSpanFlags(spans[i - 1]) == Spannable.SPAN_MARK_MARK) {
                    span = spans[i - 1];
                    break;
                }
            }
        }
        return span;
    }

    private void addListItem(Editable out) {
        // A closing li needs a list tag on the stack; if dd is on top, nothing is added.
        if (listTags.lastElement().equals("ul")) {
            out.append("\n");
            String[] lines = out.toString().split("\n");
            int lastIndex = lines.length - 1;
            // Split drops the trailing empty string, so the last entry is the item's own text. For
            // example, "a\nitem" becomes "a\nitem\n" (length 7), the last line is "item", and
            // start = 7 - 4 - 1 = 2, which is the 'i'.
            int start = out.length() - lines[lastIndex].length() - 1;
            out.setSpan(new BulletSpan(listTags.size() * 15), start, out.length(), 0);
        } else if (listTags.lastElement().equals("ol")) {
            orderedListCounter++;
            out.append("\n");
            String[] lines = out.toString().split("\n");
            int lastIndex = lines.length - 1;
            String indent = orderedListCounter + ". ";
            int start = out.length() - lines[lastIndex].length() - 1;
            // The "N. " prefix goes before the item text, so the margin span set next also covers
            // the number.
            out.insert(start, indent);
            out.setSpan(new LeadingMarginSpan.Standard(listTags.size() * 15), start, out.length(), 0);
        }
    }

    private void toggleStrikethrough(boolean opening, Editable out) {
        int len = out.length();
        if (opening) {
            out.setSpan(new StrikethroughSpan(), len, len, Spannable.SPAN_MARK_MARK);
        } else {
            Object succSpan = findLastSpan(out, StrikethroughSpan.class);
            int where = out.getSpanStart(succSpan);
            out.removeSpan(succSpan);
            // Empty strike content, where the close comes right after the open, yields no span.
            if (where != len) {
                out.setSpan(new StrikethroughSpan(), where, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable out, XMLReader xmlReader) {
        // dd shares the stack with ul and ol, so it deepens the indent but produces no bullets or
        // numbers of its own.
        if (tag.equals("ul") || tag.equals("ol") || tag.equals("dd")) {
            if (opening) {
                listTags.add(tag);
            } else {
                listTags.remove(listTags.lastIndexOf(tag));
            }
            orderedListCounter = 0;
        } else if (tag.equals("li") && !opening) {
            addListItem(out);
        }
        else if (tag.equalsIgnoreCase("code")) {
            if (opening) {
                out.setSpan(new TypefaceSpan("monospace"), out.length(), out.length(), Spannable.SPAN_MARK_MARK);
            } else {
                Object succSpan = findLastSpan(out, TypefaceSpan.class);
                int where = out.getSpanStart(succSpan);
                out.setSpan(new TypefaceSpan("monospace"), where, out.length(), 0);
            }
        }
        else if (tag.equalsIgnoreCase("strike") || tag.equals("s")) {
            toggleStrikethrough(opening, out);
        }
    }

}
