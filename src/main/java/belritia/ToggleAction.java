/*
 * No-argument action bound to a BelriTiaViewModel that, by its variant, either requests a call
 * start or calls updateSheetState(true), returning b0_2.a in each case.
 */
package belritia;

import app.call4.BelriTiaViewModel;

import ji.b0_2;

import wi.a_2;

public final class ToggleAction implements a_2 {
    public final int variant;
    public final BelriTiaViewModel target;

    public ToggleAction(BelriTiaViewModel belriTiaViewModel, int variant) {
        this.variant = variant;
        this.target = belriTiaViewModel;
    }

    @Override
    public final Object invoke() {
        // Even variants 0, 2, 4 and 6 call requestCallStart; 1, 3, 5 and every other value,
        // including 7 or a negative number, reach updateSheetState(true). Variant 4 starts a call
        // and variant 9 updates the sheet.
        switch (this.variant) {
            case 0:
                this.target.requestCallStart();
                return b0_2.a;
            case 1:
                this.target.updateSheetState(true);
                return b0_2.a;
            case 2:
                this.target.requestCallStart();
                return b0_2.a;
            case 3:
                this.target.updateSheetState(true);
                return b0_2.a;
            case 4:
                this.target.requestCallStart();
                return b0_2.a;
            case 5:
                this.target.updateSheetState(true);
                return b0_2.a;
            case 6:
                this.target.requestCallStart();
                return b0_2.a;
            default:
                this.target.updateSheetState(true);
                return b0_2.a;
        }
    }
}
