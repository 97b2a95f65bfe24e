/*
 * Zero-argument supplier that runs one of fifteen branches chosen by kind, each casting owner and
 * source to the types that branch expects. Kinds 0, 1, 2, 3, 8 and 13 share one rule. They resolve
 * the lazy source and use its default factory if it is a v_2 that returns non-null; otherwise they
 * fall back to the owning fragment's own default factory. The remaining kinds work on unrelated
 * types and either return a computed value or update a field on owner and return Unit. Pairing a
 * kind with objects of the wrong types fails with ClassCastException.
 */
package app.driver.moving;

import app.functions.n0_2;

import androidx.lifecycle.c2;
import androidx.lifecycle.e2_2;
import androidx.lifecycle.i2_2;
import androidx.lifecycle.v_2;

import app.call4.BgRecommendBelriTiaFragment;
import app.call4.NormalBelriTiaFragment;
import app.call4.RecommendBelriTiaFragment;

import app.typeutil.b0_2;

import com.cyrifen.drive.driver.ui.call.moving.MovingFragment;
import com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment;
import com.cyrifen.drive.driver.ui.newcomer.term.ServiceTermFragment;

import gk.q0_2;

import s7.s_2;

import sj.y_2;

import vj.u_2;

import xi.Lambda;
import xi.Intrinsics;
import xi.x_2;

import wi.Function0;

import ji.Lazy;
import ji.Unit;

import y.s0_2;

import y1.z_2;

import zj.q;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object source;

    public ViewModelFactoryProvider(int kind, Object owner, Object source) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The lazy source is resolved here, when the factory is requested, rather than
                // when this supplier is constructed.
                i2_2 viewModelStoreOwner = (i2_2) ((Lazy) this.source).getValue();
                v_2 factoryOwner = viewModelStoreOwner instanceof v_2 ? (v_2) viewModelStoreOwner : null;
                e2_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // For example, if the resolved owner is not a v_2, or its factory is null, the
                // MovingFragment's own default factory is returned.
                return defaultViewModelProviderFactory == null ? ((MovingFragment) this.owner).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            case 1: {
                i2_2 viewModelStoreOwner = (i2_2) ((Lazy) this.source).getValue();
                v_2 factoryOwner = viewModelStoreOwner instanceof v_2 ? (v_2) viewModelStoreOwner : null;
                e2_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory == null ? ((BgRecommendBelriTiaFragment) this.owner).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            case 2: {
                i2_2 viewModelStoreOwner = (i2_2) ((Lazy) this.source).getValue();
                v_2 factoryOwner = viewModelStoreOwner instanceof v_2 ? (v_2) viewModelStoreOwner : null;
                e2_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory == null ? ((NormalBelriTiaFragment) this.owner).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            case 3: {
                i2_2 viewModelStoreOwner = (i2_2) ((Lazy) this.source).getValue();
                v_2 factoryOwner = viewModelStoreOwner instanceof v_2 ? (v_2) viewModelStoreOwner : null;
                e2_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory == null ? ((RecommendBelriTiaFragment) this.owner).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            case 4: {
                // Reads through owner's a_4 field and source's a. The resulting value is passed to
                // Intrinsics.d with a label and then returned.
                b0_2 defaultType = ((yj.a_2) ((c2) this.owner).a_4).o.l().i(((wj.b_2) this.source).a).p();
                Intrinsics.d("c.module.builtIns.getBui\u2026qName(fqName).defaultType", defaultType);
                return defaultType;
            }
            case 5: {
                y.k_2 node = (y.k_2) this.owner;
                n0_2 measureScope = (n0_2) this.source;
                // Recomputes node.w from node.r, using the measure scope, its layout direction and
                // the scope itself, then returns Unit.
                node.w = node.r.a(measureScope.a.c(), measureScope.getLayoutDirection(), measureScope);
                return Unit.INSTANCE;
            }
            case 6:
                ((x_2) this.owner).a = a2.j.h((y.e0_2) this.source, z_2.a);
                return Unit.INSTANCE;
            case 7: {
                y.l_2 element = (y.l_2) this.owner;
                s0_2 modifierNode = (s0_2) this.source;
                // The density is read before h() is called on p and q. The result is density.S
                // applied to element.a.
                v2.c_2 density = a2.j.t(modifierNode).w;
                modifierNode.p.h();
                modifierNode.q.h();
                return density.S(element.a);
            }
            case 8: {
                i2_2 viewModelStoreOwner = (i2_2) ((Lazy) this.source).getValue();
                v_2 factoryOwner = viewModelStoreOwner instanceof v_2 ? (v_2) viewModelStoreOwner : null;
                e2_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory == null ? ((LoginFragment) this.owner).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            case 9: {
                c2 context = (c2) this.owner;
                nj.h_2 annotations = ((mj.g_2) this.source).getAnnotations();
                // Kinds 9 and 10 run the same lookup. Kind 9 takes the annotations from
                // source.getAnnotations(), while kind 10 receives them directly as source;
                // context.d is resolved on each call.
                Intrinsics.e("<this>", context);
                Intrinsics.e("additionalAnnotations", annotations);
                return ((yj.a_2) context.a_4).q.b((u_2) ((Lazy) context.d).getValue(), annotations);
            }
            case 10: {
                c2 context = (c2) this.owner;
                nj.h_2 annotations = (nj.h_2) this.source;
                Intrinsics.e("<this>", context);
                Intrinsics.e("additionalAnnotations", annotations);
                return ((yj.a_2) context.a_4).q.b((u_2) ((Lazy) context.d).getValue(), annotations);
            }
            case 11:
                // Builds a new q from owner's a and the source.
                return new q(((yj.d_2) this.owner).a, (y_2) this.source);
            case 12: {
                s_2 pair = (s_2) ((rb.c_2) this.owner).c;
                // Takes the s_2 held in owner.c, then calls through its a with source and its b.
                return ((yk.i) pair.a).e.h((q0_2) this.source, (ik.f_2) pair.b);
            }
            case 13: {
                i2_2 viewModelStoreOwner = (i2_2) ((Lazy) this.source).getValue();
                v_2 factoryOwner = viewModelStoreOwner instanceof v_2 ? (v_2) viewModelStoreOwner : null;
                e2_2 defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory == null ? ((ServiceTermFragment) this.owner).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            }
            default: {
                r9.i finder = ((yj.a_2) ((c2) this.owner).a_4).b;
                lk.c_2 packageFqName = ((zj.v_2) this.source).o.f;
                finder.getClass();
                Intrinsics.e("packageFqName", packageFqName);
                // This kind always returns null.
                return null;
            }
        }
    }
}
