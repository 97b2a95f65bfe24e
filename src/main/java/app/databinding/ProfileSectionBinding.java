/*
 * Declares a profile section binding with three LinearLayoutCompat sections, a header
 * ConstraintLayout and two included bindings, plus an OpenCallViewModel variable that subclasses
 * set through setViewModel. The constructor maps its parameters to differently named fields:
 * profileHeader becomes rootLayout, includedHeader becomes badBinding and includedList becomes
 * goodBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.OpenCallViewModel;

public abstract class ProfileSectionBinding extends ViewDataBinding {
    // variables
    public OpenCallViewModel mViewModel;
    // views
    public final LinearLayoutCompat firstLayout;
    public final LinearLayoutCompat secondLayout;
    public final LinearLayoutCompat thirdLayout;
    public final ConstraintLayout rootLayout;
    public final PermissionBindingBase badBinding;
    public final ListButtonBinding goodBinding;

    public ProfileSectionBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat sectionOne,
            LinearLayoutCompat sectionTwo, LinearLayoutCompat sectionThree, ConstraintLayout profileHeader,
            PermissionBindingBase includedHeader, ListButtonBinding includedList) {
        // Reserves five observable slots for subclasses to register view model sources in.
        super(bindingComponent, root, 5);
        this.firstLayout = sectionOne;
        this.secondLayout = sectionTwo;
        this.thirdLayout = sectionThree;
        this.rootLayout = profileHeader;
        this.badBinding = includedHeader;
        this.goodBinding = includedList;
    }

    public abstract void setViewModel(OpenCallViewModel viewModel);
}
