/*
 * Declares the licence form's view fields and two variables, uiState and callbacks, for a concrete
 * subclass that binds them; that subclass must implement setUiState. The constructor is purely
 * positional: each argument after view is stored in one field in declaration order. Field names
 * therefore decide the meaning, not parameter names; for example, nameInput fills expireDateInput
 * and deleteButton fills takeShotButton. ViewDataBinding receives a local field count of 10,
 * reserving ten observable slots for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.driver.support.DriverLicenseViewModel;
import app.task.DownloadViewModel;

import com.cyrifen.drive.driver.ui.widget.InputField;

/**
 * Base of the licence form's binding (fragment_driver_license): the scan guide, the scanned licence
 * with its four InputField rows, type and region texts and the take-shot, confirm and register
 * buttons. Subclasses pass the views already resolved from the layout.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {
    public final ConstraintLayout licenseFormLayout;
    public final AppCompatTextView afterScanSubtitleText;
    public final AppCompatTextView afterScanTitleText;
    public final NestedScrollView invalidTypeScrollView;
    public final ImageView licenseImage;
    public final InputField expireDateInput;
    public final InputField licenseNumberInput;
    public final InputField socialNumInput;
    public final InputField serialNumInput;
    public final AppCompatTextView licenseTypeText;
    public final ImageView maskedLicenseImage;
    public final ConstraintLayout scanGuideLayout;
    public final AppCompatTextView licenseRegionText;
    public final AppCompatButton registerButton;
    public final AppCompatButton confirmButton;
    public final AppCompatButton takeShotButton;
    /**
     * Set by the subclass through setUiState; null until then.
     */
    public DriverLicenseViewModel uiState;
    public DownloadViewModel callbacks;

    /**
     * Argument order after view: root layout, the two after-scan texts, scroll view, licence
     * image, the four inputs, type text, masked image, scan guide layout, region text, then the
     * register, confirm and take-shot buttons.
     */
    public SettingsFormBinding(final DataBindingComponent bindingComponent, final View view, final ConstraintLayout rootLayout, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final NestedScrollView scrollView, final ImageView closeIcon, final InputField nameInput, final InputField phoneInput, final InputField emailInput, final InputField addressInput, final AppCompatTextView errorText, final ImageView helpIcon, final ConstraintLayout footerLayout, final AppCompatTextView submitHint, final AppCompatButton saveButton, final AppCompatButton cancelButton, final AppCompatButton deleteButton) {
        // Ten local field slots are reserved for the subclass's observed values.
        super(bindingComponent, view, 10);
        this.licenseFormLayout = rootLayout;
        this.afterScanSubtitleText = titleText;
        this.afterScanTitleText = subtitleText;
        this.invalidTypeScrollView = scrollView;
        this.licenseImage = closeIcon;
        this.expireDateInput = nameInput;
        this.licenseNumberInput = phoneInput;
        this.socialNumInput = emailInput;
        this.serialNumInput = addressInput;
        this.licenseTypeText = errorText;
        this.maskedLicenseImage = helpIcon;
        this.scanGuideLayout = footerLayout;
        this.licenseRegionText = submitHint;
        this.registerButton = saveButton;
        this.confirmButton = cancelButton;
        this.takeShotButton = deleteButton;
    }

    public abstract void setUiState(final DriverLicenseViewModel p0);
}
