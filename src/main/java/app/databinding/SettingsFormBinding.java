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
 * Base for a form with four InputField rows, an error line, a help icon and save, cancel and
 * delete buttons. Subclasses pass the views already resolved from the layout.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final NestedScrollView scrollView;
    public final ImageView closeIcon;
    public final InputField nameInput;
    public final InputField phoneInput;
    public final InputField emailInput;
    public final InputField addressInput;
    public final AppCompatTextView errorText;
    public final ImageView helpIcon;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView submitHint;
    public final AppCompatButton saveButton;
    public final AppCompatButton cancelButton;
    public final AppCompatButton deleteButton;
    /**
     * uiState is assigned through setUiState. Both fields are read only by subclass binding logic.
     */
    public DriverLicenseViewModel uiState;
    public DownloadViewModel callbacks;

    public SettingsFormBinding(final DataBindingComponent bindingComponent, final View view, final ConstraintLayout rootLayout, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final NestedScrollView scrollView, final ImageView closeIcon, final InputField nameInput, final InputField phoneInput, final InputField emailInput, final InputField addressInput, final AppCompatTextView errorText, final ImageView helpIcon, final ConstraintLayout footerLayout, final AppCompatTextView submitHint, final AppCompatButton saveButton, final AppCompatButton cancelButton, final AppCompatButton deleteButton) {
        // 10 is the number of observable slots a subclass may register. Each field below is final,
        // so the view set is fixed for the binding's lifetime.
        super(bindingComponent, view, 10);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.closeIcon = closeIcon;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.errorText = errorText;
        this.helpIcon = helpIcon;
        this.footerLayout = footerLayout;
        this.submitHint = submitHint;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
    }

    public abstract void setUiState(final DriverLicenseViewModel p0);
}
