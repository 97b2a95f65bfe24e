/*
 * Handles the positive button of two dialogs owned by the hidden-settings activity, chosen by
 * type: type 0 runs a menu row's action, and any other type checks a typed passcode. For the
 * passcode, the text is hashed with PBKDF2-HMAC-SHA256, written as uppercase hex and compared byte
 * by byte with the view model's expectedHash. On a match, the recycler view gets a layout manager
 * and the activity's shared adapter, and the view model's menuItems list is refilled with five
 * rows and published through menuListData. Every other outcome finishes the activity.
 */
package app.hiddenmenu;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;
import com.cyrifen.drive.driver.ui.menu.setting.hidden.HiddenSettingActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import app.calls.HiddenMenuSelectListener;
import app.databinding.RecyclerBinding3;
import app.engine.HiddenMenuFinishListener;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

public final class AuthDialogListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: 0 expects target to be a MenuItem2, and every other value
     * expects an EditText, so a mismatch fails with ClassCastException on the click.
     */
    public final int type;
    public final Object target;
    public final HiddenSettingActivity activity;

    public AuthDialogListener(Object obj, HiddenSettingActivity hiddenSettingActivity, int i) {
        this.type = i;
        this.target = obj;
        this.activity = hiddenSettingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.type;
        HiddenSettingActivity hiddenSettingActivity = this.activity;
        Object obj = this.target;
        switch (i) {
            case 0:
                MenuItem2 menuItem2 = (MenuItem2) obj;
                int i2 = HiddenSettingActivity.defaultZero;
                // The row's listener acts first, then every row is rebound, so the list shows
                // whatever the action changed.
                menuItem2.listener.onActivate(menuItem2);
                ((MenuItemAdapter) hiddenSettingActivity.lazyHelper.getValue()).notifyDataSetChanged();
                break;
            default:
                EditText editText = (EditText) obj;
                HiddenSettingViewModel viewModel = hiddenSettingActivity.getViewModel();
                int i3 = HiddenSettingActivity.defaultZero;
                String editable = editText.getText().toString();
                // Empty input finishes the activity at once, without hashing.
                if (editable.length() == 0) {
                    hiddenSettingActivity.finish();
                    break;
                } else {
                    Charset charset = Charsets.UTF_8;
                    // The length test below counts UTF-8 bytes, not characters: ASCII text passes
                    // with 11 characters, but any non-ASCII character takes two or more bytes.
                    byte[] bytes = editable.getBytes(charset);
                    // The menu opens only when the hex PBKDF2 digest of the 11-character input matches expectedHash
                    if (bytes.length == 11) {
                        String str2 = new String(bytes, charset);
                        String str3 = "";
                        // Any failure while deriving the key is swallowed and leaves str3 empty,
                        // whose length of 0 then fails the 64 test and finishes the activity.
                        try {
                            byte[] bytes2 = "PLACEHOLDER_SALT".getBytes(charset);
                            char[] charArray = str2.toCharArray();
                            // A 256-bit key gives 32 bytes, and %02X prints each as two uppercase
                            // hex digits (a negative byte such as -1 becomes FF), so a successful
                            // hash is 64 characters; limit -1 turns off truncation.
                            str3 = ArraysKt.joinToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(charArray, bytes2, 10000, 256)).getEncoded(), "", "", "", -1, "...", b -> String.format("%02X", b));
                        } catch (Throwable th) {
                        }
                        byte[] bytes3 = str3.getBytes(Charsets.UTF_8);
                        if (64 == bytes3.length) {
                            // Advances while the bytes agree and stops at the first mismatch, so
                            // reaching the end means all 64 positions matched.
                            int i4 = 0;
                            while (i4 < bytes3.length && HiddenSettingViewModel.expectedHash[i4] == bytes3[i4]) {
                                i4++;
                            }
                            if (i4 >= bytes3.length) {
                                RecyclerView recyclerView = ((RecyclerBinding3) hiddenSettingActivity.getBinding()).recyclerView;
                                recyclerView.setLayoutManager(new LinearLayoutManager(hiddenSettingActivity));
                                recyclerView.setAdapter((MenuItemAdapter) hiddenSettingActivity.lazyHelper.getValue());
                                ArrayList menuItems = viewModel.menuItems;
                                // Clearing first keeps a second successful entry from appending
                                // another five rows to the same list.
                                menuItems.clear();
                                TypedOptionMap serverOptions = viewModel.serverOptions;
                                Integer serverType = HiddenSettingPref.Companion.getInstance().getServerType();
                                HiddenMenuOrderListener serverMenuListener = new HiddenMenuOrderListener(viewModel);
                                // Each row pairs a title, an option map (null for free-text rows),
                                // the current value read from HiddenSettingPref and the listener
                                // that reacts to it; the order of adding is the list order.
                                menuItems.add(new MenuItem2("서버 설정", serverOptions, serverType, serverMenuListener));
                                TypedOptionMap crashOptions = viewModel.crashOptions;
                                CrashType crashType = CrashType.JavaCrash;
                                CrashMenuListener crashMenuListener = new CrashMenuListener(viewModel);
                                menuItems.add(new MenuItem2("강제 crash 발생", crashOptions, crashType, crashMenuListener));
                                TypedOptionMap vsmOptions = viewModel.vsmOptions;
                                Integer vsmServerType = HiddenSettingPref.Companion.getInstance().getVsmServerType();
                                HiddenMenuVisibilityListener vsmServerMenuListener = new HiddenMenuVisibilityListener(viewModel);
                                menuItems.add(new MenuItem2("VSM 서버 설정", vsmOptions, vsmServerType, vsmServerMenuListener));
                                String vsmConfigId = HiddenSettingPref.Companion.getInstance().getVsmConfigId();
                                HiddenMenuFinishListener valueHolder = new HiddenMenuFinishListener(viewModel);
                                // Null options make selectedIndex return 0 and
                                // SelectOptionListener ignore clicks for this row and the next.
                                menuItems.add(new MenuItem2("VSM Config Id", null, vsmConfigId, valueHolder));
                                String vsmConfigVersion = HiddenSettingPref.Companion.getInstance().getVsmConfigVersion();
                                HiddenMenuSelectListener taggedHolder = new HiddenMenuSelectListener(viewModel);
                                menuItems.add(new MenuItem2("VSM Config Version", null, vsmConfigVersion, taggedHolder));
                                viewModel.menuListData.setValue(menuItems);
                                // Returning here skips the finish call below, so only a full match
                                // keeps the screen open.
                                return;
                            }
                        }
                    }
                    hiddenSettingActivity.finish();
                    break;
                }
        }
    }
}
