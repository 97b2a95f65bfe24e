/*
 * Holds the state of the hidden settings screen: three ordered option maps that turn display
 * labels into stored codes, the menuItems list that AuthDialogListener fills and publishes through
 * menuListData, and the LiveData events that the activity and the row listeners share. Each event
 * field is paired with a second field pointing at the same object, so a value set through one is
 * seen by observers of the other.
 */
package app.hiddenmenu;

import androidx.lifecycle.ModeLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.ui3.CallViewModel;

public final class HiddenSettingViewModel extends CallViewModel {
    /**
     * 64 bytes, compared position by position with the UTF-8 bytes of the uppercase hex digest
     * built in AuthDialogListener; that loop reads one entry per digest byte, so the array needs
     * all 64.
     */
    public static final byte[] expectedHash = {67, 52, 50, 69, 66, 55, 49, 69, 57, 52, 54, 56, 65, 52, 68, 66, 56, 55, 57, 52, 48, 66, 51, 55, 69, 68, 70, 68, 66, 52, 57, 55, 48, 55, 52, 57, 67, 52, 53, 68, 65, 66, 57, 52, 57, 57, 57, 57, 57, 65, 65, 68, 67, 56, 70, 50, 68, 54, 56, 51, 49, 48, 66, 51};
    public final TypedOptionMap vsmOptions;
    public final TypedOptionMap crashOptions;
    public final TypedOptionMap serverOptions;
    public final ModeLiveData menuListData = new ModeLiveData(1);
    public final ModeLiveData menuListLiveData;
    public final MutableLiveData clickEvent;
    public final MutableLiveData clickEventLiveData;
    public final MutableLiveData toastEvent;
    public final MutableLiveData toastEventLiveData;
    public final MutableLiveData finishEvent;
    public final MutableLiveData finishEventLiveData;
    public final MutableLiveData navigateEvent;
    public final MutableLiveData navigateEventLiveData;
    public final MutableLiveData itemSelectEvent;
    public final MutableLiveData itemSelectEventLiveData;
    /**
     * Reused across passcode entries: AuthDialogListener clears and refills it, then sets this
     * same list object as the menuListData value.
     */
    public final ArrayList menuItems;
    /**
     * Open the debug sub-screens (about, revision, public key, log, real server); the activity
     * observes each one.
     */
    public final MutableLiveData openAboutDebugEvent = new MutableLiveData();
    public final MutableLiveData openSvnEvent = new MutableLiveData();
    public final MutableLiveData openPublicKeyEvent = new MutableLiveData();
    public final MutableLiveData openLoggerEvent = new MutableLiveData();
    public final MutableLiveData openRealServerEvent = new MutableLiveData();

    public HiddenSettingViewModel() {
        int i = 3;
        ModeLiveData modeLiveData = this.menuListData;
        this.menuListLiveData = modeLiveData;
        MutableLiveData liveData = new MutableLiveData();
        this.clickEvent = liveData;
        this.clickEventLiveData = liveData;
        MutableLiveData liveData2 = new MutableLiveData();
        this.toastEvent = liveData2;
        this.toastEventLiveData = liveData2;
        MutableLiveData liveData3 = new MutableLiveData();
        this.finishEvent = liveData3;
        this.finishEventLiveData = liveData3;
        MutableLiveData liveData4 = new MutableLiveData();
        this.navigateEvent = liveData4;
        this.navigateEventLiveData = liveData4;
        MutableLiveData liveData5 = new MutableLiveData();
        this.itemSelectEvent = liveData5;
        this.itemSelectEventLiveData = liveData5;
        this.menuItems = new ArrayList();
        // Server choices map labels to Integer codes, and type 3 makes the map's lookups expect
        // Integer values. selectedIndex and SelectOptionListener both count entry positions in
        // insertion order, so this order decides which code a picked position stores. The last
        // label takes i, which is 3.
        TypedOptionMap typedOptionMap = new TypedOptionMap(i);
        Integer valueOf = 0;
        typedOptionMap.put("기본(빌드설정)", valueOf);
        Integer valueOf2 = 1;
        typedOptionMap.put("개발", valueOf2);
        typedOptionMap.put("개발-1", 11);
        typedOptionMap.put("개발-2", 12);
        typedOptionMap.put("개발-3", 13);
        typedOptionMap.put("개발-4", 14);
        Integer valueOf3 = 2;
        typedOptionMap.put("준상용", valueOf3);
        typedOptionMap.put("준상용-1", 21);
        typedOptionMap.put("준상용-2", 22);
        typedOptionMap.put("준상용-3", 23);
        typedOptionMap.put("준상용-4", 24);
        typedOptionMap.put("RTG", 4);
        typedOptionMap.put("상용", i);
        this.serverOptions = typedOptionMap;
        int i2 = 4;
        // VSM server choices use the default branch of TypedOptionMap, which expects Integer
        // values, and reuse codes 0, 1 and 2.
        TypedOptionMap typedOptionMap2 = new TypedOptionMap(i2);
        typedOptionMap2.put("기본(빌드설정)", valueOf);
        typedOptionMap2.put("개발", valueOf2);
        typedOptionMap2.put("상용", valueOf3);
        this.vsmOptions = typedOptionMap2;
        int i3 = 2;
        Boolean bool = Boolean.TRUE;
        TypedOptionMap typedOptionMap3 = new TypedOptionMap(i3);
        typedOptionMap3.put("ON", bool);
        typedOptionMap3.put("OFF", Boolean.FALSE);
        TypedOptionMap typedOptionMap4 = new TypedOptionMap(0);
        typedOptionMap4.put("서버설정", valueOf2);
        typedOptionMap4.put("ON", valueOf2);
        typedOptionMap4.put("OFF", valueOf2);
        // Crash choices hold CrashType constants, which CrashMenuListener compares by identity.
        TypedOptionMap typedOptionMap5 = new TypedOptionMap(1);
        typedOptionMap5.put("Java crash", CrashType.JavaCrash);
        typedOptionMap5.put("Vsm crash", CrashType.VsmEngineCrash);
        this.crashOptions = typedOptionMap5;
    }
}
