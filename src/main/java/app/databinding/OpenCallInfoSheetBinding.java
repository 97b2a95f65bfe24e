package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.StateViewModel;

/**
 * Base for the open-call guide sheet: a close button and the guide's main title with five titled
 * paragraphs. The subclass binds the button to the StateViewModel set through setViewModel.
 */
public abstract class OpenCallInfoSheetBinding extends ViewDataBinding {
    public StateViewModel viewModel;

    public final AppCompatButton button;
    public final TextView fifthDesc;
    public final TextView fifthTitle;
    public final TextView firstDesc;
    public final TextView firstTitle;
    public final TextView fourthDesc;
    public final TextView fourthTitle;
    public final TextView mainTitle;
    public final TextView secondDesc;
    public final TextView secondTitle;
    public final TextView thirdDesc;
    public final TextView thirdTitle;

    public OpenCallInfoSheetBinding(DataBindingComponent bindingComponent, View root, AppCompatButton button,
            TextView fifthDesc, TextView fifthTitle, TextView firstDesc, TextView firstTitle, TextView fourthDesc,
            TextView fourthTitle, TextView mainTitle, TextView secondDesc, TextView secondTitle, TextView thirdDesc,
            TextView thirdTitle) {
        // No observable fields: the sheet shows fixed texts.
        super(bindingComponent, root, 0);
        this.button = button;
        this.fifthDesc = fifthDesc;
        this.fifthTitle = fifthTitle;
        this.firstDesc = firstDesc;
        this.firstTitle = firstTitle;
        this.fourthDesc = fourthDesc;
        this.fourthTitle = fourthTitle;
        this.mainTitle = mainTitle;
        this.secondDesc = secondDesc;
        this.secondTitle = secondTitle;
        this.thirdDesc = thirdDesc;
        this.thirdTitle = thirdTitle;
    }

    public abstract void setViewModel(StateViewModel viewModel);
}
