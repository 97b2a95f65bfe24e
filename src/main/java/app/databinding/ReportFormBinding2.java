/*
 * Declares a report form binding with a DriverViewModel variable, action and submit buttons, a
 * check box, a ReportInputField, an action icon and two ConstraintLayouts. Constructor parameter
 * names do not match the fields they fill: checkBoxTitle becomes inputField, checkBoxIcon becomes
 * ivAction, and firstLayout and secondLayout become layoutForm and layoutComplete.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.DriverViewModel;
import com.google.android.material.button.MaterialButton;
import com.cyrifen.drive.driver.ui.widget.ReportInputField;

public abstract class ReportFormBinding2 extends ViewDataBinding {
    // variables
    public DriverViewModel mViewModel;
    // views
    public final MaterialButton btnAction;
    public final AppCompatButton btnSubmit;
    public final AppCompatCheckBox checkBox;
    public final ReportInputField inputField;
    public final ImageView ivAction;
    public final ConstraintLayout layoutForm;
    public final ConstraintLayout layoutComplete;

    public ReportFormBinding2(DataBindingComponent bindingComponent, View root, MaterialButton materialButton,
            AppCompatButton appCompatButton, AppCompatCheckBox appCompatCheckBox, ReportInputField checkBoxTitle,
            ImageView checkBoxIcon, ConstraintLayout firstLayout, ConstraintLayout secondLayout) {
        // Reserves three observable slots for view model sources that a subclass registers.
        super(bindingComponent, root, 3);
        this.btnAction = materialButton;
        this.btnSubmit = appCompatButton;
        this.checkBox = appCompatCheckBox;
        this.inputField = checkBoxTitle;
        this.ivAction = checkBoxIcon;
        this.layoutForm = firstLayout;
        this.layoutComplete = secondLayout;
    }
}
