/*
 * Resolves view model plumbing from an owner obtained through a lazy, with the result chosen by
 * id. Each even id from 0 to 22 returns the owner's ViewModelStore. Each odd id from 1 to 21, and
 * every id the switch does not list, returns the owner's default creation extras when it provides
 * them and x4.a_2.b otherwise. The owner is read from the lazy on every call; this object caches
 * nothing.
 */
package app.driver;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ji.h_2;

public final class MembershipWithdrawalLazySource extends xi.n_2 implements wi.a_2 {
    public final int id;
    /**
     * Typed Object, but every branch of invoke casts it to h_2 before use.
     */
    public final Object ownerLazy;

    /**
     * The constructor accepts only an h_2, so the casts in invoke hold for instances built here.
     */
    public MembershipWithdrawalLazySource(h_2 lazy, int id) {
        super(0);
        this.id = id;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The lazy's value must be a ViewModelStoreOwner, or this cast throws.
                return ((ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue();
                // Not every ViewModelStoreOwner supplies defaults, so a type test decides. An
                // owner implementing HasDefaultViewModelProviderFactory gives its own extras; any
                // other owner yields null here and takes the fallback below.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                // Fallback for owners without defaults, used in the same way by every odd branch
                // and by the default branch.
                return x4.a_2.b;
            }
            case 2:
                // Id 2 repeats id 0, so for the same owner both return the same result; the id
                // only chooses which branch runs.
                return ((ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue()).getViewModelStore();
            case 3: {
                // Same extras resolution as id 1: a type test, then the owner's extras or the
                // fallback.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return x4.a_2.b;
            }
            case 4:
                // Id 4 follows the even rule and, for the same owner, matches ids 0 and 2.
                return ((ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return x4.a_2.b;
            }
            case 6:
                return ((ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue()).getViewModelStore();
            // Id 7 resolves extras exactly as ids 1, 3 and 5 do.
            case 7: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return x4.a_2.b;
            }
            case 8:
                return ((ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue()).getViewModelStore();
            case 9: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return x4.a_2.b;
            }
            case 10:
                // The pattern holds from 0 through 22: an id in that range with a remainder of 0
                // when divided by 2 selects the store branch.
                return ((ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue()).getViewModelStore();
            case 11: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return x4.a_2.b;
            }
            case 12:
                return ((ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue()).getViewModelStore();
            case 13: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return x4.a_2.b;
            }
            case 14:
                return ((ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue()).getViewModelStore();
            // Id 15 follows the odd rule: the owner's extras if it offers defaults, else the
            // fallback.
            case 15: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return x4.a_2.b;
            }
            case 16:
                return ((ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue()).getViewModelStore();
            case 17: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return x4.a_2.b;
            }
            case 18:
                return ((ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue()).getViewModelStore();
            case 19: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return x4.a_2.b;
            }
            case 20:
                return ((ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue()).getViewModelStore();
            case 21: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                return x4.a_2.b;
            }
            case 22:
                return ((ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue()).getViewModelStore();
            // Catches 23 and every id outside 0 to 22, negatives included. For example, id 30
            // reaches this branch and gets extras, even though 30 is even.
            default: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((h_2) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (hasDefaultViewModelProviderFactory != null) {
                    return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                }
                // Same fallback as the odd branches when the owner offers no defaults.
                return x4.a_2.b;
            }
        }
    }
}
