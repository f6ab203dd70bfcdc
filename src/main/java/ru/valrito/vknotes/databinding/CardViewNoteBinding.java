/*
 * Shows one note on a list card. setNote stores the note, marks it dirty and requests a rebind;
 * executeBindings later copies the title and the parsed wiki text into the card's two text views.
 * The dirty flags start with every bit set, so the first pass runs even before any note is set.
 * The view model is stored but no binding pass reads it.
 */
package ru.valrito.vknotes.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ru.valrito.vknotes.R;
import ru.valrito.vknotes.html.HtmlUtils;
import ru.valrito.vknotes.model.VKApiNote;
import ru.valrito.vknotes.pagination.OnItemClickListener;

/**
 * Binding for the card_view_note layout, one card of the notes list. Its note variable fills the
 * title and, through HtmlUtils.parseWikiText, the text; its view model is the list's click
 * listener.
 */
public class CardViewNoteBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final FrameLayout cardView;
   public final ImageView imageViewMore;
   /**
    * Bit 0 marks the note as changed, and all bits set means nothing has been bound yet; the field
    * is read and written under this object's lock.
    */
   private long mDirtyFlags;
   private VKApiNote mNote;
   private OnItemClickListener mViewModel;
   public final TextView textViewText;
   public final TextView textViewTitle;
   public final View viewDivider;

   static {
      sViewsWithIds.put(R.id.textViewTitle, 1);
      sViewsWithIds.put(R.id.imageViewMore, 2);
      sViewsWithIds.put(R.id.viewDivider, 3);
      sViewsWithIds.put(R.id.textViewText, 4);
   }

   public CardViewNoteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Every bit is set, so hasPendingBindings reports true until the first executeBindings runs.
      this.mDirtyFlags = -1L;
      // Five slots: the card root plus the four ids above.
      Object[] views = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.cardView = (FrameLayout)views[0];
      this.cardView.setTag(null);
      this.imageViewMore = (ImageView)views[2];
      this.textViewText = (TextView)views[4];
      this.textViewTitle = (TextView)views[1];
      this.viewDivider = (View)views[3];
      this.setRootTag(root);
   }

   public static CardViewNoteBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
      if("layout/card_view_note_0".equals(view.getTag())) {
         return new CardViewNoteBinding(bindingComponent, view);
      } else {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      }
   }

   public static CardViewNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil inflates card_view_note and returns its binding; the cast holds because
      // this is that layout's binding class.
      return (CardViewNoteBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.card_view_note, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
   }

   public void setNote(VKApiNote note) {
      this.mNote = note;
      // The flag changes under the same lock that executeBindings and hasPendingBindings use when
      // they read it.
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }
      // The text views are not set here; the pending binding pass writes them.
      this.requestRebind();
   }

   public void setViewModel(OnItemClickListener viewModel) {
      // Only stores the listener; it sets no dirty bit and requests no rebind.
      this.mViewModel = viewModel;
   }

   // A null note leaves both text views as they are.
   @Override
   protected void executeBindings() {
      VKApiNote note;
      synchronized(this) {
         // The flags are cleared and the note is read in one locked step, so a setNote that comes
         // after this sets its bit again for the next pass.
         this.mDirtyFlags = 0L;
         note = this.mNote;
      }
      if(note != null) {
         this.textViewTitle.setText(note.getTitle());
         // The card shows styled text rather than raw markup; a note text of <b>b</b> shows as a
         // bold b.
         this.textViewText.setText(HtmlUtils.parseWikiText(note.getText()));
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }
}
