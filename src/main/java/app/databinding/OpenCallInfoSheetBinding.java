/*
 * Holds the views of the call guide sheet, which are five numbered guides of a title and a
 * description plus a main title and a confirm button, together with its StateViewModel, for the
 * layout-specific subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.StateViewModel;

/**
 * The views of open_call_info_bottom_sheet (the open or corporate call's guide: a title and five
 * guide rows of title and description, and the confirm button); MemoGuideBinding binds them.
 */
public abstract class OpenCallInfoSheetBinding extends ViewDataBinding {

    public StateViewModel viewModel;

    public final AppCompatButton button;
    public final TextView guide5DescView;
    public final TextView guide5TitleView;
    public final TextView guide1DescView;
    public final TextView guide1TitleView;
    public final TextView guide4DescView;
    public final TextView guide4TitleView;
    public final TextView titleView;
    public final TextView guide2DescView;
    public final TextView guide2TitleView;
    public final TextView guide3DescView;
    public final TextView guide3TitleView;

    public OpenCallInfoSheetBinding(DataBindingComponent component, View root, AppCompatButton button,
            TextView fifthDesc, TextView fifthTitle, TextView firstDesc, TextView firstTitle, TextView fourthDesc,
            TextView fourthTitle, TextView mainTitle, TextView secondDesc, TextView secondTitle, TextView thirdDesc,
            TextView thirdTitle) {
        // With no observable slots registered, nothing inside viewModel is watched; the texts
        // change only when a binding pass runs.
        super(component, root, 0);
        this.button = button;
        // Parameters arrive fifth, first, fourth, main, second, third, and each is stored under
        // its numbered name, so swapping two of these same-typed TextView arguments still compiles
        // but fills the wrong guide row.
        this.guide5DescView = fifthDesc;
        this.guide5TitleView = fifthTitle;
        this.guide1DescView = firstDesc;
        this.guide1TitleView = firstTitle;
        this.guide4DescView = fourthDesc;
        this.guide4TitleView = fourthTitle;
        this.titleView = mainTitle;
        this.guide2DescView = secondDesc;
        this.guide2TitleView = secondTitle;
        this.guide3DescView = thirdDesc;
        this.guide3TitleView = thirdTitle;
    }

    public abstract void setViewModel(StateViewModel viewModel);
}
