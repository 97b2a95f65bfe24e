/*
 * Binds the account-information form to a PointAccountAuthenticationViewModel. It shows the
 * selected bank name and a color that depends on whether a bank is selected, and it enables the
 * submit button from the view model. It also sets hints, maximum lengths, listeners and validators
 * on the two input fields, and routes three clicks back into view-model LiveData. Each source owns
 * a dirty bit: 1 bankSelected, 2 submitEnabled, 4 the app bar, 8 selectedBankName, 0x10 the view
 * model and 0x20 the first full pass. setVariable and onFieldChange set bits and request a rebind,
 * and executeBindings clears them under the lock and updates only the views whose mask overlaps.
 * The included app bar binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.dispatch.PointAccountAuthenticationViewModel;
import app.dispatch.PointWithdrawInputHandler;
import common.DataStoreFactory;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.DriverAccount;
import com.cyrifen.drive.driver.ui.widget.InputField;

public final class AccountInfoBinding extends InputFormBindingBase implements ClickCallback {
   /**
    * Sized for the same 14 slots as mapBindings below; the static block records that root slot 0
    * includes the app bar layout, whose binding lands in slot 6.
    */
   public static final androidx.databinding.t_2 includedLayouts = new androidx.databinding.t_2(14);

   /**
    * Views with no binding expressions are found by resource id and placed in slots 7 to 13 of the
    * bindings array.
    */
   public static final SparseIntArray sparseViewIds;
   public final ConstraintLayout accountContainer;
   /**
    * Each ClickHandler passes its fixed source id to _internalCallbackOnClick: submit uses 3,
    * contact (the app bar) uses 1 and guide (the account container) uses 2.
    */
   public final ClickHandler submitListener;
   public final ClickHandler contactListener;
   public final ClickHandler guideListener;
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces it with just 0x20.
    */
   public long dirtyFlags = -1L;

   static {
      includedLayouts.a(0, new int[]{6}, new int[]{R.layout.view_app_bar_bg_black}, new String[]{"view_app_bar_bg_black"});
      sparseViewIds = new SparseIntArray();
      sparseViewIds.put(R.id.scroll_area, 7);
      sparseViewIds.put(R.id.my_account_info_guide, 8);
      sparseViewIds.put(R.id.my_account_info_sub_guide, 9);
      sparseViewIds.put(R.id.label_bank, 10);
      sparseViewIds.put(R.id.ico_arrow_down, 11);
      sparseViewIds.put(R.id.label_account_number, 12);
      sparseViewIds.put(R.id.label_account_holder, 13);
   }

   public AccountInfoBinding(View root) {
      // mapBindings walks the inflated tree and returns one object per slot, 14 in all; the
      // private constructor reads them by index.
      this(root, mapBindings((DataBindingComponent)null, root, 14, includedLayouts, sparseViewIds));
   }

   private AccountInfoBinding(View root, Object[] bindings) {
      // Slots 5, 4, 3, 2 and 6 go to the base class, which exposes them as the button, the two
      // input fields, the bank text and the app bar used below.
      super((DataBindingComponent)null, root, (AppCompatButton)bindings[5], (InputField)bindings[4], (InputField)bindings[3], (TextView)bindings[2], (AppBarBinding)bindings[6]);
      // Slots 7 to 13 come from sparseViewIds and are only cast here; no field keeps them.
      ImageView arrowIcon = (ImageView)bindings[11];
      TextView holderLabel = (TextView)bindings[13];
      TextView numberLabel = (TextView)bindings[12];
      TextView bankLabel = (TextView)bindings[10];
      TextView guideText = (TextView)bindings[8];
      TextView subGuideText = (TextView)bindings[9];
      ScrollView scrollArea = (ScrollView)bindings[7];
      // Clearing the tags that mapBindings matched on leaves these views untagged once they are
      // bound to slots.
      this.submitButton.setTag((Object)null);
      this.accountOwnerField.setTag((Object)null);
      this.accountNumberField.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.accountContainer = (ConstraintLayout)bindings[1];
      this.accountContainer.setTag((Object)null);
      this.bankText.setTag((Object)null);
      // Registers the app bar as a child binding of this one.
      this.setContainedBinding(this.appBar);
      this.setRootTag(root);
      this.submitListener = new ClickHandler(this, 3);
      this.contactListener = new ClickHandler(this, 1);
      this.guideListener = new ClickHandler(this, 2);
      // Schedules the first pass with bit 0x20 so every view gets its initial value and listeners.
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (sourceId) {
         case 1: {
            // Contact click: with no view model set, the click is dropped.
            PointAccountAuthenticationViewModel viewModel = this.mInputViewModel;
            if (viewModel != null) {
               viewModel.pendingEvent.setValue(unit);
            }
            break;
         }
         case 2: {
            PointAccountAuthenticationViewModel viewModel = this.mInputViewModel;
            if (viewModel != null) {
               // Guide click only emits Unit on loadingEvent; no data goes with it.
               viewModel.loadingEvent.setValue(unit);
            }
            break;
         }
         case 3: {
            PointAccountAuthenticationViewModel viewModel = this.mInputViewModel;
            if (viewModel != null) {
               // Submit does nothing until a bank code is selected. If one is, null number, owner
               // or name become empty strings, so bank code "X" with only an owner "Kim" set
               // yields Pair("X", DriverAccount("", "Kim", "")).
               String bankCode = (String)viewModel.selectedBankCode.getValue();
               if (bankCode != null) {
                  androidx.lifecycle.ModeLiveData pendingNavigation = viewModel.mutablePendingNavigation;
                  String accountNumber = (String)viewModel.accountNumber.getValue();
                  String bankName = "";
                  if (accountNumber == null) {
                     accountNumber = "";
                  }

                  String accountOwner = (String)viewModel.accountOwner.getValue();
                  if (accountOwner == null) {
                     accountOwner = "";
                  }

                  String selectedBankName = (String)viewModel.selectedBankName.getValue();
                  if (selectedBankName != null) {
                     bankName = selectedBankName;
                  }

                  DriverAccount account = new DriverAccount(accountNumber, accountOwner, bankName);
                  pendingNavigation.setValue(new kotlin.Pair(bankCode, account));
               }
            }
            break;
         }
         default:
            break;
      }
   }

   @Override
   public final void executeBindings() {
      // Taking and clearing the flags under the lock means that any change arriving during this
      // pass sets fresh bits for the next pass instead of being lost.
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PointAccountAuthenticationViewModel viewModel = this.mInputViewModel;
      boolean submitEnabled = false;
      String bankName = null;
      PointWithdrawInputHandler accountNumberValidator;
      PointWithdrawInputHandler accountOwnerListener;
      PointWithdrawInputHandler accountOwnerValidator;
      PointWithdrawInputHandler bankSelectionListener;
      String bankTextColor;
      // 0x3b covers every bit except 4, so a change that only marks the app bar skips all value
      // reads here.
      if ((dirty & 0x3bL) != 0L) {
         // 0x10: view model changed, 0x20: first binding pass
         if ((dirty & 0x30L) != 0L && viewModel != null) {
            accountNumberValidator = viewModel.accountNumberValidator;
            accountOwnerListener = viewModel.accountOwnerListener;
            accountOwnerValidator = viewModel.accountOwnerValidator;
            bankSelectionListener = viewModel.bankSelectionListener;
         } else {
            accountOwnerListener = null;
            accountOwnerValidator = null;
            accountNumberValidator = null;
            bankSelectionListener = null;
         }

         // 0x31 means bankSelected, the view model or the first pass changed.
         long colorDirty = dirty & 0x31L;
         if (colorDirty != 0L) {
            androidx.lifecycle.LiveData bankSelected;
            if (viewModel != null) {
               bankSelected = viewModel.bankSelected;
            } else {
               bankSelected = null;
            }

            // Registering as local field 0 makes later bankSelected changes arrive in
            // onFieldChange case 0, which sets bit 1. A null source leaves nothing observed in
            // that slot.
            this.updateLiveDataRegistration(0, bankSelected);
            // safeUnbox turns a missing value into false, so with no view model or no value the
            // unselected color "#494e6c" is used.
            boolean isBankSelected = ViewDataBinding.safeUnbox(bankSelected != null ? (Boolean)bankSelected.getValue() : null);
            if (colorDirty != 0L) {
               dirty |= isBankSelected ? 128L : 64L;
            }

            bankTextColor = isBankSelected ? "#FFFFFF" : "#494e6c";
         } else {
            bankTextColor = null;
         }

         if ((dirty & 0x32L) != 0L) {
            androidx.lifecycle.LiveData submitEnabledData;
            if (viewModel != null) {
               submitEnabledData = viewModel.submitEnabled;
            } else {
               submitEnabledData = null;
            }

            // Observed as local field 1; its changes set bit 2. A missing value unboxes to false
            // and disables the button.
            this.updateLiveDataRegistration(1, submitEnabledData);
            submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? (Boolean)submitEnabledData.getValue() : null);
         }

         if ((dirty & 0x38L) != 0L) {
            androidx.lifecycle.LiveData bankNameData;
            if (viewModel != null) {
               bankNameData = viewModel.selectedBankName;
            } else {
               bankNameData = null;
            }

            // Observed as local field 3; its changes set bit 8. bankName stays null when there is
            // no view model.
            this.updateLiveDataRegistration(3, bankNameData);
            if (bankNameData != null) {
               bankName = (String)bankNameData.getValue();
            }
         }
      } else {
         bankName = null;
         accountOwnerListener = null;
         accountOwnerValidator = null;
         accountNumberValidator = null;
         bankSelectionListener = null;
         bankTextColor = null;
      }

      if ((dirty & 0x32L) != 0L) {
         this.submitButton.setEnabled(submitEnabled);
      }

      // Runs only on a pass started by invalidateAll. Click listeners, hints, the max lengths of
      // 13 and 14 characters and the app bar label are static, so they are set once; the container
      // click is throttled to one per 1000 ms.
      if ((dirty & 0x20L) != 0L) {
         this.submitButton.setOnClickListener(this.submitListener);
         InputField ownerField = this.accountOwnerField;
         DataStoreFactory.setHint(ownerField, ownerField.getResources().getString(R.string.hint_input_label_account_holder));
         DataStoreFactory.setMaxLength(this.accountOwnerField, 13);
         InputField numberField = this.accountNumberField;
         DataStoreFactory.setHint(numberField, numberField.getResources().getString(R.string.hint_input_account_number));
         DataStoreFactory.setMaxLength(this.accountNumberField, 14);
         BindingAdapters.setOnSingleClickListener(this.accountContainer, this.guideListener, 1000L);
         this.appBar.setOnClickListener(this.contactListener);
         this.appBar.setLabel(this.getRoot().getResources().getString(R.string.my_account_info));
      }

      // A new view model replaces the field callbacks; when the view model is null, the fields
      // receive null.
      if ((dirty & 0x30L) != 0L) {
         DataStoreFactory.setListener(this.accountOwnerField, accountOwnerListener);
         DataStoreFactory.setValidator(this.accountOwnerField, accountOwnerValidator);
         DataStoreFactory.setListener(this.accountNumberField, bankSelectionListener);
         DataStoreFactory.setValidator(this.accountNumberField, accountNumberValidator);
      }

      if ((dirty & 0x38L) != 0L) {
         TextViewBindingAdapter.setText(this.bankText, bankName);
      }

      if ((dirty & 0x31L) != 0L) {
         BindingAdapters.setTextColor(this.bankText, bankTextColor);
      }

      // Runs the app bar's own pending bindings after this binding's views are updated.
      ViewDataBinding.executeBindingsOn(this.appBar);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.appBar.hasPendingBindings() ? true : false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, because every mask in executeBindings includes 0x20, so the
         // first pass rewrites each view whatever other bits were set.
         this.dirtyFlags = 32L;
      }

      this.appBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            androidx.lifecycle.MutableLiveData bankSelectedData = (androidx.lifecycle.MutableLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
                  return true;
               }
            }
            break;
         case 1:
            androidx.lifecycle.MediatorLiveData submitEnabledData = (androidx.lifecycle.MediatorLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
            break;
         case 2:
            AppBarBinding appBarBinding = (AppBarBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
            break;
         case 3:
            androidx.lifecycle.LiveData bankNameData = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
                  return true;
               }
            }
            break;
         default:
            break;
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.appBar.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (19 == variableId) {
         this.mInputViewModel = (PointAccountAuthenticationViewModel)variable;
         synchronized (this) {
            this.dirtyFlags |= 0x10L;
         }

         this.notifyPropertyChanged(19);
         super.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
