/*
 * Binds a panel of four buttons to a PopupLiveDataViewModel. Three buttons show a year label from
 * the fareData list, and their end check icon and font weight follow statusData, messageData and
 * resultData. All four forward clicks into the view model. LiveData observers and setViewModel OR
 * bits into dirtyFlags and request a rebind; executeBindings then clears the flags under the lock
 * and refreshes only the buttons whose bits were set. Clicks arrive through ClickHandler instances
 * tagged with a source id, and _internalCallbackOnClick either marks one of three choices or
 * copies the current choice into rateLiveData.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.FontWeights;
import com.bumptech.glide.c_2;
import com.cyrifen.drive.driver.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.calls.PopupLiveDataViewModel;
import app.model.AnnualIncomeBottomSheetItem;

public final class ControlPanelBinding extends ViewDataBinding implements ClickCallback {
    
    public final AppCompatButton firstButton;
    
    public final AppCompatButton secondButton;
    
    public final AppCompatButton thirdButton;
    
    public final AppCompatButton fourthButton;
    
    /**
     * Read at every click and every executeBindings pass; while it is null, clicks do nothing and
     * the LiveData slots are registered against null.
     */
    public PopupLiveDataViewModel viewModel;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: secondButton
     * 1, thirdButton 2, fourthButton 3 and firstButton 4 (see the constructor), so field order and
     * id order differ.
     */
    public final ClickHandler fourthListener;
    public final ClickHandler secondListener;
    public final ClickHandler firstListener;
    public final ClickHandler thirdListener;
    
    /**
     * Bit map: 0x1 fareData, 0x2 messageData, 0x4 resultData and 0x8 statusData, matching
     * registration ids 0 to 3, plus 0x10 for a new view model and 0x20 for a full invalidate;
     * outside the constructor it is only written under synchronized(this).
     */
    public long dirtyFlags;
    
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            // Ids 1, 2 and 3 (secondButton, thirdButton, fourthButton) each set one of
            // statusLiveData, messageLiveData and resultLiveData to TRUE and the other two to
            // FALSE, so after such a click exactly one choice is marked.
            case 1:
                
                PopupLiveDataViewModel viewModel = this.viewModel;
                
                if (viewModel != null) {
                    viewModel.statusLiveData.setValue(Boolean.TRUE);
                    viewModel.messageLiveData.setValue(Boolean.FALSE);
                    viewModel.resultLiveData.setValue(Boolean.FALSE);
                }
                break;
            case 2:
                
                PopupLiveDataViewModel viewModel1 = this.viewModel;
                
                if (viewModel1 != null) {
                    viewModel1.statusLiveData.setValue(Boolean.FALSE);
                    viewModel1.messageLiveData.setValue(Boolean.TRUE);
                    viewModel1.resultLiveData.setValue(Boolean.FALSE);
                }
                break;
            case 3:
                
                PopupLiveDataViewModel viewModel2 = this.viewModel;
                
                if (viewModel2 != null) {
                    viewModel2.statusLiveData.setValue(Boolean.FALSE);
                    viewModel2.messageLiveData.setValue(Boolean.FALSE);
                    viewModel2.resultLiveData.setValue(Boolean.TRUE);
                }
                break;
            case 4:
                
                // firstButton: publishes the marked choice as 0, 1 or 2 into rateLiveData.
                PopupLiveDataViewModel viewModel3 = this.viewModel;
                
                if (viewModel3 != null) {
                    MutableLiveData rateLiveData = viewModel3.rateLiveData;
                    // Index of the selected option, the first one by default
                    int index = 0;
                    
                    // Checks run in the order status, message, result, so status wins if more than
                    // one is TRUE, and a null value counts as unmarked; for example, status null
                    // and message TRUE gives 1, while all three FALSE falls through and sends 0.
                    if (!Intrinsics.areEqual(viewModel3.statusLiveData.getValue(), Boolean.TRUE)) {
                        if (Intrinsics.areEqual(viewModel3.messageLiveData.getValue(), Boolean.TRUE)) {
                            index = 1;
                        } else if (Intrinsics.areEqual(viewModel3.resultLiveData.getValue(), Boolean.TRUE)) {
                            index = 2;
                        }
                    }
                    
                    rateLiveData.setValue(index);
                }
                break;
            default:
                break;
        }
    }
    
    public ControlPanelBinding(View view) {
        // 4 is the number of observable slots, matching the LiveData registration ids 0 to 3 used
        // in executeBindings.
        super(null, view, 4);
        
        AppCompatButton firstButton;
        AppCompatButton secondButton;
        AppCompatButton thirdButton;
        AppCompatButton fourthButton;
        
        // Collects the 5 tagged views: index 0 is the ConstraintLayout root and indices 1 to 4 are
        // buttons, with firstButton at index 4.
        Object[] rawViews = ViewDataBinding.mapBindings(null, view, 5, null, null);
        firstButton = (AppCompatButton) rawViews[4];
        secondButton = (AppCompatButton) rawViews[1];
        thirdButton = (AppCompatButton) rawViews[2];
        fourthButton = (AppCompatButton) rawViews[3];
        
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        
        dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate the views, then marks the root as
        // belonging to this binding.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        ((ConstraintLayout) rawViews[0]).setTag(null);
        setRootTag(view);
        
        // Created once here; they are attached in executeBindings only on a full invalidate (bit
        // 0x20).
        this.fourthListener = new ClickHandler(this, 3);
        this.secondListener = new ClickHandler(this, 1);
        this.firstListener = new ClickHandler(this, 4);
        this.thirdListener = new ClickHandler(this, 2);
        
        // Replaces dirtyFlags with 0x20, so the first pass attaches the listeners and, because
        // 0x20 is in every mask, binds all four LiveData.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        String thirdTextValue;
        String fourthTextValue;
        String firstTextValue;
        Boolean statusValue = false;
        Drawable statusDrawable;
        Boolean messageValue = false;
        Drawable messageDrawable;
        Boolean resultValue = false;
        Drawable resultDrawable;
        long dirty = 0;
        
        // The snapshot is taken and cleared under the lock, so a change that arrives while binding
        // is in progress sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        
        PopupLiveDataViewModel viewModel = this.viewModel;
        
        thirdTextValue = null;
        fourthTextValue = null;
        firstTextValue = null;
        statusDrawable = null;
        messageDrawable = null;
        resultDrawable = null;
        
        // 0x3f covers all six input bits. Example: if only messageData changed, dirty is 0x2,
        // which matches 0x32 but not 0x31, 0x34 or 0x38, and 0x20 is clear, so only thirdButton's
        // icon and weight are refreshed.
        if ((dirty & 0x3fL) != 0) {
        
            // Runs when fareData changed, the view model was replaced, or on a full invalidate.
            if ((dirty & 0x31L) != 0) {
                LiveData fareData =
                        null;
                
                if (viewModel != null) {
                    fareData = viewModel.fareData;
                }
                
                // Re-registers slot 0 against the current view model's fareData; passing null
                // drops the previous observer.
                updateLiveDataRegistration(0, fareData);
                
                List<AnnualIncomeBottomSheetItem> param =
                        null;
                AnnualIncomeBottomSheetItem income1 = null;
                AnnualIncomeBottomSheetItem income0 = null;
                AnnualIncomeBottomSheetItem income01 = null;
                if (fareData != null) {
                    param = (List<AnnualIncomeBottomSheetItem>) fareData.getValue();
                }
                // getFromList returns null for a missing index, so a two-item list leaves
                // fourthTextValue null and fourthButton's text is set to null.
                if (param != null) {
                    income1 = ViewDataBinding.getFromList(param, 1);
                    income0 = ViewDataBinding.getFromList(param, 0);
                    income01 = ViewDataBinding.getFromList(param, 2);
                }
                
                // Item 0 labels secondButton, item 1 thirdButton and item 2 fourthButton;
                // firstButton gets no text from this binding.
                if (income1 != null) {
                    thirdTextValue = income1.getYearText();
                }
                if (income0 != null) {
                    firstTextValue = income0.getYearText();
                }
                if (income01 != null) {
                    fourthTextValue = income01.getYearText();
                }
            }
            if ((dirty & 0x32L) != 0) {
                LiveData messageData = null;
                
                if (viewModel != null) {
                    messageData = viewModel.messageData;
                }
                
                updateLiveDataRegistration(1, messageData);
                
                // safeUnbox turns a missing or null value into false, so an unset messageData
                // shows no icon.
                boolean messageValueUnbox =
                        ViewDataBinding.safeUnbox(
                                (messageData != null) ? (Boolean) messageData.getValue() : null);
                messageValue = messageValueUnbox;
                
                if ((dirty & 0x32L) != 0) {
                    dirty |= (messageValueUnbox) ? 0x800L : 0x400L;
                }
                // The check icon is requested only for true; for false the drawable stays null and
                // the end slot is cleared further down.
                if (messageValueUnbox) {
                    messageDrawable =
                            c_2.loadDrawable(
                                    this.thirdButton.getContext(),
                                    R.drawable.ic_check);
                }
            }
            // Same pattern as the message block, for resultData in slot 2 and fourthButton.
            if ((dirty & 0x34L) != 0) {
                LiveData resultData = null;
                
                if (viewModel != null) {
                    resultData = viewModel.resultData;
                }
                
                updateLiveDataRegistration(2, resultData);
                
                boolean resultValueUnbox =
                        ViewDataBinding.safeUnbox(
                                (resultData != null) ? (Boolean) resultData.getValue() : null);
                resultValue = resultValueUnbox;
                if ((dirty & 0x34L) != 0) {
                    dirty |= (resultValueUnbox) ? 0x80L : 0x40L;
                }
                if (resultValueUnbox) {
                    resultDrawable =
                            c_2.loadDrawable(
                                    this.fourthButton.getContext(),
                                    R.drawable.ic_check);
                }
                
            }
            // Same pattern again, for statusData in slot 3 and secondButton.
            if ((dirty & 0x38L) != 0) {
                LiveData statusData =
                        null;
                
                if (viewModel != null) {
                    statusData = viewModel.statusData;
                }
                
                updateLiveDataRegistration(3, statusData);
                boolean statusValueUnbox =
                        ViewDataBinding.safeUnbox(
                                (statusData != null) ? (Boolean) statusData.getValue() : null);
                statusValue = statusValueUnbox;
                    
                if ((dirty & 0x38L) != 0) {
                    dirty |= (statusValueUnbox) ? 0x200L : 0x100L;
                }
                if (statusValueUnbox) {
                    statusDrawable =
                            c_2.loadDrawable(
                                    this.secondButton.getContext(),
                                    R.drawable.ic_check);
                }
            }
        }
        
        // Listeners are attached only when 0x20 is set; setViewModel does not reattach them, which
        // still works because each handler holds this binding, and clicks read this.viewModel at
        // click time.
        if ((dirty & 0x20L) != 0) {
        
            this.firstButton.setOnClickListener(this.firstListener);
            this.secondButton.setOnClickListener(this.secondListener);
            this.thirdButton.setOnClickListener(this.thirdListener);
            this.fourthButton.setOnClickListener(this.fourthListener);
        }
        if ((dirty & 0x38L) != 0) {
            // Puts the icon, or nothing, in the end position and passes the same boolean to
            // FontWeights.applyFontWeight, so icon and weight change together.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this.secondButton, null, null, statusDrawable, null);
            FontWeights.applyFontWeight(this.secondButton, statusValue);
        }
        if ((dirty & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, firstTextValue);
            TextViewBindingAdapter.setText(this.thirdButton, thirdTextValue);
            TextViewBindingAdapter.setText(this.fourthButton, fourthTextValue);
        }
        if ((dirty & 0x32L) != 0) {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this.thirdButton, null, null, messageDrawable, null);
            FontWeights.applyFontWeight(this.thirdButton, messageValue);
        }
        if ((dirty & 0x34L) != 0) {
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this.fourthButton, null, null, resultDrawable, null);
            
            FontWeights.applyFontWeight(this.fourthButton, resultValue);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including a pending full invalidate, counts as pending.
        synchronized (this) {
            if (dirtyFlags == 0) return false;
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, because 0x20 alone already selects every block in
        // executeBindings.
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int sourceId, Object callbackArg, int flags) {
        boolean handled = false;
        switch (sourceId) {
            case 0:
                handled = onChangeFareData((LiveData) callbackArg, flags);
                break;
            case 1:
                handled = onChangeMessageData((MutableLiveData) callbackArg, flags);
                break;
            case 2:
                handled = onChangeResultData((MutableLiveData) callbackArg, flags);
                break;
            case 3:
                handled = onChangeStatusData((MutableLiveData) callbackArg, flags);
                break;
            default:
                break;
        }
        return handled;
    }
    
    private boolean onChangeFareData(LiveData fareData, int flags) {
        int checker = flags;
        // Only flags 0 is taken as a change of the value itself; other codes return false and
        // cause no rebind. The other three handlers repeat this with bits 0x2, 0x4 and 0x8.
        if (checker == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeMessageData(MutableLiveData messageData, int flags) {
        int checker = flags;
        if (checker == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeResultData(MutableLiveData resultData, int flags) {
        int checker = flags;
        if (checker == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeStatusData(MutableLiveData statusData, int flags) {
        int checker = flags;
        if (checker == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId,
            Object value) {
        boolean checker = false;
        
        // 19 is the view model variable id, the same one passed to notifyPropertyChanged in
        // setViewModel; any other id returns false.
        if (19 == variableId) {
            checker = true;
            setViewModel((PopupLiveDataViewModel) value);
        }
        
        return checker;
    }
    
    /**
     * Bit 0x10 is in every LiveData mask, so the next pass re-registers all four slots against the
     * new view model, or against null when it is null.
     */
    public final void setViewModel(PopupLiveDataViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
