/*
 * Shows one RejectionItem as a title and an optional detail reason, hiding the detail view when
 * the item has no reason. setItem, or setVariable with id 7, stores the item and sets dirty bit 1,
 * while invalidateAll sets bit 2. executeBindings reads and clears the bits under the lock and
 * rewrites all the views when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cyrifen.drive.driver.data.domain.RejectionItem;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;

public final class RejectionItemBinding extends ViewDataBinding {
   public final TextView detailText;
   public final TextView titleText;
   public RejectionItem item;
   public long mDirtyFlags;

   public RejectionItemBinding(DataBindingComponent bindingComponent, View root, TextView detailText, TextView titleText) {
      // The dirty flags begin at zero, so nothing is shown until setItem or invalidateAll is
      // called.
      super(bindingComponent, root, 0);
      this.detailText = detailText;
      this.titleText = titleText;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RejectionItem currentItem = this.item;
      // Bit 1 is an item change and bit 2 a full refresh; either one rewrites all three view
      // properties.
      long itemDirty = dirtyFlags & 3L;
      String detailReason = null;
      String title;
      boolean hasDetail;
      if(itemDirty != 0L) {
         String reason = null;
         if(currentItem != null) {
            title = currentItem.getTitle();
            reason = currentItem.getDetailReason();
         } else {
            title = null;
         }

         // A null item leaves the title and reason null, so the title is cleared and the detail
         // hidden. An item whose reason is "Expired" sets that text and makes the detail visible.
         if(reason != null) {
            hasDetail = true;
         } else {
            hasDetail = false;
         }

         detailReason = reason;
      } else {
         title = null;
         hasDetail = false;
      }

      if(itemDirty != 0L) {
         TextViewBindingAdapter.setText(this.detailText, detailReason);
         // hasDetail is true for any non-null reason, an empty string included.
         BindingAdapters.setVisible(this.detailText, hasDetail);
         TextViewBindingAdapter.setText(this.titleText, title);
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final void setItem(RejectionItem item) {
      this.item = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if(7 == variableId) {
         this.setItem((RejectionItem)value);
      } else {
         handled = false;
      }

      return handled;
   }
}
