package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrifen.drive.driver.data.domain.DriverAccount;
import com.cyrifen.drive.driver.data.domain.Insurance;

import app.call2.CallDetailFragment;
import app.call2.CallState;
import app.driver.screen.MyInfoState;
import app.driver.screen.PageType;

import kotlin.jvm.internal.Intrinsics;

/**
 * One creator serves the app's Parcelable states; kind picks which type createFromParcel builds
 * and which array newArray allocates: 15 is MyInfoState, any other kind CallState. Both switches
 * must map each kind to the same type. These are the app's creators of the merged ParcelCreator,
 * whose other creators are library ones and stay out of the build.
 */
public final class StateParcelCreator implements Parcelable.Creator {
    public final int kind;

    public StateParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch must read fields in exactly the order and with the widths the matching
        // writeToParcel wrote them. A single extra or missing read shifts every later value in the
        // parcel.
        switch (kind) {
            case 15: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same rule as for RegisterStep: an unknown or null name makes valueOf throw.
                PageType pageType = PageType.valueOf(parcel.readString());
                String name = parcel.readString();
                String description = parcel.readString();
                Object accountValue;
                // DriverAccount and Insurance each carry their own 0 or non-0 presence flag.
                // Either can come back null independently.
                if (parcel.readInt() == 0) {
                    accountValue = null;
                } else {
                    accountValue = DriverAccount.CREATOR.createFromParcel(parcel);
                }
                DriverAccount driverAccount = (DriverAccount) accountValue;
                String note = parcel.readString();
                Insurance insurance = null;
                if (parcel.readInt() != 0) {
                    insurance = Insurance.CREATOR.createFromParcel(parcel);
                }
                return new MyInfoState(pageType, name, description, driverAccount, note, insurance);
            }
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The only content is the enum name. An unknown or null name throws.
                return new CallState(CallDetailFragment.valueOf(parcel.readString()));
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 15:
                return new MyInfoState[i];
            default:
                return new CallState[i];
        }
    }
}
