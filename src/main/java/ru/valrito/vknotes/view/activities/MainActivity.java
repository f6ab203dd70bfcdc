/*
 * Hosts the notes screens in one content frame and connects them to the VK notes API. Fragments
 * report user actions through the listener interfaces, this activity sends requests through
 * NotesApi, and small callback classes update the shared notes list and the notes-list fragment
 * when replies arrive. On create it wakes the VK session, restores cached notes and user info from
 * ObjectFileCache, and shows the notes list. On destroy it saves at most the first 20 notes and
 * the user info. Errors become either a toast or an indefinite snackbar whose action repeats the
 * failed request.
 */
package ru.valrito.vknotes.view.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.ShareCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.transition.Fade;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import ru.valrito.vknotes.R;
import ru.valrito.vknotes.data.ObjectFileCache;
import ru.valrito.vknotes.data.NotesApi;
import ru.valrito.vknotes.databinding.ActivityMainBinding;
import ru.valrito.vknotes.databinding.CardViewNoteBinding;
import ru.valrito.vknotes.html.HtmlUtils;
import ru.valrito.vknotes.model.VKApiNote;
import ru.valrito.vknotes.model.VKNotesArray;
import ru.valrito.vknotes.model.VKUserInfo;
import ru.valrito.vknotes.view.ChangeTransitionSet;
import ru.valrito.vknotes.view.NavigationDrawerToggle;
import ru.valrito.vknotes.view.b.AddNoteFragment;
import ru.valrito.vknotes.view.b.EditNoteFragment;
import ru.valrito.vknotes.view.b.NotesListFragment;
import ru.valrito.vknotes.view.b.NoteActionListener;
import ru.valrito.vknotes.view.b.OnAddNoteFragmentListener;
import ru.valrito.vknotes.view.b.OnEditNoteFragmentListener;

public class MainActivity extends AppCompatActivity implements OnAddNoteFragmentListener, OnEditNoteFragmentListener, NoteActionListener {

    private NavigationDrawerToggle drawerToggle;
    /**
     * The last error snackbar, kept so that a refresh can dismiss it while it is still shown or
     * queued.
     */
    private Snackbar snackbar;
    ActivityMainBinding binding;
    CircleImageView photoView;
    TextView nameView;
    TextView notesCountView;
    /**
     * True between onResume and onPause.
     */
    boolean resumed = false;

    /**
     * Built during construction with this activity as the context. Each cache is loaded only in
     * onCreate and saved only in onDestroy.
     */
    private final ObjectFileCache<VKNotesArray> notesStorage =
            new ObjectFileCache<>(this, "NOTES_ARRAY");
    private final ObjectFileCache<VKUserInfo> userStorage =
            new ObjectFileCache<>(this, "USER_INFO");

    final NotesApi notesApi = NotesApi.getInstance();

    /**
     * The single list that all screens share. The notes-list fragment gets this same instance, and
     * the callbacks change it by index, so its positions must stay in line with the fragment's
     * list.
     */
    final VKNotesArray notes = new VKNotesArray();
    VKUserInfo userInfo = new VKUserInfo();

    private final NavigationView.OnNavigationItemSelectedListener navigationListener = new NavigationItemListener(this);

    void showError(final com.vk.sdk.api.c error, final View.OnClickListener method) {
        // Only one branch runs. If error.b is non-null, a toast shows error.b.e. Otherwise, if a_4
        // is non-null, an indefinite snackbar offers to rerun the request through method. If both
        // are null, nothing is shown.
        if (error.b != null) {
            // error code 5 is not reported to the user
            if (error.b.d != 5) {
                Toast.makeText(this, "Error:\n" + error.b.e, Toast.LENGTH_LONG).show();
            }
        } else if (error.a_4 != null) {
            // The snackbar is anchored to the fab, so the fab is made visible first.
            if (!binding.contentMain.fab.isShown()) {
                binding.contentMain.fab.show();
            }

            snackbar = Snackbar
                    .make(binding.contentMain.fab, R.string.snackbar_error_text,
                            Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.snackbar_action_repeat, method);
            snackbar.getView()
                    .addOnAttachStateChangeListener(new FabDetachListener(this));
            snackbar.show();
        }
    }

    void loadNotesPage(final int offset) {
        this.notesApi.getNotesByIds(offset, new NoteAddedCallback(this));
    }

    private void openEditNote(final View view, final int index, final VKApiNote note) {
        // view is the clicked card. Its binding supplies the title, divider and text views that
        // become the shared elements.
        final CardViewNoteBinding binding = android.databinding.DataBindingUtil.bind(view);

        final TextView titleView = binding.textViewTitle;
        final View dividerView = binding.viewDivider;
        final TextView textView = binding.textViewText;

        // Empty names remain below API 21, where views have no transition names and no transitions
        // are set.
        String titleTransitionName = "";
        String dividerTransitionName = "";
        String textTransitionName = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            titleTransitionName = titleView.getTransitionName();
            dividerTransitionName = dividerView.getTransitionName();
            textTransitionName = textView.getTransitionName();
        }

