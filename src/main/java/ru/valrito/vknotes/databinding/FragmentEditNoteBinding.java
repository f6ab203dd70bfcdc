package ru.valrito.vknotes.databinding;

import android.a.l;
import android.a.u;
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
public class FragmentEditNoteBinding extends l {
   private static final u sBindingComponent = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final EditText editTextNotesText;
   public final EditText editTextNotesTitle;
   private long mDirtyFlags;
   private VKApiNote mNote;
   private final LinearLayout rootView;
   public final View viewDivider;

   static {
      sViewsWithIds.put(R.id.editTextNotesTitle, 1);
      sViewsWithIds.put(R.id.viewDivider, 2);
      sViewsWithIds.put(R.id.editTextNotesText, 3);
   }

   public FragmentEditNoteBinding(android.a.e bindingComponent, View root) {
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      Object[] views = a(bindingComponent, root, 4, sBindingComponent, sViewsWithIds);
      this.editTextNotesText = (EditText)views[3];
      this.editTextNotesTitle = (EditText)views[1];
      this.rootView = (LinearLayout)views[0];
      this.rootView.setTag(null);
      this.viewDivider = (View)views[2];
      this.a(root);
   }

   public static FragmentEditNoteBinding bind(View view, android.a.e bindingComponent) {
      if("layout/fragment_edit_note_0".equals(view.getTag())) {
         return new FragmentEditNoteBinding(bindingComponent, view);
      } else {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      }
   }

   public static FragmentEditNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return (FragmentEditNoteBinding)android.a.f.a(inflater, R.layout.fragment_edit_note, root, attachToRoot, android.a.f.a());
   }

   public void setNote(VKApiNote note) {
      this.mNote = note;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      this.f();
   }

   // A null note leaves both fields as they are.
   @Override
   protected void b() {
      VKApiNote note;
      synchronized(this) {
         this.mDirtyFlags = 0L;
         note = this.mNote;
      }
      if(note != null) {
         this.editTextNotesTitle.setText(note.getTitle());
         this.editTextNotesText.setText(HtmlUtils.parseWikiText(note.getText()));
      }
   }

   @Override
   public boolean c() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }
}
