/*
 * Works as a zero-argument factory whose id, fixed in the constructor, chooses what invoke
 * returns. Ids 0 through 28 each have their own case, and every other id, negative ones included,
 * falls to default and yields the myaccount route. Cases that use new build a fresh object on each
 * call, while the others return existing static values or a constant Boolean. Several cases read a
 * screen class's $stable field into an unused local and then return a route built from a fixed
 * path string.
 */
package app.call;

import androidx.lifecycle.t1_2;

import app.call.waiting.IndexedLambda;
import app.flow2.DriveHistoryDiffCallback;
import app.mapper.OriginLocationProvider;
import app.solvevo.RejectionItemAdapter;
import app.screen.IncomeDataRoute;
import app.screen.RejectWithdrawPopupRoute;
import app.screen.StringRouteE;
import app.screen.StringRouteG;
import app.screen.StringRouteN;
import app.screen.StringRouteW;
import app.screen.StringRouteX;
import app.screen.StringRouteY;
import app.screen.StringRouteZ;

import com.cyrifen.drive.driver.ui.menu.myinfo.contact.EmergencyContactFragment;
import com.cyrifen.drive.driver.ui.menu.myinfo.insurance.InsuranceFragment;
import com.cyrifen.drive.driver.ui.menu.myinfo.main.MyInfoMainFragment;
import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountAuthenticationFragment;
import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountInfoFragment;
import com.cyrifen.drive.driver.ui.registration.status.reject.SolveVoFragment;
import com.cyrifen.drive.driver.ui.webview.TmobiWebViewActivity;

public final class ModuleProvider implements wi.a_2 {
    /**
     * The id is final, so a given instance always takes the same case on every invoke.
     */
    public final int id;

    public ModuleProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Example: new ModuleProvider(13).invoke() reaches case 13 and returns a new StringRouteX
        // for "call/acceptedandmoving", while an id of 30 reaches default and returns a
        // StringRouteW.
        switch (this.id) {
            case 0:
                return new OriginLocationProvider();
            case 1:
                return new IncomeDataRoute();
            case 2:
                return gm.x_2.b;
            case 3:
                return gm.q.b;
            case 4:
                return gm.n_2.b;
            case 5:
                return gm.u_2.b;
            case 6:
                return gm.f_2.b;
            case 7:
                return ji.b0_2.a;
            case 8:
                return new t1_2();
            case 9: {
                // Each call builds a new result: a new IndexedLambda(21) is passed together with a
                // class reference to a, and whatever b() yields is returned.
                v.b_2 builder = new v.b_2(1);
                IndexedLambda indexedLambda = new IndexedLambda(21);
                builder.a(xi.y_2.a.b(i5.b_2.class), indexedLambda);
                return builder.b();
            }
            case 10: {
                // the static field read keeps the screen class initialized
                int stable = EmergencyContactFragment.$stable;
                return new StringRouteZ("menu/myinfo_addtelnumber");
            }
            case 11: {
                int stable = SolveVoFragment.$stable;
                return new RejectionItemAdapter(new DriveHistoryDiffCallback(2));
            }
            case 12: {
                int stable = InsuranceFragment.$stable;
                return new StringRouteG("menu/myinfo_myinsurance");
            }
            case 13:
                return new StringRouteX("call/acceptedandmoving");
            case 14:
                return new StringRouteY("call/departurearrival");
            case 15: {
                int stable = MyInfoMainFragment.$stable;
                return new StringRouteE("menu/myinfo");
            }
            case 16: {
                int stable = TmobiWebViewActivity.$stable;
                return new RejectWithdrawPopupRoute();
            }
            case 17:
                // The constructor arguments are positional, so their order alone decides which
                // value fills each parameter, and reordering any of them changes the result.
                return new l0.i(n0.d_2.z, n0.d_2.j, n0.d_2.A, n0.d_2.k, n0.d_2.e, n0.d_2.E, n0.d_2.n, n0.d_2.F,
                        n0.d_2.o, n0.d_2.R, n0.d_2.t, n0.d_2.S, n0.d_2.u, n0.d_2.a, n0.d_2.g, n0.d_2.I, n0.d_2.r,
                        n0.d_2.Q, n0.d_2.s, n0.d_2.z, n0.d_2.f, n0.d_2.d, n0.d_2.b, n0.d_2.h, n0.d_2.c, n0.d_2.i,
                        n0.d_2.x, n0.d_2.y, n0.d_2.D, n0.d_2.J, n0.d_2.P, n0.d_2.K, n0.d_2.L, n0.d_2.M, n0.d_2.N,
                        n0.d_2.O, n0.d_2.B, n0.d_2.C, n0.d_2.l, n0.d_2.m, n0.d_2.G, n0.d_2.H, n0.d_2.p, n0.d_2.q,
                        n0.d_2.T, n0.d_2.U, n0.d_2.v, n0.d_2.w);
            case 18: {
                // In cases 18, 19 and 21 the static value goes into a local that is never used;
                // the returned values are fixed, TRUE for 18 and 19 and FALSE for 21.
                o0.h2_2 local = l0.j.a;
                return Boolean.TRUE;
            }
            case 19: {
                y1.g_2 local = l0.u_2.a;
                return Boolean.TRUE;
            }
            case 20:
                return new v2.f_2(48);
            case 21: {
                o0.h2_2 local = l0.v_2.a;
                return Boolean.FALSE;
            }
            case 22:
                return l0.x_2.a;
            case 23:
                return new l0.d0_2();
            case 24:
                return new l0.i0_2();
            case 25:
                return new v2.f_2(0);
            case 26:
                return n0.s_2.a;
            case 27:
                return new l0.v0_2();
            case 28: {
                int stable = PointAccountAuthenticationFragment.$stable;
                return new StringRouteN("menu/myinfo_myaccount_check");
            }
            // Any id not listed above lands here, so a mistyped id yields this route without any
            // error.
            default: {
                int stable = PointAccountInfoFragment.$stable;
                return new StringRouteW("menu/myinfo_myaccount");
            }
        }
    }
}
