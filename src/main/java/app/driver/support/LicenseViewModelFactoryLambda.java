/*
 * Supplies the ViewModelProvider.Factory for a view model whose store owner comes lazily from the
 * captured Lazy. It uses the owner's own default factory if it has one, and otherwise the
 * fragment's default factory. Both modes run identical code.
 */
package app.driver.support;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyrifen.drive.driver.ui.registration.license.DriverLicenseFragment;

import functions.Function0;

import jvminternal.Lambda;

import kotlin.Lazy;

public final class LicenseViewModelFactoryLambda extends Lambda implements Function0 {
    public final int mode;
    public final DriverLicenseFragment fragment;
    /**
     * Typed as Object, but the constructor only accepts a Lazy, and invoke always casts it back.
     */
    public final Object owner;

    public LicenseViewModelFactoryLambda(DriverLicenseFragment driverLicenseFragment, Lazy lazyOwner, int i) {
        super(0);
        this. mode = i;
        this.fragment = driverLicenseFragment;
        this.owner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // getValue forces the Lazy here, so the owner is resolved on the first factory
                // request and not when the lambda is built.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner = null;
                // An owner that does not implement HasDefaultViewModelProviderFactory, or one that
                // returns a null factory, falls through to the fragment's factory. For example, a
                // plain ViewModelStoreOwner gives fragment.getDefaultViewModelProviderFactory().
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                }
                ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory = factory != null ? factory : this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            default:
                // Same steps as mode 0.
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) ((Lazy) this.owner).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = null;
                if (storeOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner2 = (HasDefaultViewModelProviderFactory) storeOwner2;
                }
                ViewModelProvider.Factory factory2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelProviderFactory() : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = factory2 != null ? factory2 : this.fragment.getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory2;
        }
    }
}
