/*
 * Fills a marketing popup from a DriverMarketing item. It loads the item's image with Glide into
 * the icon, labels the accept button by the item's show period and labels the decline button by
 * whether a landing page exists. setVariable stores the item and sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings recomputes everything when either bit is present. The constructor
 * neither sets flags nor requests a rebind, so nothing is drawn until setVariable or invalidateAll
 * is called.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.cyrifen.drive.driver.R;

import kotlin.NoWhenBranchMatchedException;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.model.DriverMarketing;
import app.model.Period;
import app.util.DisplayUtils;

public final class MarketingPopupBinding extends ActionButtonsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 4 and 5 are for the main layout and button guideline ids.
    sViewsWithIds.put(R.id.main_layout, 4);
    sViewsWithIds.put(R.id.button_guideline, 5);
  }

  /**
   * Starts at 0, so hasPendingBindings is false right after construction.
   */
  public long mDirtyFlags;

  public MarketingPopupBinding(DataBindingComponent bindingComponent, View root,
                               ImageView iconView,
                               AppCompatButton acceptButton, AppCompatButton declineButton) {
    super(bindingComponent, root, iconView, acceptButton, declineButton
        );
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DriverMarketing data = mData;
    long dataDirtyFlags = dirtyFlags & 0x3L;
    String dataImageUrl = null;
    Period dataShowType;
    String declineButtonText;

    if (dataDirtyFlags != 0) {
        String dataLandingUrl = null;
        if (data != null) {
          dataLandingUrl = data.getLandingUrl();
          dataShowType = data.getShowType();
          dataImageUrl = data.getImageUrl();
        }
        else {
          // With no item the show type stays null, which later leaves the accept button's text
          // null.
          dataShowType = null;
        }

        boolean dataLandingUrlEmpty;
        // A null URL counts as not empty and gets the read-more label like a real link; only an
        // empty string gives the OK label.
        if (dataLandingUrl != null) {
          dataLandingUrlEmpty = dataLandingUrl.isEmpty();
        }
        else {
          dataLandingUrlEmpty = false;
        }
        if (dataDirtyFlags != 0) {
          if (dataLandingUrlEmpty) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }

        // without a landing page the button only closes the popup
        declineButtonText = declineButton.getResources().getString(dataLandingUrlEmpty ? R.string.ok : R.string.marketing_popup_read_more);
    }
    else {
        declineButtonText = null;
        dataShowType = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ImageView iconView = this.iconView;
        // With no item the URL is null, and Glide is still asked to load it.
        RequestBuilder<Drawable> request = Glide.with(iconView.getContext()).load(dataImageUrl);
        // Center-crops first, then rounds the corners with an 8 dp radius converted to pixels.
        Transformation[] transformations = {new CenterCrop(),
            new RoundedCorners(DisplayUtils.dpToPx(8))};
        request.transform(new MultiTransformation(transformations)).into(iconView);

        AppCompatButton acceptButton = this.acceptButton;
        String acceptButtonText = null;
        // For example, a WEEK item gives the seven-days-later label; any enum value not listed
        // here throws NoWhenBranchMatchedException.
        if (dataShowType != null) switch (dataShowType) {
          case TODAY:
            acceptButtonText = acceptButton.getResources().getString(R.string.marketing_popup_days_1_later);
            break;
          case WEEK:
            acceptButtonText = acceptButton.getResources().getString(R.string.marketing_popup_days_7_later);
            break;
          case ONCE:
            acceptButtonText = acceptButton.getResources().getString(R.string.marketing_popup_never);
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
        acceptButton.setText(acceptButtonText);
        TextViewBindingAdapter.setText(this.declineButton, declineButtonText);
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // 5 is the data variable id, and it is the only id accepted.
    if (5 == variableId) {
      this.mData = (DriverMarketing) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(5);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside the 0x3 mask, so the next pass redraws everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
