/*
 * Binds a payment summary card from a PaymentInfo item and three nullable Boolean toggles. Each
 * setter stores its value, sets its own dirty bit, notifies its property id and requests a rebind;
 * executeBindings then takes and clears the mask under the lock and recomputes only the parts
 * whose inputs changed. The selected and visible toggles choose which of three labels is shown,
 * enabled and the payment type decide whether the main text view is shown, and the item alone
 * fills the fare texts.
 */
package app.databinding;

import com.bumptech.glide.SpanTexts;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import app.dto.CashLaterSaveOption;
import app.dto.PaymentMethod;
import app.model.PaymentInfo;

public final class CashbackPriceBinding extends ToggleTextBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final TextView appText;

  /**
   * Bits: 0x1 selected, 0x2 visible, 0x4 item, 0x8 enabled, 0x10 full invalidate; 0x20 and 0x40
   * are set only on the local copy in executeBindings to record the enabled branch.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final TextView mboundView5;

  static {
    // Maps the ids of two untagged layouts to slots 6 and 7 of the eight-slot binding array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.charge_layout, 6);
    sViewsWithIds.put(R.id.bottom_layout, 7);
  }

  public CashbackPriceBinding(@NonNull final View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private CashbackPriceBinding(final View root, final Object[] bindings) {
    // Slot 2 becomes the inherited textView; slots 0 to 5 are then cleared of their binding tags.
    super(null, root, (TextView) bindings[2]);
    this.textView.setTag((Object) null);
    ((ConstraintLayout) bindings[0]).setTag((Object) null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag((Object) null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag((Object) null);
    this.appText = (TextView) bindings[4];
    this.appText.setTag((Object) null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag((Object) null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // selected
    final Boolean selected = this.selectedValue;
    // visible
    final Boolean visible = this.visibleValue;
    // item
    final PaymentInfo item = this.item;
    // enabled
    final Boolean enabled = this.enabledValue;
    boolean textVisible = false;
    // selected.getSafe() && visible.getSafe()
    boolean selectedGetSafeAndVisibleGetSafe;
    // visible.getSafe() && !selected.getSafe()
    boolean visibleGetSafeAndNotSelectedGetSafe;
    // selected.getSafe() && !visible.getSafe()
    boolean selectedGetSafeAndNotVisibleGetSafe;

    // 0x13 covers selected, visible and full invalidate. Null Booleans unbox to false, so
    // selected=true with visible=null makes only selectedGetSafeAndNotVisibleGetSafe true.
    if ((dirtyFlags & 0x13L) != 0) {
      boolean selectedGetSafe = ViewDataBinding.safeUnbox(selected);
      boolean visibleGetSafe = ViewDataBinding.safeUnbox(visible);
      selectedGetSafeAndVisibleGetSafe = ViewDataBinding.safeUnbox(Boolean.valueOf(selectedGetSafe & visibleGetSafe));
      visibleGetSafeAndNotSelectedGetSafe = ViewDataBinding.safeUnbox(Boolean.valueOf(visibleGetSafe & !selectedGetSafe));
      selectedGetSafeAndNotVisibleGetSafe = ViewDataBinding.safeUnbox(Boolean.valueOf(selectedGetSafe & !visibleGetSafe));
    } else {
      selectedGetSafeAndNotVisibleGetSafe = false;
      visibleGetSafeAndNotSelectedGetSafe = false;
      selectedGetSafeAndVisibleGetSafe = false;
    }
    // 0x1c covers item, enabled and full invalidate, since the visibility of textView depends on
    // both enabled and the item.
    long enabledDirtyFlags = dirtyFlags & 0x1cL;
    boolean enabledGetSafe;
    if (enabledDirtyFlags != 0) {
      enabledGetSafe = ViewDataBinding.safeUnbox(enabled);
      // 0x40 marks the enabled branch, 0x20 the fallback on the payment type
      if (enabledGetSafe) {
        dirtyFlags |= 0x40L;
      } else {
        dirtyFlags |= 0x20L;
      }
    } else {
      enabledGetSafe = false;
    }
    // item.paymentType == PaymentMethod.CASH
    boolean itemPaymentTypeEqualsPaymentMethodCash = (dirtyFlags & 0x20L) != 0
        && (item != null ? item.getPaymentType() : null) == PaymentMethod.CASH;
    long textVisibleDirtyFlags = 0x1cL & dirtyFlags;
    if (textVisibleDirtyFlags != 0) {
      // Enabled true forces textView visible; otherwise it shows only when the item's payment type
      // is CASH. Example: enabled=null with a null item gives false, so the text is hidden.
      textVisible = enabledGetSafe ? true : itemPaymentTypeEqualsPaymentMethodCash;
    }

    // 0x14 covers item and full invalidate; with a null item neither text view is touched and each
    // keeps its previous text.
    if ((0x14L & dirtyFlags) != 0) {
      final TextView textView = this.textView;
      if (item != null) {
        String bonusText;
        // The suffix is added only for a bonus point above zero; null or zero leaves it empty.
        if (item.getBonusPoint() != null && item.getBonusPoint().intValue() > 0) {
          bonusText = "(보너스 포함)";
        } else {
          bonusText = "";
        }
        // Example: category CASH, fareValue 12000 and bonus point 500 give "실수익 " followed by
        // "12000P (보너스 포함)", both spans in the same font resource.
        if (item.getPaymentCategory() == PaymentMethod.CASH) {
          SpannableString labelText = new SpannableString("실수익 ");
          Context context = textView.getContext();
          SpannableString styledLabelText = SpanTexts.applyFont(labelText,
              R.font.tmobi_300, context);
          SpannableString pointText = new SpannableString(item.getFareValue() + "P " + bonusText);
          Context context2 = textView.getContext();
          textView.setText(SpanTexts.concat(styledLabelText,
              SpanTexts.applyFont(pointText, R.font.tmobi_300, context2)));
        }
        // For APP only the bonus suffix is shown, which may be empty; any other category leaves
        // the text of textView as it was.
        if (item.getPaymentCategory() == PaymentMethod.APP) {
          SpannableString bonusSpan = new SpannableString(bonusText);
          Context context = textView.getContext();
          textView.setText(SpanTexts.applyFont(bonusSpan, R.font.tmobi_300, context));
        }
      }

      final TextView descriptionText = this.mboundView1;
      if (item != null) {
        CharSequence itemText;
        // Any sub type other than NONE shows the cash-to-receive line whatever the category; with
        // NONE only CASH does, and other categories get a plain unstyled fare string.
        if (item.getPaymentSubType() == CashLaterSaveOption.NONE) {
          if (item.getPaymentCategory() == PaymentMethod.CASH) {
            // The label span gets the font and then the fixed color, while the amount uses a
            // second font resource; e.g. fareCashToReceive 8000 ends in "현금 8000원".
            SpannableString labelText = new SpannableString("고객에게 받을 ");
            Context context = descriptionText.getContext();
            SpannableString coloredLabelText = SpanTexts.applyColor(SpanTexts.applyFont(labelText,
                R.font.tmobi_300, context), Color.parseColor("#BEC5CC"));
            SpannableString cashText = new SpannableString("현금 "
                + item.getFareCashToReceive() + "원");
            Context context2 = descriptionText.getContext();
            itemText = SpanTexts.concat(coloredLabelText,
                SpanTexts.applyFont(cashText, R.font.tmobi_700, context2));
          } else {
            // Plain String without spans, e.g. fareValue 3000 gives "실수익 3000P".
            itemText = "실수익 " + item.getFareValue() + "P";
          }
        } else {
          SpannableString labelText = new SpannableString("고객에게 받을 ");
          Context context = descriptionText.getContext();
          SpannableString coloredLabelText = SpanTexts.applyColor(SpanTexts.applyFont(labelText,
              R.font.tmobi_300, context), Color.parseColor("#BEC5CC"));
          SpannableString cashText = new SpannableString("현금 " + item.getFareCashToReceive()
              + "원");
          Context context2 = descriptionText.getContext();
          itemText = SpanTexts.concat(coloredLabelText,
              SpanTexts.applyFont(cashText, R.font.tmobi_700, context2));
        }
        descriptionText.setText(itemText);
      }
    }
    if (textVisibleDirtyFlags != 0) {
      BindingAdapters.setVisible(this.textView, textVisible);
    }
    // Exactly one of the three labels is visible when at least one toggle is true; with both false
    // all three are hidden.
    if ((dirtyFlags & 0x13L) != 0) {
      BindingAdapters.setVisible(this.mboundView3, visibleGetSafeAndNotSelectedGetSafe);

      BindingAdapters.setVisible(this.appText, selectedGetSafeAndNotVisibleGetSafe);

      BindingAdapters.setVisible(this.mboundView5, selectedGetSafeAndVisibleGetSafe);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets only the 0x10 bit, which every mask in executeBindings includes, so the next pass
      // redraws everything.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Ids 16, 15, 11 and 6 map to selected, visible, item and enabled; any other id returns false.
    var ret = true;
    switch (variableId) {
      case 16: {
        setSelected((Boolean) variable);
      }
      break;
      case 15: {
        setVisible((Boolean) variable);
      }
      break;
      case 11: {
        setItem((PaymentInfo) variable);
      }
      break;
      case 6: {
        setEnabled((Boolean) variable);
      }
      break;
      default: {
        ret = false;
      }
    }
    return ret;
  }

  @Override
  public final void setEnabled(@Nullable final Boolean enabled) {
    // Each setter follows the same order: store the value, set its bit under the lock, notify its
    // property id, then request a rebind.
    enabledValue = enabled;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final void setItem(@Nullable final PaymentInfo item) {
    this.item = item;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public final void setSelected(@Nullable final Boolean selected) {
    selectedValue = selected;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void setVisible(@Nullable final Boolean visible) {
    visibleValue = visible;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
}
