package app.model;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountTypeTest {
    @Test
    public void parcelCarriesTheConstantByName() {
        Parcel parcel = Parcel.obtain();
        AccountType.CORPORATE.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertSame(AccountType.CORPORATE, AccountType.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