        EditNoteFragment editNoteFragment = EditNoteFragment.newInstance(index, note,
                titleTransitionName, dividerTransitionName, textTransitionName);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            editNoteFragment.setSharedElementEnterTransition(new ChangeTransitionSet());
            editNoteFragment.setSharedElementReturnTransition(new ChangeTransitionSet());

            editNoteFragment.setEnterTransition(new Fade());
            editNoteFragment.setExitTransition(new Fade());
        }

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Each view is paired with the name the adapter gave it, for example
        // textViewNoteTitleTransName3 for position 3. EditNoteFragment.newInstance receives the
        // same three names.
        fragmentTransaction.addSharedElement(titleView, titleTransitionName);
        fragmentTransaction.addSharedElement(dividerView, dividerTransitionName);
        fragmentTransaction.addSharedElement(textView, textTransitionName);

        fragmentTransaction.replace(R.id.contentFrame, editNoteFragment, "editNoteFragment");
        // Added to the back stack so back returns to the list, and so the popBackStack calls in
        // the edit and delete handlers close the editor.
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    final void loginVk() {
        // Wakes the stored VK session; LoginStateListener receives the result.
        com.vk.sdk.VKSdk.wakeUpSession(this, new LoginStateListener(this));
    }

    final void openLogin() {
        final Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // finish closes this activity, so back from the login screen does not return to it.
        finish();
    }

    final void openAbout() {
        final Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    final void openNotesList() {
        // The fragment gets the shared notes instance, so later changes made by the callbacks act
        // on the same list.
        final NotesListFragment notesListFragment = NotesListFragment.newInstance(this.notes);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops one back-stack entry, such as an open editor or add screen, before the frame is
        // replaced. This list transaction itself is not added to the back stack.
        fragmentManager.popBackStack();

        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.replace(R.id.contentFrame, notesListFragment, "notesListFragment");
        fragmentTransaction.commit();
    }

    final void openAddNote() {
        final AddNoteFragment addNoteFragment = AddNoteFragment.newInstance();

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.replace(R.id.contentFrame, addNoteFragment, "addNoteFragment");
        fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    final void openMarketPage() {
        final String appPackageName = getPackageName();

        try {
            // Tries the market: URI first. If no app handles it, ActivityNotFoundException
            // triggers the fallback to the Play Store web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (final ActivityNotFoundException ex) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onLoadMore(final int offset) {
        this.notesApi.getNotesByOffset(offset, new NotesPageCallback(this));
    }

    @Override
    public void onNoteEdited(final int index, final int noteId, final String title, final String text) {
        // Closes the editor at once and sends the edit. The shared list and the list fragment
        // change only when NoteUpdateRequest gets a success reply. On failure, its retry action
        // calls this method again with the same values.
        getSupportFragmentManager().popBackStack();
        this.notesApi.editNote(noteId, title, text, new NoteUpdateRequest(this, title, text, index, noteId));
    }

    @Override
    public void onNoteDeleted(final int index, final int noteId, final VKApiNote note) {
        // The note is removed locally before any request is sent. NoteDeleteCallback sends the
        // server delete later, when the snackbar is dismissed.
        getSupportFragmentManager().popBackStack();
        this.notes.remove(index);

        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("notesListFragment");
        if (existingFragment != null) {
            if (existingFragment instanceof NotesListFragment) {
                ((NotesListFragment) existingFragment).removeNote(index);
            }
        }

        if (!binding.contentMain.fab.isShown()) {
            binding.contentMain.fab.show();
        }

        // The undo action runs NoteInsertClickListener with the same index and note, and
        // NoteDeleteCallback receives the dismiss event.
        Snackbar snackbar = Snackbar
                .make(binding.contentMain.fab, R.string.snackbar_note_deleted_text,
                        Snackbar.LENGTH_LONG)
                .setCallback(new NoteDeleteCallback(this, noteId, index, note))
                .setAction(R.string.snackbar_action_undo, new NoteInsertClickListener(this, index, note));
        // SnackbarDetachListener resets the fab's translationY when this snackbar view leaves the
        // window.
        snackbar.getView()
                .addOnAttachStateChangeListener(new SnackbarDetachListener(this));
        snackbar.show();
    }

    @Override
    public void onNoteShared(final int index, final VKApiNote note) {
        // Title and text are read from the shared list at index, not from the note argument. The
        // wiki markup is turned into plain text by HtmlUtils.parseWikiText, and a rule line joins
        // the title to the text.
        String title = this.notes.get(index).getTitle();
        title += "\n_______________\n\n";
        String text = this.notes.get(index).getText();
        text = HtmlUtils.parseWikiText(text).toString();

        final Intent shareIntent = ShareCompat.IntentBuilder.from(this).setType("text/plain")
                .setText(title + text).getIntent();
        // The intent is started only if some app can handle plain-text sharing, so nothing is
        // launched when none exists.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(shareIntent);
        }
    }

    @Override
    public void onNoteClick(final View view, final int index, final VKApiNote note) {
        openEditNote(view, index, note);
    }

    @Override
    public void onNoteAdded(final String title, final String text) {
        // Closes the add screen. NotesCountCallback receives the reply together with the title and
        // text that were sent.
        getSupportFragmentManager().popBackStack();
        this.notesApi.addNote(title, text, new NotesCountCallback(this, title, text));
    }

    @Override
    public void onRefreshRequested() {
        // Dismisses a pending error snackbar before the full reload starts.
        if ((snackbar != null) && snackbar.isShownOrQueued()) {
            snackbar.dismiss();
        }

        // Two separate requests, answered through NotesSyncCallback and UserProfileCallback.
        this.notesApi.getAllNotes(new NotesSyncCallback(this));
        this.notesApi.getCurrentUser(new UserProfileCallback(this));
    }

    public void showDrawerArrow() {
        drawerToggle.animateToArrow();
    }

    public void showDrawerMenu() {
        drawerToggle.animateToMenu();
    }

    @Override
    public void onBackPressed() {
        final DrawerLayout drawer = binding.drawerLayout;
        // An open drawer is closed first. Only when the drawer is closed does back reach the
        // fragment back stack or finish the activity.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle is given the new configuration so it can update its indicator.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The session wake-up starts before the layout is set.
        loginVk();

        binding = android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_main);

        setSupportActionBar(binding.contentMain.toolbar);

        binding.contentMain.fab.setOnClickListener(new RefreshClickListener(this));

        final DrawerLayout drawer = binding.drawerLayout;
        drawerToggle = new NavigationDrawerToggle(this, drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // When the toolbar navigation icon is not acting as the drawer indicator, taps on it go to
        // NavigateBackClickListener.
        drawerToggle.setToolbarNavigationClickListener(new NavigateBackClickListener(this));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        final NavigationView navigationView = binding.navView;
        navigationView.setNavigationItemSelectedListener(navigationListener);
        // The header at index 0 holds the photo, name and notes-count views, which are filled from
        // userInfo.
        final View header = navigationView.getHeaderView(0);
        photoView = (CircleImageView) header.findViewById(R.id.imageViewUserPhoto);
        nameView = (TextView) header.findViewById(R.id.textViewUserFullName);
        notesCountView = (TextView) header.findViewById(R.id.textViewUserNotesCount);

        VKNotesArray cachedNotes;

        // If the cache is missing or unreadable, the list stays empty. clear followed by addAll
        // keeps the same list instance that the fragments share.
        try {
            cachedNotes = this.notesStorage.load();

            this.notes.clear();
            this.notes.addAll(cachedNotes);
        } catch (IOException | ClassNotFoundException ex) {
            ex.printStackTrace();
        }

        try {
            // If loading fails, the default VKUserInfo created in the field stays in use and the
            // header keeps its layout values.
            this.userInfo = this.userStorage.load();

            nameView.setText(this.userInfo.getFullName());
            notesCountView.setText(this.userInfo.getNotesCount());

            // Glide keeps the downloaded source image in its disk cache and shows the white
            // background colour until the image loads.
            Glide.with(this)
                    .load(this.userInfo.getPhotoUrl())
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                    .placeholder(R.color.background_white)
                    .d()
                    .into(photoView);
        } catch (IOException | ClassNotFoundException ex) {
            ex.printStackTrace();
        }

        // The list fragment starts from whatever notes came from the cache.
        openNotesList();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returns true without inflating any items, so the options menu is empty.
        return true;
    }

    @Override
    protected void onDestroy() {
        final VKNotesArray result = new VKNotesArray();

        // Only the first 20 notes are cached. For example, 35 loaded notes save positions 0 to 19,
        // while 12 notes are all saved.
        if (this.notes.size() >= 20) {
            result.addAll(this.notes.subList(0, 20));
        } else {
            result.addAll(this.notes);
        }

        try {
            this.notesStorage.save(result);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        try {
            this.userStorage.save(this.userInfo);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Both saves happen before super.onDestroy runs.
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toggle handles the home button first. Its return value is ignored, and the default
        // handling also runs every time.
        drawerToggle.onOptionsItemSelected(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        this.resumed = false;

        super.onPause();
    }

    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the indicator in line with the drawer's state once the activity's state has been
        // restored.
        drawerToggle.syncState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumed = true;

        // Rechecked on every resume; when com.vk.sdk.VKSdk.isLoggedIn() is false, the login screen replaces
        // this one.
        if (!com.vk.sdk.VKSdk.isLoggedIn()) {
            openLogin();
        }
    }
}
