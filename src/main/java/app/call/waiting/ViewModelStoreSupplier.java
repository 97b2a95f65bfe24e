/*
 * Returns either a ViewModelStore or a set of default creation extras taken from the owner that an
 * OwnerLazy yields, with kind choosing which. Every case resolves the owner through getValue at
 * call time and casts it to ViewModelStoreOwner. An owner of any other type therefore throws
 * ClassCastException on either path. When the owner does not also implement
 * HasDefaultViewModelProviderFactory, the extras path falls back to Empty.INSTANCE.
 */
package app.call.waiting;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import core.OwnerLazy;

import extras.Empty;

import functions.Function0;

import runtime.Lambda;

/**
 * A function object taking no arguments; its 29 explicit cases and the default reduce to two
 * behaviours, so kinds differ only in which of the two they yield.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    // Even values return the owner's store, odd values its creation extras.
    public final int kind;
    /**
     * Typed as Object but set only from an OwnerLazy in the constructor, and every case casts it
     * back to OwnerLazy.
     */
    public final Object ownerLazy;

    public ViewModelStoreSupplier(OwnerLazy ownerLazy, int i10) {
        // Passes 0 to the Lambda base, matching an invoke that takes no arguments.
        super(0);
        this.kind = i10;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the store itself; a null owner passes the cast and then fails on
                // the getViewModelStore call.
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                // The owner may be a plain ViewModelStoreOwner; only owners that also implement
                // HasDefaultViewModelProviderFactory can supply extras.
                HasDefaultViewModelProviderFactory extrasOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                // Example: kind 1 with an owner lacking that interface gets Empty.INSTANCE rather
                // than null, so callers receive an object here either way.
                return extrasOwner != null ? extrasOwner.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            // Kinds 2 to 28 repeat kinds 0 and 1 line for line, with even kinds giving the store
            // and odd kinds the extras; editing one case does not change its twins.
            case 2:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                return extrasOwner2 != null ? extrasOwner2.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 4:
                // getValue is called again in every case instead of reusing an earlier owner, so
                // the result follows whatever OwnerLazy yields at this moment.
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                return extrasOwner3 != null ? extrasOwner3.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 7:
                ViewModelStoreOwner storeOwner4 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner4 = storeOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner4 : null;
                return extrasOwner4 != null ? extrasOwner4.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 8:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 9:
                ViewModelStoreOwner storeOwner5 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner5 = storeOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner5 : null;
                return extrasOwner5 != null ? extrasOwner5.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            // Example: kind 10 is even, lands here and returns the owner's ViewModelStore.
            case 10:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner storeOwner6 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner6 = storeOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner6 : null;
                return extrasOwner6 != null ? extrasOwner6.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 12:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 13:
                ViewModelStoreOwner storeOwner7 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner7 = storeOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner7 : null;
                return extrasOwner7 != null ? extrasOwner7.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 14:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 15:
                ViewModelStoreOwner storeOwner8 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner8 = storeOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner8 : null;
                return extrasOwner8 != null ? extrasOwner8.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 16:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 17:
                ViewModelStoreOwner storeOwner9 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner9 = storeOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner9 : null;
                return extrasOwner9 != null ? extrasOwner9.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 18:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            // Kind 19, like each odd explicit case, uses its own local names for the owner and
            // extras owner, but its logic matches kind 1.
            case 19:
                ViewModelStoreOwner storeOwner10 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner10 = storeOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner10 : null;
                return extrasOwner10 != null ? extrasOwner10.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 20:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 21:
                ViewModelStoreOwner storeOwner11 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner11 = storeOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner11 : null;
                return extrasOwner11 != null ? extrasOwner11.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 22:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 23:
                ViewModelStoreOwner storeOwner12 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner12 = storeOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner12 : null;
                return extrasOwner12 != null ? extrasOwner12.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 24:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 25:
                ViewModelStoreOwner storeOwner13 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner13 = storeOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner13 : null;
                return extrasOwner13 != null ? extrasOwner13.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            case 26:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            case 27:
                ViewModelStoreOwner storeOwner14 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner14 = storeOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner14 : null;
                return extrasOwner14 != null ? extrasOwner14.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
            // Kind 28 is the last explicit store case.
            case 28:
                return ((ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue()).getViewModelStore();
            // Also catches every kind above 28 and every negative kind, so the even and odd rule
            // holds only from 0 to 29. For example, kind 30 or kind -2 returns extras, not a
            // store.
            default:
                ViewModelStoreOwner storeOwner15 = (ViewModelStoreOwner) ((OwnerLazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory extrasOwner15 = storeOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner15 : null;
                return extrasOwner15 != null ? extrasOwner15.getDefaultViewModelCreationExtras() : Empty.INSTANCE;
        }
    }
}
