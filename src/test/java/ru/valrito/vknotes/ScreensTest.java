/*
 * Drives the main screens against the local server. Each test signs in, seeds notes through the
 * API, opens MainActivity, and then taps, swipes and drags as a user would before checking what is
 * shown. open, shown and waitUntil wait on the main looper because notes and fragments arrive
 * asynchronously. Fragments are found by tag and must sit in contentFrame and be visible. The list
 * is a ListView reached by the id recyclerViewNotes.
 */
package ru.valrito.vknotes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import ru.valrito.vknotes.view.activities.AboutActivity;
import ru.valrito.vknotes.view.activities.MainActivity;
import ru.valrito.vknotes.view.b.AddNoteFragment;
import ru.valrito.vknotes.view.b.EditNoteFragment;

public class ScreensTest extends AppHost {
    /**
     * Set by open, which every test calls first.
     */
    MainActivity main;
    ListView list;

    /** Signs in, adds notes T1..Tn ("Body i") on the server and opens the list on them. */
    void open(int n) throws Exception {
        final Intent intent = signIn();
        // Notes are added before MainActivity starts, so its first load already sees them; T1 is
        // added first, which makes it the oldest.
        for (int i = 1; i <= n; i++) api("notes.add", "title", "T" + i, "text", "Body " + i);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        list = main.findViewById(R.id.recyclerViewNotes);
        // Parses as (childCount > 0) == (n > 0): with n 2 it waits for two notes and at least one
        // laid-out row, and with n 0 it waits for an empty adapter and no rows.
        waitUntil(() -> list.getCount() == n && list.getChildCount() > 0 == n > 0);
    }

