/*
 * Abstract holder for the views of a layout, kept with the DriverCallViewModel that a subclass
 * binds them to. The views are a charge info layout, a status image, via and navigation layouts, a
 * via icon, two slide-to-act sliders, and text views for destination, departure and up to three
 * via points. It reserves five observable slots in the base binding.
 */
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

public abstract class SlideActionBinding2 extends ViewDataBinding {

    /**
     * Null until a subclass stores a view model.
     */
    public DriverCallViewModel mViewModel;

    public final LinearLayoutCompat chargeInfoLayout;

    public final ImageView statusImage;

    public final ConstraintLayout viaLayout;

    public final ConstraintLayout tmapNavigationLayout;

    public final AppCompatImageView viaIcon;

    public final SlideToActView leftSlider;

    public final SlideToActView rightSlider;

    public final TextView destinationText;

    public final TextView departureText;

    public final TextView via1Text;

    public final TextView via2Text;

    public final TextView via3Text;

    /**
     * Arguments are stored by position, not by name. rootLayout becomes chargeInfoLayout,
     * iconImage statusImage, startLayout viaLayout, endLayout the navigation layout and closeImage
     * viaIcon. The sliders become left and right, and the five texts become destination, departure
     * and via 1 to 3, so callers must pass views in that order.
     */
    public SlideActionBinding2(final DataBindingComponent dataBindingComponent, final View view, final LinearLayoutCompat rootLayout, final ImageView iconImage, final ConstraintLayout startLayout, final ConstraintLayout endLayout, final AppCompatImageView closeImage, final SlideToActView startSlider, final SlideToActView endSlider, final TextView titleText, final TextView subtitleText, final TextView timeText, final TextView priceText, final TextView statusText) {
        super(dataBindingComponent, view, 5);
        this.chargeInfoLayout = rootLayout;
        this.statusImage = iconImage;
        this.viaLayout = startLayout;
        this.tmapNavigationLayout = endLayout;
        this.viaIcon = closeImage;
        this.leftSlider = startSlider;
        this.rightSlider = endSlider;
        this.destinationText = titleText;
        this.departureText = subtitleText;
        this.via1Text = timeText;
        this.via2Text = priceText;
        this.via3Text = statusText;
    }
}
