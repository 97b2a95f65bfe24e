/*
 * Binds an auth-code entry form to a LoginViewModel. setVariable stores the view model and marks
 * it dirty. executeBindings then reads six of its LiveData values (remaining seconds, auth code,
 * send permission, expiration seconds, loading, input enabled) and registers them in slots 0–4 and
 * 6, so onFieldChange can set the matching dirty bit when one changes. It pushes derived text,
 * visibility and enabled states onto the four input fields, the two buttons and the two text
 * views, then drives and executes the included loading binding (headerLayout). The two button
 * clicks come back through _internalCallbackOnClick, which either launches a request or posts a
 * ConfirmAuthCode event built from the view model's current values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;
import app.auth2.ConfirmAuthCode;
import app.callback.ClickHandler;
import app.callback.ClickCallback;
import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.widget.InputField;
import common.DataStoreFactory;
import app.login.fragment.LoginInputValidator;
import app.login.fragment.LoginSubmitCoroutine;
import app.login.fragment.LoginViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCodeBinding extends FormBinding implements ClickCallback {
   /**
    * Passed to mapBindings together with the view count 17; the static block registers the
    * view_loading layout for slot 9, which the constructor casts to BooleanBinding and hands to
    * the base class.
    */
   public static final androidx.databinding.t_2 includes = new androidx.databinding.t_2(17);
   /**
    * Maps view ids to array slots 10–16 for views that have an id but no binding expression; the
    * constructor reads those slots as the title, the labels and the guidelines.
    */
   public static final SparseIntArray viewIdMap;
   /**
    * Starts with every bit set; the constructor's invalidateAll replaces it with only the
    * initial-binding bit (256). All access sits inside synchronized (this), so a bit set by
    * onFieldChange or setVariable is not lost while executeBindings takes and zeroes the flags.
    */
   public long dirtyFlags = -1L;
   /**
    * Carries source id 1; executeBindings attaches it to cancelButton, whose click launches the
    * LoginSubmitCoroutine request.
    */
   public final ClickHandler mCallback32;
   /**
    * Carries source id 2; executeBindings attaches it to submitButton, whose click posts
    * ConfirmAuthCode.
    */
   public final ClickHandler mCallback31;

   static {
      String[] layouts = {"view_loading"};
      includes.a(0, new int[]{9}, new int[]{R.layout.view_loading}, layouts);
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.scroll_area, 10);
      viewIdMap.put(R.id.title, 11);
      viewIdMap.put(R.id.label_name, 12);
      viewIdMap.put(R.id.label_birth_date, 13);
      viewIdMap.put(R.id.label_phone_number, 14);
      viewIdMap.put(R.id.start_guide_line, 15);
      viewIdMap.put(R.id.end_guide_line, 16);
   }

   public AuthCodeBinding(View view) {
      // mapBindings walks the view tree once and returns a 17-element array whose slots follow the
      // numbering in includes and viewIdMap.
      this(view, ViewDataBinding.mapBindings(null, view, 17, includes, viewIdMap));
   }

   private AuthCodeBinding(View view, Object[] data) {
      super(null, view, (InputField)data[5], (InputField)data[2], (InputField)data[1], (InputField)data[3], (BooleanBinding)data[9], (AppCompatButton)data[8], (ScrollView)data[10], (AppCompatButton)data[4], (TextView)data[7], (TextView)data[6]);
      Guideline endGuideLine = (Guideline)data[16];
      TextView labelBirthDate = (TextView)data[13];
      TextView labelName = (TextView)data[12];
      TextView labelPhoneNumber = (TextView)data[14];
      Guideline startGuideLine = (Guideline)data[15];
      TextView title = (TextView)data[11];
      // Clears the tags that mapBindings used to locate the bound views, since they are not needed
      // after mapping.
      this.emailField.setTag(null);
      this.passwordField.setTag(null);
      this.phoneField.setTag(null);
      this.codeField.setTag(null);
      this.setContainedBinding(this.headerLayout);
      ((ConstraintLayout)data[0]).setTag(null);
      this.submitButton.setTag(null);
      this.cancelButton.setTag(null);
      this.titleText.setTag(null);
      this.messageText.setTag(null);
      // Associates this binding with its root view so the binding can be found from the view
      // later.
      this.setRootTag(view);
      this.mCallback32 = new ClickHandler(this, 1);
      this.mCallback31 = new ClickHandler(this, 2);
      // Schedules the first executeBindings pass with only the initial-binding bit set, which
      // installs hints, length limits and click listeners.
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
      // sourceId is the id given to ClickHandler in the constructor. A click does nothing
      // while no view model is set.
      switch(sourceId) {
      // Source 1 comes from cancelButton, which shows the send or resend text; the click hands a
      // new LoginSubmitCoroutine to launchRequest.
      case 1:
         LoginViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.launchRequest(new LoginSubmitCoroutine(0, null, viewModel));
         }
         break;
      // Source 2 comes from submitButton. The four values are read at click time, and checkNotNull
      // throws if any is null, so name, birthDate, phoneNumber and authCode must all hold values
      // before this button is pressed.
      case 2:
         viewModel = this.viewModel;
         if (viewModel != null) {
            androidx.lifecycle.ModeLiveData event = viewModel.event;
            Object nameValue = viewModel.name.getValue();
            Intrinsics.checkNotNull(nameValue);
            String name = (String)nameValue;
            Object birthDateValue = viewModel.birthDate.getValue();
            Intrinsics.checkNotNull(birthDateValue);
            String birthDate = (String)birthDateValue;
            Object phoneNumberValue = viewModel.phoneNumber.getValue();
            Intrinsics.checkNotNull(phoneNumberValue);
            String phoneNumber = (String)phoneNumberValue;
            Object authCodeValue = viewModel.authCode.getValue();
            Intrinsics.checkNotNull(authCodeValue);
            String authCode = (String)authCodeValue;
            event.setValue(new ConfirmAuthCode(name, birthDate, phoneNumber, authCode));
         }
      }
   }

   // Dirty bits: 0 remaining seconds, 1 auth code, 2 send allowed, 3 expiration, 4 loading,
   // 5 loading view, 6 auth code input enabled, 7 view model, 8 initial binding.
   @Override
   public final void executeBindings() {
      // The pending bits are taken and cleared in one locked step; bits set after this point are
      // kept for the next pass instead of being wiped.
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      LoginViewModel viewModel = this.viewModel;
      Boolean noValue = null;
      LoginInputValidator authCodeValidator;
      LoginInputValidator birthDateValidator;
      String sendButtonText;
      String remainingTimeText;
      LoginInputValidator phoneNumberValidator;
      boolean sendEnabled;
      boolean authCodeInputEnabled;
      Boolean loading;
      LoginInputValidator nameValidator;
      LoginInputValidator phoneNumberSecondaryValidator;
      LoginInputValidator birthDateSecondaryValidator;
      boolean codeRequested;
      LoginInputValidator nameSecondaryValidator;
      String expirationGuideText;
      boolean timerFinished;
      boolean submitEnabled;
      // 0x1df covers every bit except 5. When none of those bits is set, all derived values
      // default to null or false and only the included binding is executed.
      if ((0x1dfL & dirtyFlags) != 0L) {
         // The validators are plain fields, not LiveData, so they are refreshed only when the view
         // model changes (bit 7) or on the first pass (bit 8).
         if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
            birthDateSecondaryValidator = viewModel.birthDateSecondaryValidator;
            nameSecondaryValidator = viewModel.nameSecondaryValidator;
            nameValidator = viewModel.nameValidator;
            authCodeValidator = viewModel.authCodeValidator;
            birthDateValidator = viewModel.birthDateValidator;
            phoneNumberValidator = viewModel.phoneNumberValidator;
            phoneNumberSecondaryValidator = viewModel.phoneNumberSecondaryValidator;
         } else {
            birthDateSecondaryValidator = null;
            nameSecondaryValidator = null;
            nameValidator = null;
            authCodeValidator = null;
            birthDateValidator = null;
            phoneNumberValidator = null;
            phoneNumberSecondaryValidator = null;
         }
         boolean timerRunning;
         // 0x187 is the union of the masks that use remainingSeconds (timer text 0x181,
         // timerRunning 0x183, timerFinished 0x185), so a change to the auth code (bit 1) or to
         // the send permission (bit 2) also rereads the seconds.
         if ((dirtyFlags & 0x187L) != 0L) {
            androidx.lifecycle.LiveData remainingSecondsData;
            if (viewModel != null) {
               remainingSecondsData = viewModel.remainingSeconds;
            } else {
               remainingSecondsData = null;
            }
            this.updateLiveDataRegistration(0, remainingSecondsData);
            // safeUnbox turns a missing value into 0, so with no view model or no value yet the
            // timer counts as finished.
            int remainingSeconds = ViewDataBinding.safeUnbox(remainingSecondsData != null ? (Integer)remainingSecondsData.getValue() : null);
            // The timer counts as running only while seconds remain; this feeds submitEnabled.
            timerRunning = (dirtyFlags & 0x183L) != 0L && remainingSeconds > 0;
            if ((dirtyFlags & 0x181L) != 0L) {
               // Example: 3725 seconds gives hours 1, minutes 62 % 60 = 2 and seconds 5, shown as
               // 1:02:05; 125 seconds has no hours and is shown as 02:05. Hours wrap at 24 because
               // of the % 24.
               long totalSeconds = remainingSeconds;
               long seconds = totalSeconds % 60;
               long minutes = totalSeconds / 60 % 60;
               long hours = totalSeconds / 3600 % 24;
               if (hours > 0L) {
                  remainingTimeText = String.format("%d:%02d:%02d",
                        Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
               } else {
                  remainingTimeText = String.format("%02d:%02d",
                        Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
               }
            } else {
               remainingTimeText = null;
            }
            // Zero remaining seconds, including an unboxed missing value, marks the timer as
            // finished. This enables the fields with the birth date, name and phone hints and,
            // together with canSendAuthCode, the send button.
            if ((dirtyFlags & 0x185L) != 0L && remainingSeconds == 0) {
               timerFinished = true;
            } else {
               timerFinished = false;
            }
         } else {
            remainingTimeText = null;
            timerFinished = false;
            timerRunning = false;
         }
         if ((dirtyFlags & 0x183L) != 0L) {
            androidx.lifecycle.LiveData authCodeData;
            if (viewModel != null) {
               authCodeData = viewModel.authCode;
            } else {
               authCodeData = null;
            }
            this.updateLiveDataRegistration(1, authCodeData);
            String authCode;
            if (authCodeData != null) {
               authCode = (String)authCodeData.getValue();
            } else {
               authCode = null;
            }
            // Submit needs exactly six characters, with a null code counting as length 0, and a
            // running timer. For example, five characters with 30 seconds left, or six characters
            // at 0 seconds, both leave it disabled.
            submitEnabled = (authCode != null ? authCode.length() : 0) == 6 & timerRunning;
         } else {
            submitEnabled = false;
         }
         if ((dirtyFlags & 0x185L) != 0L) {
            androidx.lifecycle.LiveData canSendAuthCodeData;
            if (viewModel != null) {
               canSendAuthCodeData = viewModel.canSendAuthCode;
            } else {
               canSendAuthCodeData = null;
            }
            this.updateLiveDataRegistration(2, canSendAuthCodeData);
            // Sending is allowed only when the view model permits it and the timer has reached
            // zero; a missing canSendAuthCode value unboxes to false.
            sendEnabled = ViewDataBinding.safeUnbox(canSendAuthCodeData != null ? (Boolean)canSendAuthCodeData.getValue() : null) & timerFinished;
         } else {
            sendEnabled = false;
         }
         long expirationDirty = dirtyFlags & 0x188L;
         if (expirationDirty != 0L) {
            androidx.lifecycle.LiveData expirationSecondsData;
            if (viewModel != null) {
               expirationSecondsData = viewModel.expirationSeconds;
            } else {
               expirationSecondsData = null;
            }
            this.updateLiveDataRegistration(3, expirationSecondsData);
            int expirationSeconds = ViewDataBinding.safeUnbox(expirationSecondsData != null ? (Integer)expirationSecondsData.getValue() : null);
            int expirationMinutes = expirationSeconds / 60;
            // A positive expiration means a code has been requested: the auth-code field and both
            // texts become visible, and the send button reads as resend. Zero or a missing value
            // hides them and shows the plain send text.
            if (expirationSeconds > 0) {
               codeRequested = true;
            } else {
               codeRequested = false;
            }
            dirtyFlags = expirationDirty != 0L ? dirtyFlags | (codeRequested ? 5120L : 2560L) : dirtyFlags;
            // The guide text receives whole minutes by integer division; for example, 180 seconds
            // gives 3 and 59 seconds gives 0.
            expirationGuideText = this.titleText.getResources().getString(R.string.guide_auth_code_expiration, Integer.valueOf(expirationMinutes));
            sendButtonText = this.cancelButton.getResources().getString(codeRequested ? R.string.resend_auth_code : R.string.send_auth_code);
         } else {
            expirationGuideText = null;
            sendButtonText = null;
            codeRequested = false;
         }
         if ((dirtyFlags & 0x190L) != 0L) {
            androidx.lifecycle.LiveData loadingData;
            if (viewModel != null) {
               loadingData = viewModel.loading;
            } else {
               loadingData = null;
            }
            this.updateLiveDataRegistration(4, loadingData);
            if (loadingData != null) {
               // Kept as a nullable Boolean because it is handed to headerLayout.setFlag
               // unchanged.
               loading = (Boolean)loadingData.getValue();
            } else {
               loading = null;
            }
         } else {
            loading = null;
         }
         if ((dirtyFlags & 0x1c0L) != 0L) {
            androidx.lifecycle.LiveData authCodeInputEnabledData;
            if (viewModel != null) {
               authCodeInputEnabledData = viewModel.authCodeInputEnabled;
            } else {
               authCodeInputEnabledData = null;
            }
            this.updateLiveDataRegistration(6, authCodeInputEnabledData);
            // A missing value unboxes to false, which leaves the auth-code field disabled.
            authCodeInputEnabled = ViewDataBinding.safeUnbox(authCodeInputEnabledData != null ? (Boolean)authCodeInputEnabledData.getValue() : noValue);
         } else {
            authCodeInputEnabled = false;
         }
      } else {
         phoneNumberSecondaryValidator = null;
         remainingTimeText = null;
         expirationGuideText = null;
         birthDateSecondaryValidator = null;
         authCodeValidator = null;
         birthDateValidator = null;
         nameValidator = null;
         nameSecondaryValidator = null;
         loading = null;
         sendButtonText = null;
         phoneNumberValidator = null;
         codeRequested = false;
         timerFinished = false;
         authCodeInputEnabled = false;
         submitEnabled = false;
         sendEnabled = false;
      }
      if ((dirtyFlags & 0x1c0L) != 0L) {
         // The auth-code input (emailField) is enabled by its own LiveData, separately from the
         // three fields that follow the timer.
         DataStoreFactory.setFieldEnabled(this.emailField, authCodeInputEnabled);
      }
      if ((dirtyFlags & 0x188L) != 0L) {
         BindingAdapters.setVisible(this.emailField, codeRequested);
         TextViewBindingAdapter.setText(this.cancelButton, sendButtonText);
         TextViewBindingAdapter.setText(this.titleText, expirationGuideText);
         BindingAdapters.setVisible(this.titleText, codeRequested);
         BindingAdapters.setVisible(this.messageText, codeRequested);
      }
      // First pass only: hints, length limits and click listeners do not depend on the view model,
      // so they are set once. The auth-code, birth-date and name fields are capped at 6 characters
      // and the phone field at 13.
      if ((dirtyFlags & 0x100L) != 0L) {
         InputField emailField = this.emailField;
         DataStoreFactory.setHint(emailField, emailField.getResources().getString(R.string.hint_input_auth_code));
         DataStoreFactory.setMaxLength(this.emailField, 6);
         InputField passwordField = this.passwordField;
         DataStoreFactory.setHint(passwordField, passwordField.getResources().getString(R.string.hint_birth_date));
         DataStoreFactory.setMaxLength(this.passwordField, 6);
         InputField phoneField = this.phoneField;
         DataStoreFactory.setHint(phoneField, phoneField.getResources().getString(R.string.hint_input_name));
         DataStoreFactory.setMaxLength(this.phoneField, 6);
         InputField codeField = this.codeField;
         DataStoreFactory.setHint(codeField, codeField.getResources().getString(R.string.hint_phone_num));
         DataStoreFactory.setMaxLength(this.codeField, 13);
         // submitButton gets source 2 and cancelButton gets source 1, which selects the branch in
         // _internalCallbackOnClick.
         this.submitButton.setOnClickListener(this.mCallback31);
         this.cancelButton.setOnClickListener(this.mCallback32);
      }
      if ((dirtyFlags & 0x180L) != 0L) {
         // emailField receives only the auth-code validator, through setListener; each of the
         // other three fields gets a primary validator through setValidator and a secondary one
         // through setListener.
         DataStoreFactory.setListener(this.emailField, authCodeValidator);
         DataStoreFactory.setValidator(this.passwordField, birthDateValidator);
         DataStoreFactory.setListener(this.passwordField, birthDateSecondaryValidator);
         DataStoreFactory.setValidator(this.phoneField, nameValidator);
         DataStoreFactory.setListener(this.phoneField, nameSecondaryValidator);
         DataStoreFactory.setValidator(this.codeField, phoneNumberValidator);
         DataStoreFactory.setListener(this.codeField, phoneNumberSecondaryValidator);
      }
      if ((dirtyFlags & 0x181L) != 0L) {
         DataStoreFactory.setFieldEnabled(this.passwordField, timerFinished);
         DataStoreFactory.setFieldEnabled(this.phoneField, timerFinished);
         DataStoreFactory.setFieldEnabled(this.codeField, timerFinished);
         TextViewBindingAdapter.setText(this.messageText, remainingTimeText);
      }
      if ((dirtyFlags & 0x190L) != 0L) {
         // Forwards the loading value to the included layout; when no view model is set, a null is
         // passed through as is.
         this.headerLayout.setFlag(loading);
      }
      if ((dirtyFlags & 0x183L) != 0L) {
         this.submitButton.setEnabled(submitEnabled);
      }
      if ((dirtyFlags & 0x185L) != 0L) {
         this.cancelButton.setEnabled(sendEnabled);
      }
      // Runs the included binding's pending work in the same pass, after its flag has been set.
      ViewDataBinding.executeBindingsOn(this.headerLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included loading binding also counts, so a caller waiting for bindings
      // to settle covers both.
      if (this.headerLayout.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The flags are replaced rather than OR-ed, because the initial-binding bit alone is in
         // every guarded mask in executeBindings and so reruns every block.
         this.dirtyFlags = 256L;
      }
      // The included binding is invalidated as well, so both redraw fully.
      this.headerLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each LiveData slot registered in executeBindings maps to the dirty bit of the same number.
      // Only fieldId 0 sets the bit, and returning true tells the framework a rebind is needed.
      switch (localFieldId) {
      case 0:
         {
            androidx.lifecycle.LiveData remainingSecondsData = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
                  return true;
               }
            }
            return false;
         }
      case 1:
         {
            androidx.lifecycle.LiveData authCodeData = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
            return false;
         }
      case 2:
         {
            androidx.lifecycle.MediatorLiveData canSendAuthCodeData = (androidx.lifecycle.MediatorLiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
            return false;
         }
      case 3:
         {
            androidx.lifecycle.LiveData expirationSecondsData = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
                  return true;
               }
            }
            return false;
         }
      case 4:
         {
            androidx.lifecycle.LiveData loadingData = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10L;
                  return true;
               }
            }
            return false;
         }
      case 5:
         {
            BooleanBinding loadingBinding = (BooleanBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20L;
                  return true;
               }
            }
            return false;
         }
      case 6:
         {
            androidx.lifecycle.LiveData authCodeInputEnabledData = (androidx.lifecycle.LiveData)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40L;
                  return true;
               }
            }
            return false;
         }
      default:
         return false;
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Gives the included binding the same owner, so its LiveData is observed on the same
      // lifecycle.
      this.headerLayout.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 19 is the only variable accepted. Setting it marks bit 7, which reruns every block that
      // reads the view model; any other id returns false so the caller knows the variable was not
      // applied.
      if (19 == variableId) {
         this.viewModel = (LoginViewModel)variable;
         synchronized (this) {
            this.dirtyFlags |= 0x80L;
         }
         this.notifyPropertyChanged(19);
         super.requestRebind();
         return true;
      }
      return false;
   }
}
