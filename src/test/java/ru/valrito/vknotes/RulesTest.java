/*
 * Checks two rules. HtmlUtils.parseWikiText drops the wiki wrapper, keeps line breaks and turns
 * bold, code and strike tags into spans. A VKNotesArray parsed from a notes.get answer comes back
 * equal from ObjectFileCache and stops being equal once one note field changes.
 */
package ru.valrito.vknotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.valrito.vknotes.data.ObjectFileCache;
import ru.valrito.vknotes.html.HtmlUtils;
import ru.valrito.vknotes.model.VKNotesArray;

/** The rules under the jobs: wiki text parsing, and notes that stay equal through the cache. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Returns the span of the given type that covers exactly start to end; for "b-c-s" the bold b
     * needs a StyleSpan from 0 to 1. A missing span fails with its type and range in the message.
     */
    private static <T> T span(Spanned text, Class<T> type, int start, int end) {
        for (T span : text.getSpans(0, text.length(), type)) {
            if (text.getSpanStart(span) == start && text.getSpanEnd(span) == end) {
                return span;
            }
        }
        throw new AssertionError(type.getSimpleName() + " " + start + "-" + end + " in " + text);
    }

    @Test
    public void wikiTextLosesItsWrapperAndKeepsLinesAndStyles() {
        // The wrapper div and the leading comment are dropped while the newline stays, and a null
        // text gives empty text instead of an exception.
        assertEquals("a\nb", HtmlUtils.parseWikiText("<div class=\"wikiText\"><!--4-->a\nb</div>").toString());
        assertEquals("ab", HtmlUtils.parseWikiText("<div class=\"wikiText\">ab</div>").toString());
        assertEquals("", HtmlUtils.parseWikiText(null).toString());

        final Spanned styled = HtmlUtils.parseWikiText("<b>b</b>-<code>c</code>-<strike>s</strike>");
        assertEquals("b-c-s", styled.toString());
        span(styled, StyleSpan.class, 0, 1);
        // The code tag becomes a monospace TypefaceSpan at 2 to 3, where c lands after "b-".
        assertEquals("monospace", span(styled, TypefaceSpan.class, 2, 3).getFamily());
        span(styled, StrikethroughSpan.class, 4, 5);
    }

    @Test
    public void cachedNotesEqualAFreshAnswerUntilAFieldChanges() throws Exception {
        // The count of 7 differs from the two items, so getCount must come from the answer's count
        // and not from the list size.
        final String answer = "{\"response\":{\"count\":7,\"items\":["
                + "{\"id\":2,\"title\":\"B\",\"text\":\"b\"},{\"id\":1,\"title\":\"A\",\"text\":\"a\"}]}}";
        final VKNotesArray fresh = new VKNotesArray();
        fresh.parse(new JSONObject(answer));
        assertEquals(7, fresh.getCount());

        final ObjectFileCache<VKNotesArray> cache =
                new ObjectFileCache<>(RuntimeEnvironment.getApplication(), "NOTES_ARRAY");
        // Saving and loading through the same file name gives a deserialized object, not fresh
        // itself, so the equality checked next is by content.
        cache.save(fresh);
        final VKNotesArray cached = cache.load();
        assertEquals(fresh, cached);
        assertEquals(2, cached.size());

        // Changing one title in the loaded copy breaks equality, which shows that equals compares
        // note contents and that the copy holds its own notes.
        cached.get(1).title = "changed";
        assertNotEquals(fresh, cached);
    }
}
