/*
 * Holds the views of a call item layout: a main container, a content area, a button row with
 * positive, negative, neutral and confirm buttons, a menu area, an info area, an icon and a title.
 * Subclasses pass every view in through the constructor, and the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.AccountViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class CallItemBaseBinding extends ViewDataBinding {
   /**
    * Not final and not set by the constructor, so it stays null until a caller assigns it.
    */
   public AccountViewModel viewModel;
   public final LinearLayout layoutMain;
   public final LinearLayout layoutContent;
   public final LinearLayout layoutButtons;
   public final MaterialButton buttonPositive;
   public final MaterialButton buttonNegative;
   public final MaterialButton buttonNeutral;
   public final AppCompatButton buttonConfirm;
   public final LinearLayout layoutMenu;
   public final LinearLayout layoutInfo;
   public final ImageView imageIcon;
   public final TextView textTitle;

   public CallItemBaseBinding(
      DataBindingComponent bindingComponent,
      View root,
      LinearLayout layoutMain,
      LinearLayout layoutContent,
      LinearLayout layoutButtons,
      MaterialButton buttonPositive,
      MaterialButton buttonNegative,
      MaterialButton buttonNeutral,
      AppCompatButton buttonConfirm,
      LinearLayout layoutMenu,
      LinearLayout layoutInfo,
      ImageView imageIcon,
      TextView textTitle
   ) {
      // The 3 is the local field count that ViewDataBinding reserves for observed fields of this
      // binding.
      super(bindingComponent, root, 3);
      this.layoutMain = layoutMain;
      this.layoutContent = layoutContent;
      this.layoutButtons = layoutButtons;
      this.buttonPositive = buttonPositive;
      this.buttonNegative = buttonNegative;
      this.buttonNeutral = buttonNeutral;
      this.buttonConfirm = buttonConfirm;
      this.layoutMenu = layoutMenu;
      this.layoutInfo = layoutInfo;
      this.imageIcon = imageIcon;
      this.textTitle = textTitle;
   }
}
