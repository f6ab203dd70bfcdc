/*
 * Binds the add-note layout's title and text fields, which are found by id once when the binding
 * is built. The layout has no variables, so the fields are never filled by a binding pass; their
 * text is whatever is typed into them.
 */
package ru.valrito.vknotes.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import ru.valrito.vknotes.R;

/**
 * Binding for the fragment_add_note layout: the title and text fields.
 */
public class FragmentAddNoteBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final EditText editTextNotesText;
   public final EditText editTextNotesTitle;
   private final LinearLayout rootView;

   static {
      sViewsWithIds.put(R.id.editTextNotesTitle, 1);
      sViewsWithIds.put(R.id.editTextNotesText, 2);
   }

   public FragmentAddNoteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Three slots: the LinearLayout root, the title field at 1 and the text field at 2.
      Object[] views = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.editTextNotesText = (EditText)views[2];
      this.editTextNotesTitle = (EditText)views[1];
      this.rootView = (LinearLayout)views[0];
      this.rootView.setTag(null);
      this.setRootTag(root);
   }

   public static FragmentAddNoteBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      // Throws for any view that is not tagged as the root of fragment_add_note.
      if("layout/fragment_add_note_0".equals(view.getTag())) {
         return new FragmentAddNoteBinding(bindingComponent, view);
      } else {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      }
   }

   public static FragmentAddNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Inflates fragment_add_note with the default binding component; the cast relies on this
      // class being that layout's binding.
      return (FragmentAddNoteBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_add_note, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   // This layout has no variables, so there is never anything to bind.
   @Override
   protected void executeBindings() {
   }

   @Override
   public boolean hasPendingBindings() {
      return false;
   }
}
