/*
 * Screen for viewing and changing one existing note, opened with the note, its list position and
 * three shared-element transition names in the arguments. onCreate restores the position and the
 * note. onCreateView binds the note and applies the names, so a transition can pair the title,
 * divider and text with views that carry the same names. Menu items report to the host's
 * OnEditNoteFragmentListener, each with the stored position: Done sends the edited title and text,
 * while Share and Delete send the note. onResume hides the FAB and pins the toolbar, as the add
 * screen does.
 */
package ru.valrito.vknotes.view.b;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import ru.valrito.vknotes.R;
import ru.valrito.vknotes.databinding.FragmentEditNoteBinding;
import ru.valrito.vknotes.model.VKApiNote;
import ru.valrito.vknotes.view.activities.MainActivity;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EditNoteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EditNoteFragment extends Fragment {
    private FragmentEditNoteBinding binding;
    /**
     * Deserialized from the arguments in onCreate, and null if the fragment has no arguments.
     * onOptionsItemSelected reads its id for every item.
     */
    private VKApiNote note;
    /**
     * Index of the note in the host's list, passed back unchanged with each edit, share and
     * delete. It is 0 when no arguments were set.
     */
    private int position;
    private OnEditNoteFragmentListener listener;

    public EditNoteFragment() {
        // Required empty public constructor
    }

    /**
     * Stores everything in the arguments Bundle so the values survive the framework recreating the
     * fragment. The note goes in through putSerializable, so VKApiNote must be Serializable.
     */
    public static EditNoteFragment newInstance(int position, VKApiNote note, String textViewNoteTitleTransName, String viewDividerTransName, String textViewNoteTextTransName) {
        EditNoteFragment fragment = new EditNoteFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("note", note);
        args.putString("textViewNoteTitleTransName", textViewNoteTitleTransName);
        args.putString("viewDividerTransName", viewDividerTransName);
        args.putString("textViewNoteTextTransName", textViewNoteTextTransName);
        fragment.setArguments(args);
        return fragment;
    }

    private void saveNote(int noteId, String title, Spanned text) {
        if (title.isEmpty())
            title = getString(R.string.note_dated) + DateFormat
                    .format("yyyy-MM-dd hh:mm:ss", System.currentTimeMillis()).toString();
        // toString keeps the characters and drops any spans, so formatting in the field is not
        // sent.
        String plainText = text.toString();

        if (listener != null) {
            // position comes from the field rather than a parameter; noteId is the one read from
            // note in onOptionsItemSelected.
            listener.onNoteEdited(position, noteId, title, plainText);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentEditNoteBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        // These empty defaults apply only when there are no arguments; a Bundle that lacks a key
        // still yields null from getString.
        String textViewNoteTitleTransName = "";
        String viewDividerTransName = "";
        String textViewNoteTextTransName = "";

        Bundle bundle = getArguments();
        if (bundle != null) {
            textViewNoteTitleTransName = bundle.getString("textViewNoteTitleTransName");
            viewDividerTransName = bundle.getString("viewDividerTransName");
            textViewNoteTextTransName = bundle.getString("textViewNoteTextTransName");
        }
        // setTransitionName exists from API 21, so older devices skip the shared-element names
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.editTextNotesTitle.setTransitionName(textViewNoteTitleTransName);
            binding.viewDivider.setTransitionName(viewDividerTransName);
            binding.editTextNotesText.setTransitionName(textViewNoteTextTransName);
        }
        // note comes from the arguments read in onCreate(Bundle).
        binding.setNote(note);
        // LinkMovementMethod lets the link spans in the body be tapped.
        binding.editTextNotesText.setMovementMethod(LinkMovementMethod.getInstance());
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails at attach time, with a message naming OnEditNoteFragmentListener, when the
            // host lacks the interface.
            listener = ((OnEditNoteFragmentListener) context);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnEditNoteFragmentListener");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit_note, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // Read before the switch, so the id is taken for every item, including the home button.
        int noteId = note.getId();
        switch (item.getItemId()) {
            case android.R.id.home:  // Identify the home button here
                // The home arrow acts as Back and returns to the previous screen.
                getActivity().onBackPressed();
                break;
            case R.id.action_done:
                saveNote(noteId, binding.editTextNotesTitle.getText().toString(),
                        binding.editTextNotesText.getText());
                break;
            case R.id.action_share:
                // Share and Delete are skipped quietly once onDetach has cleared listener.
                if (listener != null) {
                    listener.onNoteShared(position, note);
                }
                break;
            case R.id.action_delete:
                if (listener != null) {
                    listener.onNoteDeleted(position, noteId, note);
                }
                break;
            default:
                // Unknown ids go to the superclass, and its result is returned.
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            note = (VKApiNote) getArguments().getSerializable("note");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        FloatingActionButton fab = getActivity().findViewById(R.id.fab);
        // Applies the same 1000-pixel FAB shift and zero toolbar flags as AddNoteFragment;
        // NotesListFragment.onResume restores both.
        fab.setTranslationY(1000);

        View toolbar = getActivity().findViewById(R.id.toolbar);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        params.setScrollFlags(0);

        Activity activity = getActivity();
        activity.setTitle(R.string.title_fragment_edit_note);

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
