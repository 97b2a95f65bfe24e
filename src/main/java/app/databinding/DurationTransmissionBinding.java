/*
 * Fills a call ticket panel from the LiveData of a BelriTiaViewModel and turns clicks on two
 * option views into start-mode changes on that model. Setters and LiveData callbacks only set
 * dirty bits and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the view groups whose masks match. Each LiveData is registered again on
 * every pass under a local field id equal to its bit position, so its updates come back through
 * onFieldChange. The included InfoRowBinding in inputField receives the information object and
 * shares the lifecycle owner, invalidation and pending checks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.t_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cyrifen.drive.driver.R;

import java.util.Collection;

import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import format.Formats;
import app.model.AddressInfo;
import app.model.CallSource;
import app.model.BelriTia;
import app.model.LocationInfo;
import kotlin.Pair;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.driver.util.TextViewStyles;
import app.call4.BelriTiaViewModel;

/**
 * Binds a call ticket panel to a BelriTiaViewModel and a visible flag. Dirty bits: 0x1
 * startMode, 0x2 hintText, 0x4 callInformation, 0x10 belriTia, 0x20 visible, 0x40 state, 0x80
 * full rebind.
 */
public final class DurationTransmissionBinding extends StatusPanelBinding implements ClickCallback {

    /**
     * Filled once in the static block and handed to mapBindings, so slot 11 is the entry later
     * cast to InfoRowBinding.
     */
    public static final t_2 sIncludes;
    /**
     * Reports id 1 to _internalCallbackOnClick, which sets start mode to true.
     */
    public final ClickHandler acceptListener;
    /**
     * Reports id 2, which sets start mode to false.
     */
    public final ClickHandler declineListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x80
     * before any pass runs.
     */
    public long dirtyFlags = -1L;
    public final TextView durationView;
    public final AppCompatImageView iconView;
    public final TextView callerNameView;
    public final TextView callTimeView;
    public final TextView locationView;
    public final TextView countView;

    static {
        t_2 includes = new t_2(12);
        sIncludes = includes;
        includes.a(
                0,
                new int[]{11},
                new int[]{R.layout.duration_transmission_layout},
                new String[]{"duration_transmission_layout"}
        );
    }

    public DurationTransmissionBinding(View root) {
        // The count 12 must match the largest binding index used below (11) plus one, or the casts
        // read past the array.
        this(root, ViewDataBinding.mapBindings(
                null,
                root,
                12,
                sIncludes,
                null
        ));
    }