    /**
     * Collects the text of every TextView under v, depth first and in child order; a view that is
     * not a group adds at most its own text.
     */
    static List<String> texts(View v) {
        final List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    List<String> titles() {
        final List<String> out = new ArrayList<>();
        // Reads only rows that are laid out, so titles returns the visible cards from top to
        // bottom.
        for (int i = 0; i < list.getChildCount(); i++) out.addAll(texts(list.getChildAt(i).findViewById(R.id.textViewTitle)));
        return out;
    }

    /**
     * Waits for the tag to appear, then fails if the fragment is not in contentFrame or its view
     * is not on screen.
     */
    Fragment shown(String tag) throws Exception {
        waitUntil(() -> main.getFragmentManager().findFragmentByTag(tag) != null);
        final Fragment f = main.getFragmentManager().findFragmentByTag(tag);
        assertEquals(R.id.contentFrame, f.getId());
        assertTrue(f.getView().isShown());
        return f;
    }

    /** Opens the drawer by the toolbar's home and taps its row i (1 Notes … 4 About). */
    void nav(int i) {
        // Row 0 of the navigation view is the header, so the menu entries start at row 1.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        ((ViewGroup) main.findViewById(R.id.navView)).getChildAt(i).performClick();
    }

    @Test
    public void listShowsNotesAndHomeOpensDrawer() throws Exception {
        open(2);
        // T2 is listed first because it was added last.
        assertEquals(List.of("T2", "T1"), titles());
        assertFalse(main.findViewById(R.id.emptyView).isShown());
        final ViewGroup nav = main.findViewById(R.id.navView);
        assertFalse(nav.isShown());
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(nav.isShown());
        // The user photo's parent is the navigation view's first child, the header that sits above
        // the four entries.
        assertSame(nav.getChildAt(0), nav.findViewById(R.id.imageViewUserPhoto).getParent());
        final List<String> t = texts(nav);
        // The menu titles are the last four texts under the drawer; any header texts come before
        // them.
        assertEquals(List.of("Notes", "Log out", "Rate the app", "About"), t.subList(t.size() - 4, t.size()));
    }

    @Test
    public void emptyViewWhenNoNotes() throws Exception {
        open(0);
        assertTrue(main.findViewById(R.id.emptyView).isShown());
        assertFalse(list.isShown());
    }

    @Test
    public void fabOpensAddScreenAndDoneReturnsToList() throws Exception {
        open(0);
        main.findViewById(R.id.fab).performClick();
        assertTrue(shown("addNoteFragment") instanceof AddNoteFragment);
        final Menu menu = ((android.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // Done is pressed with empty fields, and the test still expects a return to the list and
        // one new card.
        assertTrue(menu.performIdentifierAction(R.id.action_done, 0));
        waitUntil(() -> main.getFragmentManager().findFragmentByTag("addNoteFragment") == null);
        shown("notesListFragment");

        // the first note replaces the empty view, and deleting the last one brings it back
        list = main.findViewById(R.id.recyclerViewNotes);
        waitUntil(() -> list.getChildCount() == 1);
        assertTrue(list.isShown());
        assertFalse(main.findViewById(R.id.emptyView).isShown());
        // Deleting through the card's menu shows the empty view without any wait.
        list.getChildAt(0).findViewById(R.id.imageViewMore).performClick();
        final PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_delete));
        assertTrue(main.findViewById(R.id.emptyView).isShown());
    }

    @Test
    public void cardTapOpensEditorWithThatNote() throws Exception {
        open(2);
        // Row 1 is the older note, T1, so the editor showing T1 proves the tapped card's note is
        // the one passed on.
        list.getChildAt(1).performClick();
        final Fragment edit = shown("editNoteFragment");
        assertTrue(edit instanceof EditNoteFragment);
        // An EditText is a TextView, so texts returns its content; the body comes back as plain
        // Body 1 after parseWikiText.
        assertEquals(List.of("T1", "Body 1"), List.of(
                texts(edit.getView().findViewById(R.id.editTextNotesTitle)).get(0),
                texts(edit.getView().findViewById(R.id.editTextNotesText)).get(0)));
    }

    @Test
    public void moreIconOpensPopupMenu() throws Exception {
        open(1);
        list.getChildAt(0).findViewById(R.id.imageViewMore).performClick();
        final PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        final Menu m = popup.getMenu();
        assertEquals(3, m.size());
        assertEquals(List.of("Share", "Delete", "Edit"), List.of(m.getItem(0).getTitle().toString(),
                m.getItem(1).getTitle().toString(), m.getItem(2).getTitle().toString()));
    }

    @Test
    public void swipeRemovesCardAndOffersUndo() throws Exception {
        open(2);
        final View row = list.getChildAt(0);
        // The drag starts mid-row at 80% of the list's width and ends near the left edge, a
        // leftward swipe on the first and newest card.
        final float x = list.getWidth() * 0.8f, y = row.getTop() + row.getHeight() / 2f;
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, x}, {MotionEvent.ACTION_MOVE, x - 50},
                {MotionEvent.ACTION_MOVE, 10}, {MotionEvent.ACTION_UP, 10}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) e[0], e[1], y, 0));
        }
        // Only T1 is left, and the coordinator's last child holds the deletion message and its
        // Undo action.
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals(List.of("T1"), titles());
        final ViewGroup coordinator = (ViewGroup) main.findViewById(R.id.fab).getParent();
        assertEquals(List.of("Note deleted", "Undo"), texts(coordinator.getChildAt(coordinator.getChildCount() - 1)));
    }

    @Test
    public void backClosesTheDrawerFirstAndHomeLeavesTheAddScreen() throws Exception {
        open(1);
        final View nav = main.findViewById(R.id.navView);
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(nav.isShown());
        // Back with the drawer open only closes the drawer; the activity keeps running.
        main.onBackPressed();
        assertFalse(nav.isShown());
        assertFalse(main.isFinishing());

        main.findViewById(R.id.fab).performClick();
        shown("addNoteFragment");
        // Home on the add screen goes back to the list instead of opening the drawer.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        waitUntil(() -> main.getFragmentManager().findFragmentByTag("addNoteFragment") == null);
        shown("notesListFragment");
        assertFalse(nav.isShown());
    }

    @Test
    public void scrollingHidesAndShowsTheFabAndTheAddScreenMovesItAway() throws Exception {
        // Twenty notes give the list enough rows to scroll.
        open(20);
        final View fab = main.findViewById(R.id.fab);
        // Checked as each drag ends, before the looper runs: Robolectric's window is not in touch
        // mode, so a later layout would put the list back on its selected first row.
        for (float[] drag : new float[][]{{400, 100}, {100, 400}}) {
            for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, drag[0]},
                    {MotionEvent.ACTION_MOVE, (drag[0] + drag[1]) / 2}, {MotionEvent.ACTION_MOVE, drag[1]},
                    {MotionEvent.ACTION_UP, drag[1]}}) {
                // Each drag is a down, a middle move, an end move and an up at the same x; going
                // from 400 to 100 moves the finger up, which scrolls the list down.
                list.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) e[0], 100, e[1], 0));
            }
            // The fab is hidden after the 400-to-100 drag and shown after the 100-to-400 drag.
            assertEquals(drag[0] < drag[1], fab.isShown());
        }

        fab.performClick();
        shown("addNoteFragment");
        // Opening the add screen moves the fab down to a translationY of 1000, and going back
        // resets it to 0.
        assertEquals(1000, fab.getTranslationY(), 0);
        main.onBackPressed();
        shown("notesListFragment");
        assertEquals(0, fab.getTranslationY(), 0);
    }

    @Test
    public void drawerNotesShowsTheListAgainAndRateOpensTheStorePage() throws Exception {
        open(1);
        final Fragment before = shown("notesListFragment");
        nav(1);
        // Choosing Notes puts in a new list fragment, so the wait is for a different instance
        // under the same tag.
        waitUntil(() -> main.getFragmentManager().findFragmentByTag("notesListFragment") != before);
        shown("notesListFragment");
        assertFalse(main.findViewById(R.id.navView).isShown());
        assertEquals(1, ((ListView) main.findViewById(R.id.recyclerViewNotes)).getCount());

        nav(3);
        final Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // Rate starts a VIEW intent on the market: URI for this package.
        assertEquals("market://details?id=ru.valrito.vknotes", started.getDataString());
    }

    @Test
    public void aboutShowsVersionAndHomeGoesBack() throws Exception {
        open(0);
        nav(4);
        final Intent started = shadowOf(main).getNextStartedActivity();
        // The intent that About recorded is then used to build AboutActivity itself.
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        final AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        assertEquals(List.of("Version 1.0"), texts(about.findViewById(R.id.textViewAppVersion)));
        // Home on About is handled, returning true, and finishes the activity.
        assertTrue(about.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(about.isFinishing());
    }

    @Test
    public void logOutAsksFirst() throws Exception {
        open(0);
        nav(2);
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to log out?", shadowOf(dialog).getMessage().toString());
        // The question is left unanswered, so the user stays logged in and the main screen stays
        // open.
        assertTrue(com.vk.sdk.VKSdk.isLoggedIn());
        assertFalse(main.isFinishing());
    }
}
