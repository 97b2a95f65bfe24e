/*
 * Supplies, on demand, the parts a ViewModel lookup needs: ids 0 to 2 read the host activity's
 * store, creation extras and factory, any other id returns the fragment itself.
 */
package app.dispatch;

import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountAuthenticationFragment;

import functions.Function0;
import runtime.Lambda;

public final class PointAccountFragmentStoreProvider extends Lambda implements Function0 {
  public final int storeId;

  public final PointAccountAuthenticationFragment fragment;

  public PointAccountFragmentStoreProvider(PointAccountAuthenticationFragment fragment, int storeId) {
    super(0);
    this.storeId = storeId;
    this.fragment = fragment;
  }

  // Supplies the activity's ViewModel store, creation extras or factory, else the fragment itself
  @Override
  public final Object invoke() {
    // requireActivity throws IllegalStateException when the fragment is not attached.
    switch(storeId)
    {
      case 0:
        return fragment.requireActivity().getViewModelStore();
      case 1:
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 2:
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
      default:
        return this.fragment;
    }
  }
}