    private DurationTransmissionBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[5], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[8],
                (InfoRowBinding) bindings[11], (LinearLayoutCompat) bindings[6]);
        // Clearing the tags that mapBindings used to locate each view keeps later lookups from
        // seeing stale binding tags.
        hintText.setTag(null);
        bestOption.setTag(null);
        goodOption.setTag(null);
        // Links the included binding to this one so that it follows this binding's lifecycle.
        setContainedBinding(inputField);
        ((ConstraintLayout) bindings[0]).setTag(null);

        iconView = (AppCompatImageView) bindings[1];
        iconView.setTag(null);

        durationView = (TextView) bindings[10];
        durationView.setTag(null);

        callerNameView = (TextView) bindings[3];
        callerNameView.setTag(null);

        callTimeView = (TextView) bindings[4];
        callTimeView.setTag(null);

        locationView = (TextView) bindings[7];
        locationView.setTag(null);

        countView = (TextView) bindings[9];
        countView.setTag(null);

        badOption.setTag(null);
        setRootTag(root);
        acceptListener = new ClickHandler(
                this,
                1
        );
        declineListener = new ClickHandler(
                this,
                2
        );
        // Sets the full-rebind bit, so the first pass attaches the click listeners and fills every
        // view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int whichClickFlag, View viewSource) {
        // Any id other than 1 or 2 is ignored. The view model is read at click time, so a null
        // state makes the click a no-op.
        if (whichClickFlag != 1) {
            if (whichClickFlag == 2) {
                BelriTiaViewModel state = this.state;
                if (state != null) {
                    state.setStartMode(false);
                }
            }
        } else {
            BelriTiaViewModel state = this.state;
            if (state != null) {
                state.setStartMode(true);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The bits are taken and cleared atomically. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean visibleValue = this.visible;
        BelriTiaViewModel viewModel = this.state;
        // 0xe1 combines full rebind, state, visible and startMode, which are every input of the
        // option background styles. For example, setVisible alone leaves 0x20 and recomputes only
        // the styles.
        long optionFlags = 0xe1L & flags;
        boolean isVisible;
        if (optionFlags != 0L) {
            // visible is unboxed only when it will be used. A null Boolean becomes false.
            isVisible = ViewDataBinding.safeUnbox(visibleValue);
        } else {
            isVisible = false;
        }
        boolean isEndMode;
        String hintTextValue;
        BelriTia.Information information;
        AddressInfo departureAddress;
        AddressInfo destinationAddress;
        boolean viaExist;
        boolean isStartMode;
        // 0xf7 covers every bit except 0x8. When none are set, all derived values fall back to
        // null or false, and the guarded view updates below are skipped.
        if ((0xf7L & flags) != 0L) {
            if (optionFlags != 0L) {
                LiveData startModeData;
                if (viewModel != null) {
                    startModeData = viewModel.startMode;
                } else {
                    startModeData = null;
                }
                // Registering under id 0 makes changes to this LiveData arrive at onFieldChange
                // case 0, which sets bit 0x1. Passing null drops any earlier observer.
                updateLiveDataRegistration(0, startModeData);
                Pair startModeResult;
                if (startModeData != null) {
                    startModeResult = (Pair) startModeData.getValue();
                } else {
                    startModeResult = null;
                }
                // The LiveData holds a Pair, and only its first element is used. A missing pair or
                // null Boolean gives isStartMode false and therefore isEndMode true.
                isStartMode = ViewDataBinding.safeUnbox(startModeResult != null ? (Boolean) startModeResult.getFirst() : null);
                isEndMode = !isStartMode;
            } else {
                isEndMode = false;
                isStartMode = false;
            }
            // The mask is 0x80, 0x40 and the hintText bit 0x2.
            if ((flags & 0xc2L) != 0L) {
                LiveData hintTextData;
                if (viewModel != null) {
                    hintTextData = viewModel.hintText;
                } else {
                    hintTextData = null;
                }
                updateLiveDataRegistration(1, hintTextData);
                if (hintTextData != null) {
                    hintTextValue = (String) hintTextData.getValue();
                } else {
                    hintTextValue = null;
                }
            } else {
                hintTextValue = null;
            }
            // The mask is 0x80, 0x40 and the callInformation bit 0x4. The departure and
            // destination addresses are derived here so the view updates below can skip null parts
            // one by one.
            if ((flags & 0xc4L) != 0L) {
                LiveData informationData;
                if (viewModel != null) {
                    informationData = viewModel.callInformation;
                } else {
                    informationData = null;
                }
                updateLiveDataRegistration(2, informationData);
                if (informationData != null) {
                    information = (BelriTia.Information) informationData.getValue();
                } else {
                    information = null;
                }
                LocationInfo departureLocation;
                LocationInfo destinationLocation;
                if (information != null) {
                    departureLocation = information.getDeparture();
                    destinationLocation = information.getDestination();
                } else {
                    departureLocation = null;
                    destinationLocation = null;
                }
                if (departureLocation != null) {
                    departureAddress = departureLocation.getAddressInfo();
                } else {
                    departureAddress = null;
                }
                if (destinationLocation != null) {
                    destinationAddress = destinationLocation.getAddressInfo();
                } else {
                    destinationAddress = null;
                }
            } else {
                information = null;
                departureAddress = null;
                destinationAddress = null;
            }
            // The mask is 0x80, 0x40 and the belriTia bit 0x10. A missing model or value hides the
            // via view.
            if ((flags & 0xd0L) != 0L) {
                LiveData belriTiaData;
                if (viewModel != null) {
                    belriTiaData = viewModel.belriTia;
                } else {
                    belriTiaData = null;
                }
                updateLiveDataRegistration(4, belriTiaData);
                BelriTia belriTia;
                if (belriTiaData != null) {
                    belriTia = (BelriTia) belriTiaData.getValue();
                } else {
                    belriTia = null;
                }
                if (belriTia != null) {
                    viaExist = belriTia.isViaExist();
                } else {
                    viaExist = false;
                }
            } else {
                viaExist = false;
            }
        } else {
            viaExist = false;
            isEndMode = false;
            isStartMode = false;
            hintTextValue = null;
            information = null;
            departureAddress = null;
            destinationAddress = null;
        }
        if ((flags & 0xc2L) != 0L) {
            // This runs under the same mask that loaded hintTextValue, so a null here means the
            // LiveData itself holds null.
            TextViewBindingAdapter.setText(hintText, hintTextValue);
        }
        // Listeners are attached only on a full rebind from invalidateAll, because they never
        // change after construction.
        if ((0x80L & flags) != 0L) {
            bestOption.setOnClickListener(acceptListener);
            goodOption.setOnClickListener(declineListener);
        }
        if (optionFlags != 0L) {
            // Both option views get the same visible flag but opposite selection states, so
            // exactly one appears selected whenever the styles are refreshed.
            TextViewStyles.setBackgroundStyle(bestOption, isVisible, isStartMode);
            TextViewStyles.setBackgroundStyle(goodOption, isVisible, isEndMode);
        }
        if ((flags & 0xc4L) != 0L) {
            // The included row gets the information object even when it is null. The views below
            // keep their old content when their source is null.
            inputField.setItem(information);
            if (information != null) {
                CallSource callSource = information.getBuyer();
                int imageResId;
                // INSOURCING and TMAP_BONUS have their own icons. Every other call source gets the
                // default icon.
                switch (callSource) {
                    case INSOURCING:
                        imageResId = R.drawable.ic_tag_opencall;
                        break;
                    case TMAP_BONUS:
                        imageResId = R.drawable.tmap_bonus_call;
                        break;
                    default:
                        imageResId = R.drawable.t_map_call;
                        break;
                }
                iconView.setImageResource(imageResId);
            }
            if (destinationAddress != null) {
                // The destination POI name is shown only when getHasRealPoi is true. Otherwise the
                // view is emptied.
                durationView.setText(destinationAddress.getHasRealPoi() ? String.valueOf(destinationAddress.getPoiName()) : "");
            }
            if (departureAddress != null) {
                // The departure basic address goes to callerNameView, and the departure POI name
                // goes to callTimeView below.
                callerNameView.setText(departureAddress.getBasicAddress());
            }
            if (departureAddress != null) {
                callTimeView.setText(departureAddress.getHasRealPoi() ? String.valueOf(departureAddress.getPoiName()) : "");
            }
            if (information != null) {
                Collection collection = information.getViaNameList();
                // An empty or null stop list leaves locationView unchanged. For the list A, B, C,
                // the size is 3, so the text is "A " followed by Formats.concat of the two fixed
                // pieces around 2. A single stop gives just "A ".
                if (collection != null && !collection.isEmpty()) {
                    // First stop name, followed by the count of the remaining stops
                    int size = information.getViaNameList().size();
                    locationView.setText((String) information.getViaNameList().get(0) + " "
                            + (size > 1 ? Formats.concat("\uc678 ", size - 1, " \uacf3") : ""));
                }
            }
            if (destinationAddress != null) {
                // The destination basic address goes to countView, while its POI name went to
                // durationView above.
                countView.setText(destinationAddress.getBasicAddress());
            }
        }
        if ((flags & 0xd0L) != 0L) {
            // badOption is visible only when the model reports an existing via stop.
            BindingAdapters.setVisible(badOption, viaExist);
        }
        // Runs the included binding's pending updates in the same pass, after its item may have
        // been replaced.
        ViewDataBinding.executeBindingsOn(inputField);
    }

    @Override
    public final void setVisible(Boolean isVisible) {
        this.visible = isVisible;
        synchronized (this) {
            // Bit 0x20 feeds only the 0xe1 mask, so a pass triggered by this setter recomputes
            // only the option styles.
            dirtyFlags |= 0x20L;
        }
        // 14 is the same variable id that setVariable maps to this setter.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setState(BelriTiaViewModel viewModel) {
        this.state = viewModel;
        synchronized (this) {
            // A new model sets 0x40, which is in every mask. The next pass reads all LiveData
            // again and moves the observers to the new model.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The included binding is checked as well, so callers flushing bindings also wait for
            // the info row.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (inputField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed: 0x80 alone is enough because every mask in
            // executeBindings includes it.
            dirtyFlags = 128L;
        }
        inputField.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        // localFieldId is the registration slot given to updateLiveDataRegistration. A second id
        // other than 0 means a sub-property change, which this binding does not track. A true
        // result asks the framework to rebind.
        switch (localFieldId) {
            case 0:
                if (localFieldId2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            case 1:
                if (localFieldId2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            case 2:
                if (localFieldId2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            case 3:
                if (localFieldId2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            case 4:
                if (localFieldId2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so that its own LiveData observers follow the
        // same lifecycle.
        inputField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 14 is routed to setVisible and id 19 to setState. Any other id returns false so the
        // caller knows it is not a variable of this layout.
        if (14 == i) {
            setVisible((Boolean) obj);
            return true;
        } else if (19 != i) {
            return false;
        } else {
            setState((BelriTiaViewModel) obj);
            return true;
        }
    }
}
