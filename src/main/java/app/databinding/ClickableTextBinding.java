/*
 * Binds a text string and a click listener onto a layout holding an icon and a text view. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and pushes only the changed values to the views. setVariable lets
 * callers reach the same setters by numeric variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ClickableTextBinding extends ViewDataBinding {
   public final AppCompatImageView iconView;
   public final TextView textView;
   public View.OnClickListener clickListener;
   public long mDirtyFlags;
   public String text;

   public ClickableTextBinding(View root) {
      super(null, root, 0);
      // Three view slots are found: 0 is the root layout, 1 the icon and 2 the text view.
      Object[] bindings = mapBindings((DataBindingComponent)null, root, 3, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null);
      this.iconView = (AppCompatImageView)bindings[1];
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      TextView boundText = (TextView)bindings[2];
      this.textView = boundText;
      boundText.setTag((Object)null);
      this.iconView.setTag((Object)null);
      this.setRootTag(root);
      // Replaces the initial -1 with bit 4 alone, so the first executeBindings pushes both the
      // text and the listener.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String currentText = this.text;
      View.OnClickListener currentListener = this.clickListener;
      // Bit 1 marks the text, bit 2 the listener and bit 4 a full refresh; mask 6 catches the
      // listener or a refresh, mask 5 the text or a refresh. After only setText the flags are 1,
      // so 1 & 5 is 1 and 1 & 6 is 0, and only the text view is updated.
      long listenerDirty = dirtyFlags & 6L;
      long textDirty = 5L & dirtyFlags;
      if(textDirty != 0L) {
         TextViewBindingAdapter.setText(this.textView, currentText);
      }

      if(listenerDirty != 0L) {
         // The listener goes on the icon, not on the text view.
         this.iconView.setOnClickListener(currentListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(10);
      super.requestRebind();
   }

   public final void setText(String text) {
      this.text = text;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(18);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if(18 == variableId) {
         this.setText((String)value);
      } else if(10 == variableId) {
         this.setClickListener((View.OnClickListener)value);
      } else {
         handled = false;
      }

      return handled;
   }
}
