/*
 * Declares the single method through which the fragment component injects CheckoutFragment.
 */
package app.checkout;

import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment;

/**
 * The members injector of CheckoutFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. CheckoutFragment has no injected members.
 */
public interface FragmentComponent {
    void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
