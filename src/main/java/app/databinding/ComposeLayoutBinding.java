/*
 * Binds a map screen layout to a CallMapViewModel: the container's top margin follows the model's
 * map loading status, and tapping the image sends a call event through the model. The model's
 * StateFlow is observed as local field 0, so its changes arrive in onFieldChange, set dirty bit 1
 * and lead to a new executeBindings. setVariable with id 19 stores the model and requests a
 * rebind; id 1 is accepted and otherwise ignored.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.callback.ClickCallback;
import kotlin.Unit;
import app.map.CallMapViewModel;
import app.model.BelriTia;
import kotlinx.coroutines.flow.StateFlow;

import com.cyrifen.drive.driver.R;

public final class ComposeLayoutBinding extends ComposeBaseBinding implements ClickCallback {
   /**
    * Maps the title layout, title and compose view ids to binding slots 3, 4 and 5.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ImageView imageView;
   public final ClickHandler mCallback17;
   public long mDirtyFlags;

   static {
      int viewId = R.id.title_layout;
      sViewsWithIds.put(viewId, 3);
      viewId = R.id.title;
      sViewsWithIds.put(viewId, 4);
      viewId = R.id.compose_view;
      sViewsWithIds.put(viewId, 5);
   }

   public ComposeLayoutBinding(View root) {
      this(root, mapBindings((DataBindingComponent)null, root, 6, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private ComposeLayoutBinding(View root, Object[] bindings) {
      // Slot 5 is the compose view and slot 2 the container, both handed to the base class; slot 1
      // is the image and slot 0 the root.
      super(null, root, (ComposeView)bindings[5], (RelativeLayout)bindings[2]);
      this.mDirtyFlags = -1L;
      TextView titleView = (TextView)bindings[4];
      RelativeLayout titleLayout = (RelativeLayout)bindings[3];
      this.container.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ImageView boundImage = (ImageView)bindings[1];
      this.imageView = boundImage;
      boundImage.setTag((Object)null);
      this.setRootTag(root);
      // Click id 1 routes image taps back to _internalCallbackOnClick on this binding.
      this.mCallback17 = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // Taps made before a view model is set are dropped.
      CallMapViewModel currentViewModel = this.viewModel;
      if(currentViewModel != null) {
         currentViewModel.callEvents.setValue(Unit.INSTANCE);
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CallMapViewModel currentViewModel = this.viewModel;
      float topMargin = 0.0F;
      // Mask 13 joins bit 1 (status flow changed), bit 4 (view model set) and bit 8 (full
      // refresh); any one of them recomputes the margin.
      long statusDirty = dirtyFlags & 13L;
      if(statusDirty != 0L) {
         StateFlow mapLoadingStatus = null;
         if(currentViewModel != null) {
            mapLoadingStatus = currentViewModel.mapLoadingStatus;
         }

         // Registering again on each pass makes the current view model's flow the one that is
         // watched.
         androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mapLoadingStatus);
         // With no model or a null value, safeUnbox gives false, so the layout is treated as not
         // loaded.
         boolean loaded = ViewDataBinding.safeUnbox(mapLoadingStatus != null ? (Boolean)mapLoadingStatus.getValue() : null);
         if(statusDirty != 0L) {
            if(loaded) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }

         Resources resources;
         int dimenId;
         // Loaded picks margin_206dp, otherwise margin_190dp; getDimension reads the value in
         // pixels from the container's resources.
         if(loaded) {
            resources = this.container.getResources();
            dimenId = R.dimen.margin_206dp;
         } else {
            resources = this.container.getResources();
            dimenId = R.dimen.margin_190dp;
         }

         topMargin = resources.getDimension(dimenId);
      }

      if((dirtyFlags & 13L) != 0L) {
         BindingAdapters.setMarginTop(this.container, topMargin);
      }

      if((dirtyFlags & 8L) != 0L) {
         // This runs only on a full refresh (bit 8), since the click handler itself never changes.
         this.imageView.setOnClickListener(this.mCallback17);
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
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the loading status flow, is observed, and only field id 0 marks it
      // dirty. Returning true lets the base class schedule a rebind.
      if(localFieldId != 0) {
         return false;
      } else {
         StateFlow observed = (StateFlow)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if(1 == variableId) {
         // The ticket variable is accepted but not used by this layout.
         BelriTia ticket = (BelriTia)value;
      } else if(19 == variableId) {
         this.viewModel = (CallMapViewModel)value;
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         this.notifyPropertyChanged(19);
         super.requestRebind();
      } else {
         handled = false;
      }

      return handled;
   }
}
