/*
 * Screen for writing a new note. The host activity must implement OnAddNoteFragmentListener and
 * receives the title and plain text when the Done menu item is picked. On resume the screen pushes
 * the shared FAB out of view, stops the toolbar from scrolling, sets the title and calls
 * showDrawerArrow on a MainActivity host; NotesListFragment undoes the FAB and toolbar changes on
 * its own resume. The keyboard is toggled open once the activity is created.
 */
package ru.valrito.vknotes.view.b;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import ru.valrito.vknotes.R;
import ru.valrito.vknotes.databinding.FragmentAddNoteBinding;
import ru.valrito.vknotes.html.HtmlUtils;
import ru.valrito.vknotes.view.activities.MainActivity;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AddNoteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AddNoteFragment extends Fragment {
    /**
     * The host activity, cast in onAttach and cleared in onDetach, so a menu click that comes late
     * sends nothing.
     */
    private OnAddNoteFragmentListener listener;
    private FragmentAddNoteBinding binding;

    public AddNoteFragment() {
        // Required empty public constructor
    }

    public static AddNoteFragment newInstance() {
        return new AddNoteFragment();
    }

    /**
     * An empty title is replaced by the note_dated text followed by the current time in yyyy-MM-dd
     * hh:mm:ss form. The body is converted from spans to plain text before it is sent. When
     * listener is null, for example after onDetach() has cleared it, the save is dropped.
     */
    private void saveNote(String title, Spanned text) {
        // Example: an empty title becomes the note_dated string directly followed by the formatted
        // current time. A title of one space is not empty and is kept as it is.
        if (title.isEmpty())
            title = getString(R.string.note_dated) + DateFormat
                    .format("yyyy-MM-dd hh:mm:ss", System.currentTimeMillis()).toString();
        String plainText = HtmlUtils.toPlainText(text);

        if (listener != null) {
            listener.onNoteAdded(title, plainText);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAddNoteBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        // Without this call, onCreateOptionsMenu is not invoked and the Done action does not
        // appear.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that lacks the interface fails here with a message naming it, so the mismatch
            // shows up at attach time rather than on the first save.
            listener = ((OnAddNoteFragmentListener) context);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnAddNoteFragmentListener");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add_note, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_done:
                saveNote(binding.editTextNotesTitle.getText().toString(),
                        binding.editTextNotesText.getText());
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard with SHOW_FORCED so it opens for typing as the screen appears.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void onResume() {
        super.onResume();

        FloatingActionButton fab = getActivity().findViewById(R.id.fab);
        // Moves the activity's FAB 1000 pixels down to take it out of view while adding.
        // NotesListFragment.onResume and FabDetachListener set it back to 0.
        fab.setTranslationY(1000);

        View toolbar = getActivity().findViewById(R.id.toolbar);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        // Zero flags keep the toolbar from scrolling away; NotesListFragment sets its own flags
        // again on resume.
        params.setScrollFlags(0);

        Activity activity = getActivity();
        activity.setTitle(R.string.title_fragment_add_note);

        // The drawer arrow is switched only for a MainActivity host; other hosts are left as they
        // are.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.showDrawerArrow();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
