package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.OpenCallViewModel;

/**
 * Profile screen with three sections, a footer layout, and included header and list bindings.
 * Subclasses implement setViewModel.
 */
public abstract class ProfileSectionBinding extends ViewDataBinding {
    // variables
    public OpenCallViewModel viewModel;
    // views
    public final LinearLayoutCompat sectionOne;
    public final LinearLayoutCompat sectionTwo;
    public final LinearLayoutCompat sectionThree;
    public final ConstraintLayout footerLayout;
    public final PermissionBindingBase includedHeaderBinding;
    public final ListButtonBinding includedListBinding;

    public ProfileSectionBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat sectionOne,
            LinearLayoutCompat sectionTwo, LinearLayoutCompat sectionThree, ConstraintLayout profileHeader,
            PermissionBindingBase includedHeader, ListButtonBinding includedList) {
        // Five observed local fields are reserved for the subclass that binds the view model.
        super(bindingComponent, root, 5);
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.footerLayout = profileHeader;
        this.includedHeaderBinding = includedHeader;
        this.includedListBinding = includedList;
    }

    public abstract void setViewModel(OpenCallViewModel viewModel);
}
