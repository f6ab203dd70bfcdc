/*
 * Fills the edit screen's fields from a note. setNote marks bit 0 dirty and requests a rebind, and
 * executeBindings later writes the title and the parsed wiki text into the two fields. Because the
 * fields are EditTexts, each later binding pass with a note overwrites whatever has been typed
 * into them.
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
import ru.valrito.vknotes.html.HtmlUtils;
import ru.valrito.vknotes.model.VKApiNote;

/**
 * Binding for the fragment_edit_note layout. Its note variable fills the title field and, through
 * HtmlUtils.parseWikiText, the text field.
 */
public class FragmentEditNoteBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final EditText editTextNotesText;
   public final EditText editTextNotesTitle;
   /**
    * Bit 0 marks a changed note; the field is read and written only under this object's lock.
    */
   private long mDirtyFlags;
   private VKApiNote mNote;
   private final LinearLayout rootView;
   public final View viewDivider;

   static {
      sViewsWithIds.put(R.id.editTextNotesTitle, 1);
      sViewsWithIds.put(R.id.viewDivider, 2);
      sViewsWithIds.put(R.id.editTextNotesText, 3);
   }

   public FragmentEditNoteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Setting every bit makes the first pass run even if no note is ever set; with a null note
      // that pass changes nothing.
      this.mDirtyFlags = -1L;
      // Four slots: the root, the title at 1, the divider at 2 and the text at 3.
      Object[] views = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      this.editTextNotesText = (EditText)views[3];
      this.editTextNotesTitle = (EditText)views[1];
      this.rootView = (LinearLayout)views[0];
      this.rootView.setTag(null);
      this.viewDivider = (View)views[2];
      this.setRootTag(root);
   }

   public static FragmentEditNoteBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      if("layout/fragment_edit_note_0".equals(view.getTag())) {
         return new FragmentEditNoteBinding(bindingComponent, view);
      } else {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      }
   }

   public static FragmentEditNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return (FragmentEditNoteBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_edit_note, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public void setNote(VKApiNote note) {
      this.mNote = note;
      synchronized(this) {
         // Uses the same lock as executeBindings and hasPendingBindings.
         this.mDirtyFlags |= 1L;
      }
      this.requestRebind();
   }

   // A null note leaves both fields as they are.
   @Override
   protected void executeBindings() {
      VKApiNote note;
      synchronized(this) {
         // The flags are cleared before the note is read, both under the lock, so a setNote that
         // races with this pass sets its bit again for another pass.
         this.mDirtyFlags = 0L;
         note = this.mNote;
      }
      if(note != null) {
         this.editTextNotesTitle.setText(note.getTitle());
         // The field gets the spanned result of parseWikiText, so a stored text of <div
         // class="wikiText">ab</div> shows as just ab.
         this.editTextNotesText.setText(HtmlUtils.parseWikiText(note.getText()));
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }
}
