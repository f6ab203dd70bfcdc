/*
 * Drives MainActivity under Robolectric against the local VK API server, covering sign-in and
 * log-out, paging, refresh, add, edit, delete with undo, share, the restart caches and failure
 * messages. Each test signs in, seeds notes on the server through api("notes.add", ...), then
 * calls open() to build the activity and wait for its list. The helpers act as a user would:
 * pull() drags the refresh layout, pickFromPopup() opens a row's menu, and edit() fills the editor
 * and presses done. Results are checked on screen, through main.notes and the ListView rows, and
 * on the server, through serverNotes().
 */
package ru.valrito.vknotes.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import ru.valrito.vknotes.AppHost;
import ru.valrito.vknotes.R;
import vkapi.VkApiServer;

/** The notes jobs, run from the app's own screens against the VK API replacement. */
public class NotesTest extends AppHost {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Opens the main screen, once signed in, and waits until it lists count notes. */
    private void open(int count) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Relational operators bind tighter than ==, so the second part reads (has rows) == (count
        // > 0). For open(0) the list must be empty, and otherwise it must have rows, so the wait
        // ends only once the adapter has caught up with main.notes.
        waitUntil(() -> main.notes.size() == count && list().getChildCount() > 0 == count > 0);
    }

    private void addNotes(int count) throws Exception {
        for (int i = 1; i <= count; i++) {
            // Titles run "Note 1" to "Note count" in the order they are added, and the tests
            // expect the last added first, so with three notes row 0 is "Note 3".
            api("notes.add", "title", "Note " + i, "text", "Text " + i);
        }
    }

