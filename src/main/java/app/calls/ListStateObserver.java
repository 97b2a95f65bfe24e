/*
 * Reacts to two kinds of value for a LicenseBottomSheetFragment, chosen by switchId. Id 0 takes a
 * list and passes it to the fragment's license adapter. Any other id takes the FilterCriteria
 * picked in the sheet. If the fragment's helper is set, it hands that criteria to the helper's
 * DriverLicenseEventHandler and closes the sheet.
 */
package app.calls;

import java.util.List;

import app.model.FilterCriteria;
import app.driver.support.DriverLicenseEventHandler;

public final class ListStateObserver implements wi.k_2 {
   public final int switchId;
   public final LicenseBottomSheetFragment owner;

   public ListStateObserver(LicenseBottomSheetFragment owner, int switchId) {
      this.switchId = switchId;
      this.owner = owner;
   }

   public final Object invoke(Object value) {
      switch(this.switchId) {
      case 0:
         List list = (List)value;
         xi.l_2.e("it", list);
         ((LicenseAdapter)this.owner.licenseAdapter.getValue()).h(list);
         return ji.b0_2.a;
      default:
         FilterCriteria criteria = (FilterCriteria)value;
         LicenseBottomSheetFragment owner = this.owner;
         p8.i helper = owner.helper;
         // With no helper the choice is dropped and the sheet stays open.
         if (helper != null) {
            xi.l_2.b(criteria);
            ((DriverLicenseEventHandler)helper.b).invoke(criteria);
            // Dismissing comes after the handler call, so the criteria is delivered before the
            // sheet goes away.
            owner.dismissSheet();
         }

         return ji.b0_2.a;
      }
   }
}
