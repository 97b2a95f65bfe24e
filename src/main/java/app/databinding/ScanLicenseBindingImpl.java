/*
 * Binds the driver licence scan screen to two variables, a DriverLicenseViewModel held in uiState
 * and a DownloadViewModel held in callbacks, whose ten LiveData sources each own one bit in
 * mDirtyFlags. A change to a source or a variable sets bits and requests a rebind, and
 * executeBindings later takes and clears the bits, reads just the values those bits cover and
 * pushes text, images, colours, validators and visibility to the views inherited from
 * SettingsFormBinding and to the included loading bar. Six ClickHandler instances route taps back
 * through _internalCallbackOnClick into the two view models, including building bottom-sheet item
 * lists for licence type and region. The constructor must finish with invalidateAll so the first
 * pass applies hints, listeners and every value.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.callback.ClickCallback;
import app.event.ActionEvent;
import app.model.LicenseBottomSheetItem;
import app.model.LicenseGroup;
import app.model.OcrResult;
import app.screen.LicenseStartRoute;
import app.driver.support.DriverLicenseViewModel;
import app.driver.support.FormValidator;
import app.task.DownloadViewModel;
import app.binding.BindingAdapters;
import app.driver.util.CallEventLogKt;
import app.driver.util.TextViewStyles;
import common.DataStoreFactory;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.remote.api.model.LicenseRegion;
import com.cyrifen.drive.driver.ui.widget.InputField;

import java.util.ArrayList;
import java.util.List;

public final class ScanLicenseBindingImpl extends SettingsFormBinding implements ClickCallback {

    /**
     * Describes the single included loading layout; built once in the static block and passed to
     * mapBindings so the included view's binding lands in slot 0x12.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 19 to 37, so mapBindings
     * still finds them inside the 38-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * One bit per pending source: bits 0x1 to 0x200 are the ten LiveData slots (slot n is bit
     * 1<<n), 0x400 is uiState, 0x800 is callbacks and 0x1000 is a full rebind. The -1 start value
     * is overwritten by invalidateAll at the end of the constructor, and every read and write
     * happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Binding of the included loading bar; its pending work, lifecycle owner, invalidation and
     * execution are forwarded from this binding's own methods.
     */
    public final LoadingBarBinding mboundView0;
    public final AppCompatImageView mboundView1;
    /**
     * Each handler is built with this binding and a distinct id from 1 to 6, matching the cases of
     * _internalCallbackOnClick; the handlers are attached to views only in the full-rebind block
     * of executeBindings.
     */
    public final ClickHandler mCallback16;
    public final ClickHandler mCallback17;
    public final ClickHandler mCallback14;
    public final ClickHandler mCallback15;
    public final ClickHandler mCallback12;
    public final ClickHandler mCallback13;

    static {
        final String[] includedLayouts = new String[]{"view_loading"};
        // Sized for the same 38 slots that the constructor asks mapBindings to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The loading layout is included under the root at slot 0 and its binding is stored in
        // slot 0x12, which the constructor reads back into mboundView0.
        sIncludes.setIncludes(0, includedLayouts, new int[]{0x12}, new int[]{R.layout.view_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 0x13);
        sViewsWithIds.put(R.id.guide_end, 20);
        sViewsWithIds.put(R.id.gray_line, 0x15);
        sViewsWithIds.put(R.id.first_step, 0x16);
        sViewsWithIds.put(R.id.first_step_text, 23);
        sViewsWithIds.put(R.id.second_step, 24);
        sViewsWithIds.put(R.id.second_step_text, 25);
        sViewsWithIds.put(R.id.third_step, 26);
        sViewsWithIds.put(R.id.third_step_text, 27);
        sViewsWithIds.put(R.id.title, 28);
        sViewsWithIds.put(R.id.subtitle, 29);
        sViewsWithIds.put(R.id.app_bar_layout, 30);
        sViewsWithIds.put(R.id.after_scan, 31);
        sViewsWithIds.put(R.id.label_guide, 32);
        sViewsWithIds.put(R.id.label_license_type, 33);
        sViewsWithIds.put(R.id.label_license_number, 34);
        sViewsWithIds.put(R.id.label_license_expire_date, 35);
        sViewsWithIds.put(R.id.label_license_serial_num, 36);
        sViewsWithIds.put(R.id.label_license_personal_num, 37);
    }

    public ScanLicenseBindingImpl(View root) {
        // mapBindings walks the root view once and returns an array of 38 views and bindings
        // indexed by slot, which the private constructor then hands out.
        this(root, ViewDataBinding.mapBindings(null, root, 38, sIncludes, sViewsWithIds));
    }

    private ScanLicenseBindingImpl(View root, Object[] bindings) {
        // Passes the views at fixed slots to the superclass fields; each slot number must agree
        // with the layout's tags, or the cast fails or the wrong view is bound.
        super(null, root, (ConstraintLayout) bindings[0x5], (AppCompatTextView) bindings[0x8], (AppCompatTextView) bindings[0x7], (NestedScrollView) bindings[0x1], (ImageView) bindings[0x3], (InputField) bindings[0xe], (InputField) bindings[0xd], (InputField) bindings[0x10], (InputField) bindings[0xf], (AppCompatTextView) bindings[0xb], (ImageView) bindings[0x9], (ConstraintLayout) bindings[0x2], (AppCompatTextView) bindings[0xc], (AppCompatButton) bindings[0x11], (AppCompatButton) bindings[0xa], (AppCompatButton) bindings[0x4]);

        // Clearing the tags removes the slot tags that mapBindings used to locate these views,
        // leaving each view's tag free once mapping is done.
        this.licenseFormLayout.setTag(null);
        this.afterScanSubtitleText.setTag(null);
        this.afterScanTitleText.setTag(null);
        this.invalidTypeScrollView.setTag(null);
        this.licenseImage.setTag(null);
        this.expireDateInput.setTag(null);
        this.licenseNumberInput.setTag(null);
        this.socialNumInput.setTag(null);
        this.serialNumInput.setTag(null);
        this.licenseTypeText.setTag(null);
        this.maskedLicenseImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView0 = (LoadingBarBinding) bindings[0x12];
        // Registers the included loading bar as a child binding of this one.
        setContainedBinding(mboundView0);
        mboundView1 = (AppCompatImageView) bindings[0x6];
        mboundView1.setTag(null);
        this.scanGuideLayout.setTag(null);
        this.licenseRegionText.setTag(null);
        this.registerButton.setTag(null);
        this.confirmButton.setTag(null);
        this.takeShotButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // As attached in executeBindings: id 1 is the take-shot button, 2 the image at slot 6, 3
        // the confirm button, 4 the licence type text, 5 the region text and 6 the register
        // button.
        this.mCallback16 = new ClickHandler(this, 0x5);
        this.mCallback17 = new ClickHandler(this, 0x6);
        this.mCallback14 = new ClickHandler(this, 0x3);
        this.mCallback15 = new ClickHandler(this, 0x4);
        this.mCallback12 = new ClickHandler(this, 1);
        this.mCallback13 = new ClickHandler(this, 0x2);

        // Marks everything dirty so the first executeBindings pass sets hints, listeners and all
        // values.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int flag, View view) {
        final DownloadViewModel downloadViewModel;

        DriverLicenseViewModel driverLicenseViewModel;

        switch (flag) {
            case 1:
            {
                downloadViewModel = this.callbacks;
                if(downloadViewModel == null) return;

                // A tap on the take-shot button is forwarded to publishCount.
                downloadViewModel.publishCount();
                return;
            }
            case 2:
            {
                driverLicenseViewModel = this.uiState;
                if(driverLicenseViewModel == null) return;

                // Clears cancelState before logging a "tap.cancel" action event; the numbers 15
                // and 0x1b are passed through as they stand.
                driverLicenseViewModel.cancelState.setValue(false);

                CallEventLogKt.logActionEvent(new LicenseStartRoute(15),
                        new ActionEvent("tap.cancel", 0x1b));
                return;
            }
            case 3:
            {
                downloadViewModel = this.callbacks;
                if(downloadViewModel == null) return;

                // The confirm tap jumps indexState straight to maxCount.
                downloadViewModel.indexState.setValue(downloadViewModel.maxCount);
                return;
            }

            case 4:
            {
                driverLicenseViewModel = this.uiState;
                if(driverLicenseViewModel == null) return;

                // A fresh list is built on every tap so the selection flags reflect the current
                // selectedLicenseType.
                ArrayList<LicenseBottomSheetItem> itemList = new ArrayList<>();

                // Fills licenseTypeList on first use with three type names from
                // OcrResult.LicenseType; later taps reuse the stored list.
                if (driverLicenseViewModel.licenseTypeList == null)
                    driverLicenseViewModel.licenseTypeList = java.util.Arrays.asList(
                            new String[]{
                                    OcrResult.LicenseType.CLASS_1_LARGE.getTypeName(), OcrResult.LicenseType.CLASS_1_NORMAL.getTypeName(), OcrResult.LicenseType.CLASS_2_NORMAL.getTypeName()
                            });

                List typeList = driverLicenseViewModel.licenseTypeList;
                // Behaves like a Kotlin lateinit read: a null list throws
                // UninitializedPropertyAccessException naming licenseTypeList, and the throw null
                // after it is never reached.
                if (typeList == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("licenseTypeList");
                    throw null;
                }

                // Each type becomes an item whose label and value are the same name; areEqual
                // accepts null, so with no selection yet every item is unselected, and when the
                // selected value equals one name that item alone is marked.
                for (String type : (List<String>) typeList)
                    itemList.add(
                            new LicenseBottomSheetItem(
                                    type,
                                    type,
                                    kotlin.jvm.internal.Intrinsics.areEqual(type, driverLicenseViewModel.selectedLicenseType.getValue()))
                    );

                // Posting the group to licenseGroupState is how the list reaches its observers;
                // the numbers 0xcc and 0x0 are passed through as they stand.
                driverLicenseViewModel.licenseGroupState.setValue(
                        new LicenseGroup.LicenseType(itemList, 0xcc, 0x0));
                return;
            }
            case 5:
            {
                driverLicenseViewModel = this.uiState;
                if(driverLicenseViewModel == null) return;

                ArrayList<LicenseBottomSheetItem> itemList = new ArrayList<>();
                // The query is read once before the loop; a null query leaves every region
                // unselected.
                String query = (String) driverLicenseViewModel.regionQuery.getValue();

                // The region list is built on the first tap; if building still leaves it null, the
                // check below throws.
                if (driverLicenseViewModel.getRegionList() == null)
                    driverLicenseViewModel.buildLicenseRegions();

                List regions = driverLicenseViewModel.getRegionList();
                if (regions == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("regionList");
                    throw null;
                }

                // Example: a region with code "11" and query "1" yields the label "11(" plus its
                // name plus ")", the value "11", and is selected because the test is a
                // case-sensitive substring match; several regions can be selected at once when
                // their codes share the query.
                for (LicenseRegion region : (List<LicenseRegion>) regions)
                    itemList.add(
                            new LicenseBottomSheetItem(
                                    region.getRegionCode() + "(" + region.getRegionName() + ")",
                                    String.valueOf(region.getRegionCode()),
                                    query == null ? false : kotlin.text.StringsKt.contains(region.getRegionCode(), query, false)));

                // Same posting path as the licence type case, with a RegionCodeGroup and its own
                // numbers 0x16c and 0x8.
                driverLicenseViewModel.licenseGroupState.setValue(
                        new LicenseGroup.RegionCodeGroup(itemList, 0x16c, 0x8));
                return;
            }
            case 6:
            {
                driverLicenseViewModel = this.uiState;
                if(driverLicenseViewModel == null) return;

                // The register tap is forwarded to the view model's register.
                driverLicenseViewModel.register();
                return;
            }
            default:
            {
                return;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long value;
        Resources resources;
        long whichVal;
        // Snapshot and clear under the same lock the setters use, so a change landing during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            value = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Both variables are read once so the whole pass works on one pair even if a setter runs
        // meanwhile.
        DriverLicenseViewModel viewModel = this.uiState;
        DownloadViewModel callbacks = this.callbacks;

        FormValidator svl_A = null;
        FormValidator svl_B = null;
        FormValidator svl_C = null;
        FormValidator svl_D = null;
        FormValidator svl_E = null;
        FormValidator svl_F = null;
        FormValidator svl_G = null;
        FormValidator svl_H = null;

        int color_A = 0x0;
        int colorVal_A = 0x0;

        boolean safeUnbox = false;
        boolean boolVal = false;
        boolean boolVal_C = false;

        // submitHint_M1 ends up holding the masked image bytes from maskedImage.
        byte[] submitHint_M1 = null;

        String str_A = null;
        String str_B = null;
        String str_C = null;
        String str_D = null;
        String str_E = null;
        String str_F = null;
        String str_G = null;
        String str_H = null;
        String str_I = null;
        String regionQueryText = null;

        // 0x17f6 covers every bit fed by uiState: its LiveData bits 0x2 to 0x200 except 0x8, the
        // variable bit 0x400 and the full-rebind bit 0x1000.
        long val_A = value & 0x17f6;
        if (val_A != 0) {

            // The eight validators and formatters are plain fields, not LiveData, so they are
            // re-read when uiState itself is set or on a full rebind, never on a LiveData change.
            if ((value & 0x1400) != 0) {
                if (viewModel != null) {
                    svl_A = viewModel.serialNumValidator;
                    svl_B = viewModel.socialNumValidator;
                    svl_C = viewModel.licenseNumberValidator;
                    svl_D = viewModel.licenseNumberFormatter;
                    svl_E = viewModel.serialNumFormatter;
                    svl_F = viewModel.socialNumFormatter;
                    svl_G = viewModel.expireDateValidator;
                    svl_H = viewModel.expireDateFormatter;
                }
            }

            if ((value & 0x1402) != 0) {
                androidx.lifecycle.LiveData lcd = null;
                if (viewModel != null) {
                    lcd = viewModel.selectedLicenseType;
                }
                // Points slot 1 at the current LiveData, replacing any earlier registration; with
                // a null view model the slot is registered with null, dropping the old observer.
                updateLiveDataRegistration(0x1, lcd);

                if (lcd != null)
                    str_I = (String) lcd.getValue();
            }

            if ((value & 0x1404) != 0) {
                androidx.lifecycle.LiveData lcd = null;
                if (viewModel != null)
                    lcd = viewModel.ocrResultLiveData;

                updateLiveDataRegistration(0x2, lcd);

                OcrResult ocrResult = null;
                if (lcd != null)
                    ocrResult = (OcrResult) lcd.getValue();

                // With no OCR result the four strings stay null and the input fields receive null
                // text further down.
                if (ocrResult != null) {
                    str_A = ocrResult.getExpiredDate();
                    str_B = ocrResult.getSocialSecurityNum();
                    str_C = ocrResult.getSerialNumber();
                    str_D = ocrResult.getLicenseNumberExcludingRegion();
                }
            }

            if ((value & 0x1410) != 0) {
                androidx.lifecycle.LiveData lcd = null;
                if (viewModel != null)
                    lcd = viewModel.formValid;

                updateLiveDataRegistration(0x4, lcd);
                // safeUnbox turns a null Boolean, or a missing view model, into false, so the
                // register button stays disabled until formValid holds true.
                safeUnbox = ViewDataBinding.safeUnbox(lcd != null ?
                        (Boolean) lcd.getValue() : null);
            } else
                safeUnbox = false;

            if ((value & 0x1420) != 0) {
                androidx.lifecycle.LiveData ert_liveData = null;
                if (viewModel != null)
                    ert_liveData = viewModel.errorMessage;

                updateLiveDataRegistration(0x5, ert_liveData);

                if (ert_liveData != null)
                    str_E = (String) ert_liveData.getValue();
            }

            if ((value & 0x1440) != 0) {
                androidx.lifecycle.LiveData territory_liveData = null;
                if (viewModel != null)
                    territory_liveData = viewModel.submitHintText;

                updateLiveDataRegistration(0x6, territory_liveData);

                if (territory_liveData != null)
                    str_H = (String) territory_liveData.getValue();
            }

            if ((value & 0x1480) != 0) {
                androidx.lifecycle.LiveData lcd = null;
                if (viewModel != null)
                    lcd = viewModel.maskedImage;

                updateLiveDataRegistration(0x7, lcd);

                if (lcd != null)
                    submitHint_M1 = (byte[]) lcd.getValue();

            }

            // 0x1500 is ableToRegister, uiState and full rebind; everything derived from
            // ableToRegister is computed together here.
            val_A = 0x1500 & value;
            if (val_A != 0) {
                androidx.lifecycle.LiveData pnl = null;
                if (viewModel != null)
                    pnl = viewModel.ableToRegister;

                updateLiveDataRegistration(0x8, pnl);
                boolVal = ViewDataBinding.safeUnbox(pnl != null ?
                        (Boolean) pnl.getValue() : null);

                if (val_A != 0)
                    value = boolVal ? (value | 0x544000L) : (value | 0x2a2000L);
                // Example: ableToRegister true gives the normal title and subtitle and white text
                // for type and region; false or null gives the invalid-type title and subtitle and
                // point_red text.
                if (boolVal)
                    str_F = this.afterScanSubtitleText.getResources().getString(R.string.after_scan_subtitle);
                else
                    str_F = this.afterScanSubtitleText.getResources().getString(R.string.after_scan_subtitle_when_invalid_type);

                if (!boolVal)
                    whichVal = R.color.point_red;
                else
                    whichVal = R.color.white;

                color_A = ViewDataBinding.getColorFromResource(this.licenseRegionText, (int) whichVal);

                if (boolVal)
                    str_G = this.afterScanTitleText.getResources().getString(R.string.after_scan_title);
                else
                    str_G = this.afterScanTitleText.getResources().getString(R.string.after_scan_title_when_invalid_type);

                if (boolVal)
                    whichVal = R.color.white;
                else
                    whichVal = R.color.point_red;

                colorVal_A = ViewDataBinding.getColorFromResource(this.licenseTypeText, (int) whichVal);

                // boolVal_C is the inverse of boolVal, so the form layout and the invalid-type
                // scroll view are never shown together.
                boolVal_C = ViewDataBinding.safeUnbox(Boolean.valueOf(!boolVal));
            }

            if ((value & 0x1600) != 0) {
                androidx.lifecycle.LiveData pnl = null;
                if (viewModel != null)
                    pnl = viewModel.regionQuery;

                updateLiveDataRegistration(0x9, pnl);

                if (pnl != null)
                    regionQueryText = (String) pnl.getValue();
            }
        }

        boolean boolVal_D = false;
        Boolean loading = null;
        // errorText_M0 ends up holding the progressStateView bytes, used both as the preview image
        // and to pick the button label.
        byte[] errorText_M0 = null;
        String takeShotText = null;

        // 0x1809 covers every bit fed by callbacks: progressStateView 0x1, loading 0x8, the
        // variable bit 0x800 and full rebind.
        val_A = value & 0x1809;
        if (val_A != 0) {
            val_A = value & 0x1801;
            if (val_A != 0) {
                androidx.lifecycle.LiveData btm_liveData = null;
                if (callbacks != null)
                    btm_liveData = callbacks.progressStateView;

                updateLiveDataRegistration(0x0, btm_liveData);

                if (btm_liveData != null)
                    errorText_M0 = (byte[]) btm_liveData.getValue();

                // Null bytes mean no shot yet, so the button reads take_shot_license; any bytes
                // switch it to take_shot_again.
                boolean switchVal = errorText_M0 == null;

                if (val_A != 0)
                    value = switchVal ? (value | 0x10000L) : (value | 0x8000L);

                if (switchVal)
                    resources = this.takeShotButton.getResources();
                else
                    resources = this.takeShotButton.getResources();

                if (switchVal)
                    whichVal = R.string.take_shot_license;
                else
                    whichVal = R.string.take_shot_again;

                takeShotText = resources.getString((int) whichVal);
            }

            if ((value & 0x1808) != 0) {
                androidx.lifecycle.LiveData boolLD = null;
                if (callbacks != null)
                    boolLD = callbacks.loading;

                updateLiveDataRegistration(0x3, boolLD);
                if (boolLD != null)
                    loading = (Boolean) boolLD.getValue();
            }

            if ((value & 0x1800) != 0) {
                // loading2 is a plain field, so scanGuideLayout is refreshed when callbacks is set
                // or on a full rebind, not when loading2 changes alone; with no callbacks it
                // counts as false, leaving the guide activated.
                boolean switchVal = callbacks != null ?
                        callbacks.loading2 : false;
                boolVal_D = !switchVal;
            }
        }

        // Writes start here; each block tests the same mask its value was read under, so a value
        // is written in a pass only after it was read in that pass.
        long val_B = value & 0x1500;
        if (val_B != 0) {
            // When ableToRegister is true the form shows, the four inputs are enabled and the
            // register button is activated; when false the inputs are disabled and the
            // invalid-type view shows instead.
            BindingAdapters.setVisible(this.licenseFormLayout, boolVal);
            TextViewBindingAdapter.setText(this.afterScanSubtitleText, str_F);
            TextViewBindingAdapter.setText(this.afterScanTitleText, str_G);
            BindingAdapters.setVisible(this.invalidTypeScrollView, boolVal_C);

            DataStoreFactory.setFieldEnabled(this.expireDateInput, boolVal);
            DataStoreFactory.setFieldEnabled(this.licenseNumberInput, boolVal);
            DataStoreFactory.setFieldEnabled(this.socialNumInput, boolVal);
            DataStoreFactory.setFieldEnabled(this.serialNumInput, boolVal);

            this.licenseTypeText.setTextColor(colorVal_A);
            this.licenseRegionText.setTextColor(color_A);
            this.registerButton.setActivated(boolVal);
            // The header tells of the scanned licence's type: nothing of it shows before a scan.
            boolean scanned = viewModel != null && viewModel.ocrResultLiveData.getValue() != null;
            // The scan check reads ocrResultLiveData without registering it, so these three views
            // are re-evaluated when this 0x1500 block runs, not when a new OCR result arrives by
            // itself.
            BindingAdapters.setVisible(this.maskedLicenseImage, scanned);
            BindingAdapters.setVisible(this.afterScanTitleText, scanned);
            BindingAdapters.setVisible(this.afterScanSubtitleText, scanned);
        }

        if ((value & 0x1801) != 0) {
            // The same bytes drive the preview image and the take-shot label chosen above.
            BindingAdapters.setImageBytes(this.licenseImage, errorText_M0);
            TextViewBindingAdapter.setText(this.takeShotButton, takeShotText);
        }

        if ((value & 0x1404) != 0) {
            InputField field = this.expireDateInput;
            // checkNotNullParameter throws before setText if the field is null.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "<this>");
            field.setText(str_A);

            field = this.licenseNumberInput;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "<this>");
            field.setText(str_D);

            field = this.socialNumInput;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "<this>");
            field.setText(str_B);

            field = this.serialNumInput;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "<this>");
            field.setText(str_C);
        }

        // 0x1000 is set by invalidateAll alone, so hints, maximum lengths (10, 12, 14 and 6
        // characters) and click listeners are applied once per full rebind, not on each data
        // change.
        if ((value & 0x1000) != 0) {
            InputField field = this.expireDateInput;
            DataStoreFactory.setHint(field, field.getResources().getString(R.string.hint_expire_day));
            DataStoreFactory.setMaxLength(this.expireDateInput, 0xa);
            DataStoreFactory.setHint(this.licenseNumberInput, this.licenseNumberInput.getResources().getString(R.string.hint_license_num));
            DataStoreFactory.setMaxLength(this.licenseNumberInput, 0xc);
            DataStoreFactory.setHint(this.socialNumInput, this.socialNumInput.getResources().getString(R.string.hint_social_num));
            DataStoreFactory.setMaxLength(this.socialNumInput, 0xe);
            DataStoreFactory.setHint(this.serialNumInput, this.serialNumInput.getResources().getString(R.string.hint_serial_num));
            DataStoreFactory.setMaxLength(this.serialNumInput, 6);

            // The type and region texts get a single-click listener with a 1000 ms window; the
            // image, register, confirm and take-shot views get plain click listeners.
            BindingAdapters.setOnSingleClickListener(this.licenseTypeText, this.mCallback15, 1000L);
            this.mboundView1.setOnClickListener(this.mCallback13);
            BindingAdapters.setOnSingleClickListener(this.licenseRegionText, this.mCallback16, 1000L);
            this.registerButton.setOnClickListener(this.mCallback17);
            this.confirmButton.setOnClickListener(this.mCallback14);
            this.takeShotButton.setOnClickListener(this.mCallback12);
        }

        if ((value & 0x1400) != 0) {
            // Each input receives its validator and its formatter as listener in pairs; with a
            // null uiState all eight are set to null.
            DataStoreFactory.setValidator(this.expireDateInput, svl_G);
            DataStoreFactory.setListener(this.expireDateInput, svl_H);
            DataStoreFactory.setValidator(this.licenseNumberInput, svl_C);
            DataStoreFactory.setListener(this.licenseNumberInput, svl_D);
            DataStoreFactory.setValidator(this.socialNumInput, svl_B);
            DataStoreFactory.setListener(this.socialNumInput, svl_F);
            DataStoreFactory.setValidator(this.serialNumInput, svl_A);
            DataStoreFactory.setListener(this.serialNumInput, svl_E);
        }

        if ((value & 0x1402) != 0) {
            TextViewBindingAdapter.setText(this.licenseTypeText, str_I);
        }

        // errorMessage goes through TextViewStyles.setTitleText on the type text, after the plain
        // setText for the same view in this pass; submitHintText follows the same order on the
        // region text below.
        if ((value & 0x1420) != 0)
            TextViewStyles.setTitleText(this.licenseTypeText, str_E);

        if ((value & 0x1480) != 0) {
            byte[] byteVal = submitHint_M1;
            BindingAdapters.setImageBytes(this.maskedLicenseImage, byteVal);
        }

        // loading may be null when callbacks or its value is null, and is handed to the loading
        // bar as it stands.
        if ((value & 0x1808) != 0)
            this.mboundView0.setFlag(loading);

        if ((value & 0x1800) != 0)
            this.scanGuideLayout.setActivated(boolVal_D);

        if ((value & 0x1600) != 0)
            TextViewBindingAdapter.setText(this.licenseRegionText, regionQueryText);

        if ((value & 0x1440) != 0)
            TextViewStyles.setTitleText(this.licenseRegionText, str_H);

        if ((value & 0x1410) != 0) {
            this.registerButton.setEnabled(safeUnbox);
        }
        // Runs the included loading bar's pending bindings in the same pass, so it updates
        // together with this binding.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override
    public final void setUiState(@Nullable DriverLicenseViewModel driverLicenseViewModelVal) {
        this.uiState = driverLicenseViewModelVal;
        synchronized (this) {
            this.mDirtyFlags |= 0x400;
        }
        notifyPropertyChanged(0x9);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1000;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object objVal, int indexVal) {
        androidx.lifecycle.LiveData liveData;
        switch (index) {
            case 0x0:
                liveData = (androidx.lifecycle.LiveData) objVal;
                if (indexVal == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1;
                    }
                    return true;
                }
                return false;
            case 0x1:
                liveData = (androidx.lifecycle.LiveData) objVal;
                if (indexVal == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2;
                    }
                    return true;
                }
                return false;
            case 0x2:
                liveData = (androidx.lifecycle.LiveData) objVal;
                if (indexVal == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4;
                    }
                    return true;
                }
                return false;
            case 0x3:
                liveData = (androidx.lifecycle.LiveData) objVal;
                if (indexVal == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8;
                    }
                    return true;
                }
                return false;
            case 0x4:
                liveData = (androidx.lifecycle.LiveData) objVal;
                if (indexVal == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10;
                    }
                    return true;
                }
                return false;
            case 0x5: {
                androidx.lifecycle.MutableLiveData territory_liveData = (androidx.lifecycle.MutableLiveData) objVal;
                if (indexVal == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20;
                    }
                    return true;
                }
                return false;
            }
            case 0x6: {
                androidx.lifecycle.MutableLiveData territory_liveData = (androidx.lifecycle.MutableLiveData) objVal;
                if (indexVal == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40;
                    }
                    return true;
                }
                return false;
            }
            case 0x7:
                liveData = (androidx.lifecycle.LiveData) objVal;
                if (indexVal == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80;
                    }
                    return true;
                }
                return false;
            case 0x8:
                liveData = (androidx.lifecycle.LiveData) objVal;
                if (indexVal == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100;
                    }
                    return true;
                }
                return false;
            case 0x9:
                liveData = (androidx.lifecycle.LiveData) objVal;
                if (indexVal == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.mboundView0.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int field, Object property) {
        // Field_Val for uiState = 0x9
        // Field_Val for callbacks = 0x13
        if (0x9 == field) {
            this.setUiState((DriverLicenseViewModel) property);
            return true;
        } else if (0x13 == field) {
            // callbacks is set inline here; bit 0x800 reruns just the blocks under mask 0x1809 and
            // the loading-bar writes, not the uiState blocks.
            this.callbacks = (DownloadViewModel) property;
            synchronized (this) {
                this.mDirtyFlags |= 0x800;
            }
            this.notifyPropertyChanged(0x13);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
