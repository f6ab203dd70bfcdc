/*
 * Shows the notes in a RecyclerView inside a SwipeRefreshLayout and keeps its own notes array.
 * Callbacks in the activity package change that array through the public edit methods, and each
 * edit pairs the list change with an adapter notification. The host must implement
 * NoteActionListener; it is asked for data through refresh, which runs once on the first view
 * creation. onCreateView adds a PagingScrollListener, setNotes swaps in a LoadMoreScrollListener,
 * and the error paths clear them. onResume brings back the FAB, the toolbar scroll flags, the app
 * title and the drawer menu icon.
 */
package ru.valrito.vknotes.view.b;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import ru.valrito.vknotes.R;
import ru.valrito.vknotes.databinding.FragmentNotesListBinding;
import ru.valrito.vknotes.model.VKApiNote;
import ru.valrito.vknotes.model.VKNotesArray;
import ru.valrito.vknotes.pagination.OnItemClickListener;
import ru.valrito.vknotes.view.activities.MainActivity;
import ru.valrito.vknotes.view.adapters.NotesAdapter;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NotesListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NotesListFragment extends Fragment {
    private FragmentNotesListBinding binding;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    /**
     * Owned by this fragment and separate from the activity's list. It is final, so it is changed
     * in place rather than replaced, and the instance given to the adapter stays the one edited
     * here.
     */
    final VKNotesArray notes = new VKNotesArray();
    private NotesAdapter adapter;
    /**
     * Built with this fragment, 0 and a LEFT|RIGHT direction mask, and attached to the
     * RecyclerView in onCreateView.
     */
    private final ItemTouchHelper itemTouchHelper =
            new ItemTouchHelper(new NoteSwipeCallback(this, 0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT));
    /**
     * Set on the first onCreateView that has no saved state, so refresh runs once per instance;
     * later view rebuilds reuse the notes already held.
     */
    private boolean loaded;
    NoteActionListener listener;

    /**
     * Set in onCreateView. The post calls in startRefreshing and stopRefreshing need it, so those
     * methods cannot run before the view exists.
     */
    SwipeRefreshLayout swipeRefresh;

    private final OnItemClickListener adapterListener = new NoteItemListener(this);

    public NotesListFragment() {
        // Required empty public constructor
    }

    /**
     * Cached notes travel in the arguments and are copied into notes in onCreate(Bundle) only when
     * non-empty.
     */
    public static NotesListFragment newInstance(VKNotesArray notes) {
        NotesListFragment fragment = new NotesListFragment();
        Bundle args = new Bundle();
        args.putSerializable("cachedNotes", notes);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * position indexes notes. The card is taken as the third ancestor of the clicked view, which
     * depends on how the item layout is nested, and it goes to NoteMenuListener with the note and
     * its id.
     */
    void showNotePopupMenu(View view, int position) {
        VKApiNote note = notes.get(position);
        int id = note.getId();
        View cardView = (View) view.getParent().getParent().getParent();

        PopupMenu popupMenu = new PopupMenu(getContext(), view, Gravity.END);
        popupMenu.getMenuInflater().inflate(R.menu.menu_popup, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new NoteMenuListener(this, position, note, cardView, id));
        popupMenu.show();
    }

    private void startRefreshing() {
        // Posting queues the change on the view's message queue, so it runs on the UI thread after
        // the current pass.
        swipeRefresh.post(new RefreshStarter(this));
    }

    private void stopRefreshing() {
        swipeRefresh.post(new RefreshStopper(this));
    }

    /**
     * Show refreshing and request notes from the listener
     */
    public void refresh() {
        startRefreshing();
        // The spinner starts even when there is no listener, and in that case no request is made.
        if (listener != null)
            listener.onRefreshRequested();
    }

    /**
     * Mark refreshing as complete
     */
    public void refreshDone() {
        stopRefreshing();
    }

    /**
     * Stop refreshing and reset scroll listener
     */
    public void resetAndStopRefreshing() {
        // Removes every scroll listener, including the paging one, so scrolling reaches no
        // listener until setNotes adds a LoadMoreScrollListener.
        recyclerView.clearOnScrollListeners();
        stopRefreshing();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotesListBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        recyclerView = binding.recyclerViewNotes;
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new NotesAdapter(notes, adapterListener);
        adapter.registerAdapterDataObserver(new NoteDataObserver(this));
        recyclerView.setAdapter(adapter);
        // Needs binding, which is why it follows inflate. With no cached notes, the empty view
        // shows and the swipe layout is hidden.
        updateEmptyView();

        swipeRefresh = binding.swipeRefreshLayout;
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.accent));
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager));
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Both conditions must hold for the initial refresh: savedInstanceState is null on a fresh
        // start, and loaded blocks view rebuilds of the same instance.
        if (savedInstanceState == null && !loaded) {
            loaded = true;
            refresh();
        }

        return rootView;
    }

    /**
     * Insert note
     *
     * @param index Note index in notes list
     * @param note  Note
     */
    public void insertNote(int index, VKApiNote note) {
        notes.add(index, note);
        adapter.notifyItemInserted(index);
        // When the first row is fully visible, the list is scrolled to 0 so it stays at its top; a
        // user scrolled further down keeps their place.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
            layoutManager.scrollToPosition(0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = ((NoteActionListener) context);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnNotesListFragmentListener");
        }
    }

    /**
     * Prepend note to start of notes list
     *
     * @param note Note
     */
    public void prependNote(VKApiNote note) {
        notes.add(0, note);
        adapter.notifyItemInserted(0);
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0)
            layoutManager.scrollToPosition(0);
    }

    /**
     * Remove note
     *
     * @param index Note index in notes list
     */
    public void removeNote(int index) {
        // index must be a valid position in notes; the adapter is told about that single row only.
        notes.remove(index);
        adapter.notifyItemRemoved(index);
    }

    /**
     * Replace note
     *
     * @param index Note index in notes list
     * @param note  Note
     */
    public void replaceNote(int index, VKApiNote note) {
        notes.set(index, note);
        adapter.notifyItemChanged(index);
    }

    /**
     * Replace notes list, reset scroll listener and stop refreshing
     *
     * @param array New notes list
     */
    public void setNotes(VKNotesArray array) {
        // array must be a different object from notes, because clear runs before addAll.
        notes.clear();
        notes.addAll(array);
        recyclerView.clearOnScrollListeners();
        // The old listeners are cleared before the new one is added, so after a sync a single
        // LoadMoreScrollListener is registered here.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, layoutManager));
        adapter.notifyDataSetChanged();
        stopRefreshing();
    }

    /**
     * Replace notes data
     *
     * @param array New notes list
     */
    public void updateNotes(VKNotesArray array) {
        // Unlike setNotes, this leaves the scroll listeners and the spinner as they are.
        notes.clear();
        notes.addAll(array);
        adapter.notifyDataSetChanged();
    }

    /**
     * Update empty view visibility
     */
    final void updateEmptyView() {
        // Reads the fragment's notes, not the adapter count. With zero notes the swipe layout is
        // GONE, so pull-to-refresh cannot be used until notes arrive.
        if (notes.isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.swipeRefreshLayout.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            VKNotesArray cachedNotes = (VKNotesArray) getArguments().getSerializable("cachedNotes");
            // An empty cache leaves notes untouched for the initial refresh.
            if (!cachedNotes.isEmpty()) {
                notes.clear();
                notes.addAll(cachedNotes);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Hide keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();

        FloatingActionButton fab = getActivity().findViewById(R.id.fab);
        // Undoes the 1000-pixel shift set by the add and edit screens before showing the FAB.
        fab.setTranslationY(0);
        fab.show();

        View toolbar = getActivity().findViewById(R.id.toolbar);
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        // Restores the scroll flags that the add and edit screens set to 0.
        params.setScrollFlags(5);

        Activity activity = getActivity();
        getActivity().setTitle(R.string.app_name);

        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.showDrawerMenu();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
