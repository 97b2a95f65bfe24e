/*
 * Binds a terms agreement screen with a select-all checkbox, a confirm button and a term list to a
 * ServiceTermViewModel. executeBindings observes the view model's allChecked and confirmEnabled
 * LiveData in slots 0 and 1 and mirrors them onto the checkbox state and the button's enabled
 * state. onFieldChange sets bits 0 and 1 when those values change. Clicks return through
 * _internalCallbackOnClick: the checkbox copies its new state onto every term and onto selectAll,
 * and the button posts a confirm event that carries the current term list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.auth2.ConfirmServiceTerms;
import app.auth2.ConfirmServiceTermsAgain;
import app.callback.ClickHandler;
import app.callback.ClickCallback;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.Term;
import common.DataStoreFactory;
import app.ui.term.ServiceTermViewModel;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class TermsAgreementBinding extends SelectionListBinding implements ClickCallback {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Every bit is set until invalidateAll in the constructor leaves only bit 3.
    */
   public long dirtyFlags = -1L;
   /**
    * Source id 1, attached to selectAllCheckBox.
    */
   public final ClickHandler mCallback40;
   /**
    * Source id 2, attached to confirmButton.
    */
   public final ClickHandler mCallback41;

   static {
      sViewsWithIds.put(R.id.title, 3);
      sViewsWithIds.put(R.id.subtitle, 4);
      sViewsWithIds.put(R.id.left_guide, 5);
      sViewsWithIds.put(R.id.right_guide, 6);
      sViewsWithIds.put(R.id.container_agree_all, 7);
      sViewsWithIds.put(R.id.term_list, 8);
   }

   public TermsAgreementBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
   }

   private TermsAgreementBinding(View view, Object[] data) {
      // Slots 1, 2 and 8 hold the checkbox, the confirm button and the term list handed to the
      // base class; slots 3–7 are id-only views.
      super(null, view, (AppCompatCheckBox)data[1], (AppCompatButton)data[2], (RecyclerView)data[8]);
      FrameLayout containerAgreeAll = (FrameLayout)data[7];
      Guideline leftGuide = (Guideline)data[5];
      Guideline rightGuide = (Guideline)data[6];
      TextView subtitle = (TextView)data[4];
      TextView title = (TextView)data[3];
      this.selectAllCheckBox.setTag(null);
      ((ConstraintLayout)data[0]).setTag(null);
      this.confirmButton.setTag(null);
      this.setRootTag(view);
      this.mCallback40 = new ClickHandler(this, 1);
      this.mCallback41 = new ClickHandler(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
      switch(sourceId) {
      case 1:
         ServiceTermViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            // The clicked view is the checkbox read as Checkable. A compound button toggles before
            // its click listener runs, so checked is the new state.
            Checkable checkable = (Checkable)callbackArg;
            if (checkable != null) {
               checkable.isChecked();
               boolean checked = checkable.isChecked();
               androidx.lifecycle.MutableLiveData checkedCount = viewModel.checkedCount;
               List terms = (List)viewModel.terms.getValue();
               Integer termCount;
               if (terms != null) {
                  termCount = terms.size();
               } else {
                  termCount = null;
               }

               // checkedCount is set to the number of terms whatever the new state, and to null
               // when the list has no value.
               checkedCount.setValue(termCount);
               viewModel.selectAll.setValue(checked);
               // Every term's agreed value gets the same state; for example, unchecking with three
               // terms sets all three to false.
               List agreedTerms = (List)viewModel.terms.getValue();
               if (agreedTerms != null) {
                  Iterator iterator = agreedTerms.iterator();

                  while(iterator.hasNext()) {
                     ((Term)iterator.next()).getAgreed().setValue(checked);
                  }
               }
            }
         }
         break;
      case 2:
         viewModel = this.viewModel;
         if (viewModel != null) {
            androidx.lifecycle.ModeLiveData event = viewModel.event;
            androidx.lifecycle.LiveData terms = viewModel.terms;
            // confirmAgain decides which event type is sent. In both branches a null term list is
            // swapped for EmptyList.INSTANCE.
            if (viewModel.confirmAgain) {
               List againTerms = (List)terms.getValue();
               event.setValue(new ConfirmServiceTermsAgain(againTerms == null ? EmptyList.INSTANCE : againTerms));
            } else {
               List confirmTerms = (List)terms.getValue();
               event.setValue(new ConfirmServiceTerms(confirmTerms == null ? EmptyList.INSTANCE : confirmTerms));
            }
         }
      }
   }

   // Dirty bits: 0 all checked, 1 confirm enabled, 2 view model, 3 initial binding.
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ServiceTermViewModel viewModel = this.viewModel;
      // It stays false when no relevant bit is set; it is only applied under mask 0xd, where it is
      // always assigned.
      boolean allChecked = false;
      boolean confirmEnabled;
      if ((0xfL & dirtyFlags) != 0L) {
         Boolean noValue = null;
         boolean allCheckedValue;
         // 0xd covers bits 0, 2 and 3: the allChecked value, a new view model, or the first pass.
         if ((dirtyFlags & 0xdL) != 0L) {
            androidx.lifecycle.LiveData allCheckedData;
            if (viewModel != null) {
               allCheckedData = viewModel.allChecked;
            } else {
               allCheckedData = null;
            }
            this.updateLiveDataRegistration(0, allCheckedData);
            // A missing view model or value unboxes to false, which leaves the box unchecked.
            allCheckedValue = ViewDataBinding.safeUnbox(allCheckedData != null ? (Boolean)allCheckedData.getValue() : null);
         } else {
            allCheckedValue = false;
         }
         boolean confirmEnabledValue = false;
         // 0xe covers bits 1, 2 and 3 for the confirm button; a missing value leaves the button
         // disabled.
         if ((dirtyFlags & 0xeL) != 0L) {
            androidx.lifecycle.LiveData confirmEnabledData;
            if (viewModel != null) {
               confirmEnabledData = viewModel.confirmEnabled;
            } else {
               confirmEnabledData = null;
            }
            this.updateLiveDataRegistration(1, confirmEnabledData);
            confirmEnabledValue = ViewDataBinding.safeUnbox(confirmEnabledData != null ? (Boolean)confirmEnabledData.getValue() : noValue);
         }
         confirmEnabled = confirmEnabledValue;
         allChecked = allCheckedValue;
      } else {
         confirmEnabled = false;
      }
      if ((0xdL & dirtyFlags) != 0L) {
         DataStoreFactory.setChecked(this.selectAllCheckBox, allChecked);
      }
      // Listeners are set once, on the first pass, because the handlers read the view model at
      // click time.
      if ((8L & dirtyFlags) != 0L) {
         this.selectAllCheckBox.setOnClickListener(this.mCallback40);
         this.confirmButton.setOnClickListener(this.mCallback41);
      }
      if ((dirtyFlags & 0xeL) != 0L) {
         this.confirmButton.setEnabled(confirmEnabled);
      }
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
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 1 (confirmEnabled) sets bit 1 and slot 0 (allChecked) sets bit 0; other slots and
      // non-zero field ids are ignored.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         androidx.lifecycle.MediatorLiveData confirmEnabledData = (androidx.lifecycle.MediatorLiveData)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }
         return false;
      }
      androidx.lifecycle.LiveData allCheckedData = (androidx.lifecycle.LiveData)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 19 is the only variable accepted; bit 2 makes both LiveData blocks re-register against
      // the new view model.
      if (19 == variableId) {
         this.viewModel = (ServiceTermViewModel)variable;
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
         this.notifyPropertyChanged(19);
         super.requestRebind();
         return true;
      }
      return false;
   }
}
