/*
 * Binds one term row. executeBindings shows the title of a TermsPublish detail model, and a click
 * on the row posts that term to the SettingViewModel's termClickEvent. The two models arrive
 * through setDetailModel and setStateModel, or through setVariable with ids 17 and 19. Neither is
 * observed as LiveData, so the row refreshes only when a model is replaced.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.callback.ClickHandler;
import app.callback.ClickCallback;
import com.cyrifen.drive.driver.R;
import app.model.TermsPublish;
import app.settings.ui.SettingViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TermItemBinding extends DetailBinding implements ClickCallback {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Every bit is set until the constructor's invalidateAll leaves only the initial bit 4.
    */
   public long dirtyFlags = -1L;
   public final ConstraintLayout rootLayout;
   public final ClickHandler mCallback37;

   static {
      sViewsWithIds.put(R.id.arrow_icon, 2);
   }

   public TermItemBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
   }

   private TermItemBinding(View view, Object[] data) {
      super(null, view, (TextView)data[1]);
      ImageView arrowIcon = (ImageView)data[2];
      this.titleText.setTag(null);
      this.rootLayout = (ConstraintLayout)data[0];
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      this.mCallback37 = new ClickHandler(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
      // Both models are read at click time; if either is missing, the click does nothing.
      SettingViewModel stateModel = this.stateModel;
      TermsPublish detailModel = this.detailModel;
      if (stateModel != null && detailModel != null) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailModel, "term");
         stateModel.termClickEvent.setValue(detailModel);
      }
   }

   // Dirty bits: 0 state model, 1 detail model, 2 initial binding.
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TermsPublish detailModel = this.detailModel;
      // Bits 1 and 2: the title is reapplied when the detail model changes or on the first pass,
      // and a null model clears it.
      long detailDirty = 6L & dirtyFlags;
      String title = detailDirty != 0L && detailModel != null ? detailModel.getTitle() : null;
      if (detailDirty != 0L) {
         TextViewBindingAdapter.setText(this.titleText, title);
      }
      // First pass only; the listener reads the models when it is clicked, so it never needs
      // reattaching when they change.
      if ((dirtyFlags & 4L) != 0L) {
         BindingAdapters.setOnSingleClickListener(this.rootLayout, this.mCallback37, 1000L);
      }
   }

   @Override
   public final void setDetailModel(TermsPublish detailModel) {
      this.detailModel = detailModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(17);
      super.requestRebind();
   }

   @Override
   public final void setStateModel(SettingViewModel stateModel) {
      // The state model is used only by the click handler, so bit 0 triggers a rebind without
      // changing any view.
      this.stateModel = stateModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(19);
      super.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable field is registered by this binding, so there is no field change to react
      // to.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (19 == variableId) {
         this.setStateModel((SettingViewModel)variable);
         return true;
      }
      if (17 == variableId) {
         this.setDetailModel((TermsPublish)variable);
         return true;
      }
      return false;
   }
}