    private JSONArray serverNotes() {
        try {
            // Asks for 100 notes so that the 45 of the largest test come back in one call; any
            // failure is rethrown unchecked, so callers need not catch a checked exception.
            return api("notes.get", "count", 100).getJSONObject("response").getJSONArray("items");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The list now shown; a fragment's view is made anew when it comes back. */
    private ListView list() {
        return main.findViewById(R.id.recyclerViewNotes);
    }

    private String title(int row) {
        return ((TextView) list().getChildAt(row).findViewById(R.id.textViewTitle)).getText().toString();
    }

    private void pull() {
        final View swipe = main.findViewById(R.id.swipeRefreshLayout);
        // All four events share this down and event time. x stays at 100 while y goes 20, 120, 300
        // and the finger lifts at 300: a 280 px downward drag that ends in an up, as a real pull
        // does.
        final long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 120},
                {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, step[0], 100, step[1], 0));
        }
    }

    private void pickFromPopup(int row, int item) {
        list().getChildAt(row).findViewById(R.id.imageViewMore).performClick();
        // The click shows the row's popup, and the chosen item goes straight to the popup's click
        // listener, which is the same call a tap on that item makes.
        final PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    private void edit(int row, String newTitle) throws Exception {
        list().getChildAt(row).performClick();
        // The title field exists only once the editor is shown, so the test waits for it before
        // setting its text.
        waitUntil(() -> main.findViewById(R.id.editTextNotesTitle) != null);
        ((EditText) main.findViewById(R.id.editTextNotesTitle)).setText(newTitle);
        shadowOf(main).clickMenuItem(R.id.action_done);
    }

    private View snackbarButton(String label) {
        final ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches the label as a case-insensitive substring over the whole
        // window, so the snackbar's action is found wherever it is attached; null means none is
        // shown.
        main.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void signInLeadsToTheNotesAndLogOutBack() throws Exception {
        // Before sign-in, a new main screen starts LoginActivity and finishes itself.
        final MainActivity fresh = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fresh.isFinishing());

        assertEquals(MainActivity.class.getName(), signIn().getComponent().getClassName());
        open(0);
        assertFalse(main.isFinishing());
        ((ViewGroup) main.findViewById(R.id.navView)).getChildAt(2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !com.vk.sdk.VKSdk.isLoggedIn());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void startListsTheServersNotesNewestFirstWithTheProfile() throws Exception {
        signIn();
        addNotes(3);
        open(3);
        assertEquals("Note 3", title(0));
        assertEquals("Note 1", title(2));
        assertEquals("Ivan Petrov", main.nameView.getText().toString());
        assertEquals("Notes: 3", main.notesCountView.getText().toString());
        waitUntil(() -> main.photoView.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void pullToRefreshReloads() throws Exception {
        signIn();
        addNotes(1);
        open(1);
        api("notes.add", "title", "Fresh", "text", "");
        pull();
        waitUntil(() -> main.notes.size() == 2);
        assertEquals("Fresh", title(0));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPagesInOrder() throws Exception {
        signIn();
        addNotes(45);
        open(20);
        // Pages hold 20 notes, so scrolling to the last row goes from 20 to 40, then loads the
        // last 5 for 45; checking getCount as well means the adapter has shown each page.
        for (int loaded : new int[]{40, 45}) {
            list().setSelection(list().getCount() - 1);
            waitUntil(() -> main.notes.size() == loaded && list().getCount() == loaded);
        }
        // Ids run from 45 down to 1, with none missing or repeated, so the pages were appended in
        // order.
        for (int i = 0; i < 45; i++) {
            assertEquals(45 - i, main.notes.get(i).getId());
        }
    }

    @Test
    public void addAndEditChangeTheServerAndTheList() throws Exception {
        signIn();
        addNotes(1);
        open(1);
        // Only the text is filled in; with no title, the saved note gets a title of "Note " plus
        // the date and time.
        main.findViewById(R.id.fab).performClick();
        waitUntil(() -> main.findViewById(R.id.editTextNotesText) != null);
        ((EditText) main.findViewById(R.id.editTextNotesText)).setText("Body");
        shadowOf(main).clickMenuItem(R.id.action_done);
        waitUntil(() -> main.notes.size() == 2);
        final String dated = serverNotes().getJSONObject(0).getString("title");
        assertTrue(dated, dated.matches("Note \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        waitUntil(() -> title(0).equals(dated));

        // a second edit of the same note must still reach it
        for (String newTitle : new String[]{"Edited", "Edited again"}) {
            edit(0, newTitle);
            waitUntil(() -> list().getChildCount() == 2 && title(0).equals(newTitle));
            assertEquals(newTitle, serverNotes().getJSONObject(0).getString("title"));
        }
    }

    @Test
    public void undoKeepsADeletedNoteAndADismissedSnackbarDeletesIt() throws Exception {
        signIn();
        addNotes(2);
        open(2);
        // Deleting removes the row at once but offers Undo. The 5 s of idle time runs past the
        // snackbar's 2750 ms timeout, which shows that the undone note is not deleted later.
        pickFromPopup(0, R.id.action_delete);
        waitUntil(() -> snackbarButton("Undo") != null);
        assertEquals(1, main.notes.size());
        snackbarButton("Undo").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, main.notes.size());
        assertEquals(2, serverNotes().length());

        pickFromPopup(0, R.id.action_delete);
        // With no undo, the snackbar times out within the 5 s and the delete reaches the server;
        // row 0 held the newest note, Note 2, so Note 1 remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, list().getCount());
        waitUntil(() -> serverNotes().length() == 1);
        assertEquals("Note 1", serverNotes().getJSONObject(0).getString("title"));
    }

    @Test
    public void shareSendsTitleRuleAndPlainText() throws Exception {
        signIn();
        api("notes.add", "title", "Plan", "text", "<div class=\"wikiText\">one\n<b>two</b></div>");
        open(1);
        final ComponentName target = new ComponentName("org.example.share", "Share");
        // Registers an activity that takes ACTION_SEND with text/plain in the default category, so
        // the share intent has a target and is recorded as started.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(target);
        final IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(target, filter);
        pickFromPopup(0, R.id.action_share);
        // The title, then a rule of 15 underscores, a blank line, and the body with its markup
        // stripped but its newline kept.
        assertEquals("Plan\n_______________\n\none\ntwo",
                shadowOf(main).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void restartFillsTheFirst20NotesAndTheHeaderFromTheCaches() throws Exception {
        signIn();
        addNotes(25);
        open(20);
        // Row 19 is the last row of the first page, so selecting it loads the remaining 5.
        list().setSelection(19);
        waitUntil(() -> main.notes.size() == 25);
        controller.pause().stop().destroy();
        // With the activity destroyed and the server stopped, the new activity can only fill
        // itself from its caches: 20 notes, though 25 were loaded, and a header that still counts
        // 25.
        server.stop();

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(20, main.notes.size());
        assertEquals(25, main.notes.get(0).getId());
        assertEquals("Ivan Petrov", main.nameView.getText().toString());
        assertEquals("Notes: 25", main.notesCountView.getText().toString());
        waitUntil(() -> list().getCount() == 20 && title(0).equals("Note 25"));
    }

    @Test
    public void failuresShowTheRepeatSnackbarOrTheApiErrorToast() throws Exception {
        signIn();
        addNotes(1);
        open(1);
        // The greedy .*: drops everything up to the last colon, so a url ending ":8123" gives
        // 8123; the new server reuses that port and the SDK's token.
        final int port = Integer.parseInt(server.url().replaceAll(".*:", ""));
        server.stop();
        pull();
        waitUntil(() -> snackbarButton("Repeat") != null);

        server = new VkApiServer(port, com.vk.sdk.VKSdk.token());
        api("notes.add", "title", "Back", "text", "");
        snackbarButton("Repeat").performClick();
        waitUntil(() -> title(0).equals("Back"));

        // Removes the note behind row 0 on the server, so the edit fails with the API's not-found
        // error, which is shown as a toast.
        api("notes.delete", "note_id", 1);
        edit(0, "Lost");
        waitUntil(() -> "Error:\nNote not found".equals(ShadowToast.getTextOfLatestToast()));
    }
}
