package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ncorti.slidetoact.SlideToActView;
import app.driver.moving.DriverCallViewModel;

/**
 * An abstract binding for the slide-action layout. It holds the view references, and a subclass
 * does the binding work.
 */
public abstract class SlideActionBinding2 extends ViewDataBinding {

    public DriverCallViewModel viewModel;

    public final LinearLayoutCompat rootLayout;

    public final ImageView iconImage;

    public final ConstraintLayout startLayout;

    public final ConstraintLayout endLayout;

    public final AppCompatImageView closeImage;

    public final SlideToActView startSlider;

    public final SlideToActView endSlider;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView priceText;

    public final TextView statusText;

    public SlideActionBinding2(final DataBindingComponent dataBindingComponent, final View view, final LinearLayoutCompat rootLayout, final ImageView iconImage, final ConstraintLayout startLayout, final ConstraintLayout endLayout, final AppCompatImageView closeImage, final SlideToActView startSlider, final SlideToActView endSlider, final TextView titleText, final TextView subtitleText, final TextView timeText, final TextView priceText, final TextView statusText) {
        // 5 is the number of observable slots available to the subclass.
        super(dataBindingComponent, view, 5);
        // Every field is final and is set only from the constructor arguments, which are passed in
        // the same order as they are assigned here.
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.closeImage = closeImage;
        this.startSlider = startSlider;
        this.endSlider = endSlider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
    }
}
