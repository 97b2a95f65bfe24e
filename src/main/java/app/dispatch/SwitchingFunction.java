/*
 * Returns, on each invoke, a value chosen by the id fixed at construction, reading the target and
 * argument fields cast to the types that id expects. Most ids resolve a ViewModelProvider.Factory:
 * they force a Lazy holding a ViewModelStoreOwner and return that owner's default factory, falling
 * back to the target screen's own default factory. Ids 16 to 19 and 25 build descriptor objects
 * from the target and argument instead. Any id without its own case passes the argument to the
 * target's d method and returns Unit. Nothing checks that id, target and argument belong together;
 * a mismatched pairing surfaces only as a ClassCastException when invoke runs.
 */
package app.dispatch;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.firebase.messaging.s_2;
import com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment;
import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountAuthenticationFragment;
import com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountInfoFragment;
import com.cyrifen.drive.driver.ui.menu.myinfo.norraro.NorraRoAccountFragment;
import com.cyrifen.drive.driver.ui.menu.myinfo.withdraw.MembershipWithdrawalFragment;
import com.cyrifen.drive.driver.ui.menu.point.complete.PointCompleteFragment;
import com.cyrifen.drive.driver.ui.menu.point.history.PointHistoryFragment;
import com.cyrifen.drive.driver.ui.menu.point.waiting.MisaZoFragment;
import com.cyrifen.drive.driver.ui.menu.point.withdraw.PointWithdrawFragment;

import java.util.ArrayList;
import java.util.List;

import ji.Lazy;
import ji.Unit;

import ki.x_2;

import app.calls.TmapLinkedBottomSheet;
import app.calls.EmploymentInsuranceBottomSheet;
import app.calls.ProviderLambda;
import app.calls.WithdrawalRestrictionBottomSheet;
import app.calls.FailBottomSheetFragment;
import app.calls.WorkUnavailableBottomSheetFragment;
import app.calls.YearBottomSheetFragment;
import app.calls.LicenseBottomSheetFragment;
import app.calls.ReviewBottomSheet;
import app.calls.CallListSettingBottomSheet;
import app.calls.OpenCallInfoSheet;
import app.calls.OpenCallMemoSheet;

import mj.m0_2;
import mj.w_2;

import pj.a0_2;
import pj.o0_2;
import pj.u_2;

// Several zero-argument lambdas merged into one class; the id selects the body.
public final class SwitchingFunction extends xi.Lambda implements wi.Function0 {

    /**
     * Selects the branch invoke takes: 0 to 28 each have their own case, and any other value,
     * including negatives, reaches the default branch.
     */
    public final int id;

    /**
     * Object the chosen branch works on, cast on every invoke: a fragment or bottom sheet in the
     * factory cases, a descriptor-related object in cases 16 to 19 and 25, and a u1.c_2 in the
     * default branch.
     */
    public final Object target;

    /**
     * Per-branch input: a Lazy yielding the ViewModelStoreOwner in the factory cases, a bl.l_2 in
     * cases 16 and 17, a descriptor in cases 19 and 25, and a b1.n_2 in the default branch.
     */
    public final Object argument;

    /**
     * Only stores the three values; the types are not checked here, so a wrong id for the given
     * target and argument fails later, inside invoke, rather than at construction.
     */
    public SwitchingFunction(int id, Object target, Object argument) {
        // Passes 0 to the base constructor, matching invoke, which takes no parameters.
        super(0);
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    @Override // wi.Function0
    public final Object invoke() {
        // Each call re-runs the chosen branch; nothing is cached here, so descriptor cases build a
        // new object on every call, and factory cases query the owner again each time.
        switch (this.id) {
            case 0:
                // getValue forces the Lazy, so the first invoke may create the owner; a null owner
                // is allowed and leads to the fallback below.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                // instanceof is false for null, so a null owner and an owner without a default
                // factory both leave factoryOwner null.
                HasDefaultViewModelProviderFactory factoryOwner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // The owner's factory may itself be null, which also selects the fallback.
                ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
                // Example: if the owner is a plain ViewModelStoreOwner, factoryOwner and the
                // factory are both null, so the PointAccountAuthenticationFragment's own default
                // factory is returned; if the owner supplies a non-null factory, that one wins.
                return defaultViewModelProviderFactory == null ? ((PointAccountAuthenticationFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory;
            // Cases 1 to 15, 20 to 24 and 26 to 28 repeat the steps of case 0 exactly; only the
            // class the target is cast to for the fallback differs, so the id must match the
            // screen type passed as target.
            case 1:
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = factoryOwner2 != null ? factoryOwner2.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory2 == null ? ((PointAccountInfoFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory2;
            case 2:
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = factoryOwner3 != null ? factoryOwner3.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory3 == null ? ((app.calls.BadReviewBottomSheet) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory3;
            case 3:
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = factoryOwner4 != null ? factoryOwner4.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory4 == null ? ((app.calls.DriverBottomSheetFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory4;
            case 4:
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory5 = factoryOwner5 != null ? factoryOwner5.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory5 == null ? ((CallListSettingBottomSheet) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory5;
            case 5:
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory6 = factoryOwner6 != null ? factoryOwner6.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory6 == null ? ((app.calls.CancelConfirmBottomSheet) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory6;
            case 6:
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory7 = factoryOwner7 != null ? factoryOwner7.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory7 == null ? ((EmploymentInsuranceBottomSheet) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory7;
            case 7:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory8 = factoryOwner8 != null ? factoryOwner8.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory8 == null ? ((FailBottomSheetFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory8;
            case 8:
                ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory9 = factoryOwner9 != null ? factoryOwner9.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory9 == null ? ((LicenseBottomSheetFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory9;
            case 9:
                ViewModelStoreOwner viewModelStoreOwner10 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner10 = viewModelStoreOwner10 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner10 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory10 = factoryOwner10 != null ? factoryOwner10.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory10 == null ? ((OpenCallInfoSheet) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory10;
            case 10:
                ViewModelStoreOwner viewModelStoreOwner11 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner11 = viewModelStoreOwner11 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner11 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory11 = factoryOwner11 != null ? factoryOwner11.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory11 == null ? ((OpenCallMemoSheet) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory11;
            case 11:
                ViewModelStoreOwner viewModelStoreOwner12 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner12 = viewModelStoreOwner12 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner12 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory12 = factoryOwner12 != null ? factoryOwner12.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory12 == null ? ((ReviewBottomSheet) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory12;
            case 12:
                ViewModelStoreOwner viewModelStoreOwner13 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner13 = viewModelStoreOwner13 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner13 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory13 = factoryOwner13 != null ? factoryOwner13.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory13 == null ? ((TmapLinkedBottomSheet) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory13;
            case 13:
                ViewModelStoreOwner viewModelStoreOwner14 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner14 = viewModelStoreOwner14 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner14 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory14 = factoryOwner14 != null ? factoryOwner14.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory14 == null ? ((WithdrawalRestrictionBottomSheet) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory14;
            case 14:
                ViewModelStoreOwner viewModelStoreOwner15 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner15 = viewModelStoreOwner15 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner15 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory15 = factoryOwner15 != null ? factoryOwner15.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory15 == null ? ((WorkUnavailableBottomSheetFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory15;
            case 15:
                ViewModelStoreOwner viewModelStoreOwner16 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner16 = viewModelStoreOwner16 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner16 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory16 = factoryOwner16 != null ? factoryOwner16.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory16 == null ? ((YearBottomSheetFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory16;
            case 16:
                // The target supplies both the module, read from field a, and function b, which is
                // invoked with that module to yield the declaration.
                lj.g_2 descriptorFactory = (lj.g_2) this.target;
                a0_2 factoryModule = descriptorFactory.a;
                mj.k_2 declaration = (mj.k_2) descriptorFactory.b.invoke(factoryModule);
                // The new descriptor takes the declaration, the static g of lj.g_2, the constants
                // 4 and 2, a value derived through a.a_2.J from the module's e.e(), and the
                // argument.
                pj.l_2 createdDescriptor = new pj.l_2(declaration, lj.g_2.g, 4, 2, a.a_2.J(factoryModule.e.e()), (bl.l_2) this.argument);
                // f0 runs after construction because the lj.a_2 passed to it needs the new
                // descriptor itself as a reference, so the object must exist before this step.
                createdDescriptor.f0(new lj.a_2((bl.l_2) this.argument, createdDescriptor), x_2.a, null);
                return createdDescriptor;
            case 17:
                // The target is cast to lj.i but held as jj.h_2, so lj.i must be usable as a
                // jj.h_2 for this assignment to compile.
                jj.h_2 builtIns = (lj.i) this.target;
                a0_2 builtInsModule = builtIns.k();
                // xi.l_2.d is handed the module together with the label builtInsModule before the
                // module is used.
                xi.l_2.d("builtInsModule", builtInsModule);
                // The result wraps the module and the argument, plus a ProviderLambda built with
                // id 17 over the same builtIns object.
                return new lj.o_2(builtInsModule, (bl.l_2) this.argument, new ProviderLambda(17, builtIns));
            case 18:
                lj.o_2 builtInsHolder = (lj.o_2) this.target;
                // g() is called twice in this case, here and again in the s_2 argument below, so
                // both reads see whatever g() returns at each call.
                a0_2 holderModule = builtInsHolder.g().a;
                // Calling getClass on the static field d forces lj.g_2 to be initialized and
                // throws NullPointerException if d is null, before the static h is read below.
                lj.g_2.d.getClass();
                // w_2.f receives the module, the static h and an s_2 built from the argument and
                // the module, and p() is applied to its result, which is what this case returns.
                return w_2.f(holderModule, lj.g_2.h, new s_2((bl.l_2) this.argument, builtInsHolder.g().a)).p();
            case 19:
                zj.i lazyDescriptor = (zj.i) this.target;
                mj.e_2 extraDescriptor = (mj.e_2) this.argument;
                // The resolver context is read from field j; its a_4 slot holds the components and
                // its b and c slots are reused unchanged below.
                androidx.lifecycle.c2 resolverContext = lazyDescriptor.j;
                yj.a_2 components = (yj.a_2) resolverContext.a_4;
                // Copies the resolver components into a fresh context for the new descriptor.
                yj.a_2 copiedComponents = new yj.a_2(components.a, components.b, components.c, components.d, components.e, components.f, components.h, components.i, components.j, components.k, components.l, components.m, components.n, components.o, components.p, components.q, components.r, components.s, components.t, components.u, components.v, components.w);
                // Only the components object is new; the new context shares the same b value and
                // the same Lazy c with the original, so anything reached through them is common to
                // both descriptors.
                androidx.lifecycle.c2 copiedContext = new androidx.lifecycle.c2(copiedComponents, (yj.e_2) resolverContext.b, (Lazy) resolverContext.c);
                mj.k_2 containingDeclaration = lazyDescriptor.m_4();
                // xi.l_2.d is handed the containing declaration under that label before it goes
                // into the new descriptor.
                xi.l_2.d("containingDeclaration", containingDeclaration);
                // The copy keeps the original's containing declaration and its h field, and adds
                // the argument descriptor as the last constructor value.
                return new zj.i(copiedContext, containingDeclaration, lazyDescriptor.h, extraDescriptor);
            case 20:
                ViewModelStoreOwner viewModelStoreOwner17 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner17 = viewModelStoreOwner17 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner17 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory17 = factoryOwner17 != null ? factoryOwner17.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory17 == null ? ((NorraRoAccountFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory17;
            case 21:
                ViewModelStoreOwner viewModelStoreOwner18 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner18 = viewModelStoreOwner18 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner18 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory18 = factoryOwner18 != null ? factoryOwner18.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory18 == null ? ((app.callsetting.RecommendCallSettingBottomSheet) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory18;
            case 22:
                ViewModelStoreOwner viewModelStoreOwner19 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner19 = viewModelStoreOwner19 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner19 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory19 = factoryOwner19 != null ? factoryOwner19.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory19 == null ? ((MembershipWithdrawalFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory19;
            case 23:
                ViewModelStoreOwner viewModelStoreOwner20 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner20 = viewModelStoreOwner20 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner20 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory20 = factoryOwner20 != null ? factoryOwner20.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory20 == null ? ((CheckoutFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory20;
            case 24:
                ViewModelStoreOwner viewModelStoreOwner21 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner21 = viewModelStoreOwner21 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner21 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory21 = factoryOwner21 != null ? factoryOwner21.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory21 == null ? ((PointCompleteFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory21;
            case 25:
                o0_2 constructorDescriptor = (o0_2) this.target;
                // The same argument is cast three ways in this case, to pj.j, to i3.p_2 for the
                // annotations and to u_2 for the kind, so it must implement all three.
                pj.j underlyingDescriptor = (pj.j) this.argument;
                nj.h_2 annotations = ((i3.p_2) underlyingDescriptor).getAnnotations();
                u_2 underlyingConstructorDescriptor = (u_2) (pj.j) this.argument;
                // kind is an int from o() and is passed on unchanged to the new descriptor's
                // constructor below.
                int kind = underlyingConstructorDescriptor.o();
                w.w_2.o(kind, "underlyingConstructorDescriptor.kind");
                al.w_2 typeAliasDescriptor = constructorDescriptor.V;
                // The source comes from the type alias field V, cast to pj.o_2, and is handed to
                // xi.l_2.d with a label before use.
                m0_2 source = ((pj.o_2) typeAliasDescriptor).f();
                xi.l_2.d("typeAliasDescriptor.source", source);
                // The new descriptor is built with the target's U and V, the underlying
                // descriptor, the target itself, the annotations, kind and source; it is only
                // initialized further by W0 once a substitutor exists.
                u_2 substitutedDescriptor = new o0_2(constructorDescriptor.U, constructorDescriptor.V, underlyingDescriptor, constructorDescriptor, annotations, kind, source);
                // getClass on the static X forces o0_2 to be initialized and throws
                // NullPointerException if X is null.
                o0_2.X.getClass();
                mj.e_2 aliasClass = typeAliasDescriptor.R0();
                pj.v_2 dispatchReceiver = null;
                // A substitutor is made from S0() of the type alias only when R0() returns a
                // class; with no class the substitutor stays null.
                cl.w0_2 substitutor = aliasClass == null ? null : cl.w0_2.d(typeAliasDescriptor.S0());
                // With no substitutor this case returns null, discarding the descriptor built
                // above; callers of this id must accept a null result.
                if (substitutor == null) {
                    substitutedDescriptor = null;
                } else {
                    pj.v_2 receiver = underlyingConstructorDescriptor.k;
                    // Example: with no dispatch receiver on the underlying constructor,
                    // dispatchReceiver stays null and is passed to W0 as null.
                    if (receiver != null) {
                        dispatchReceiver = receiver.h(substitutor);
                    }
                    Iterable contextReceivers = underlyingConstructorDescriptor.o0();
                    xi.l_2.d("underlyingConstructorDes\u2026contextReceiverParameters", contextReceivers);
                    // The list's initial capacity comes from ki.r_2.g0 applied to the receivers
                    // and 10; the list only receives the substituted receivers, in their original
                    // order.
                    ArrayList substitutedReceivers = new ArrayList<>(ki.r_2.g0(contextReceivers, 10));
                    // Each context receiver is substituted one by one; an empty receiver list
                    // yields an empty list, not null.
                    for (pj.v_2 contextReceiver : (Iterable<pj.v_2>) contextReceivers) {
                        substitutedReceivers.add(contextReceiver.h(substitutor));
                    }
                    List aliasTypeParameters = typeAliasDescriptor.s();
                    List parameters = constructorDescriptor.V();
                    cl.x_2 returnType = constructorDescriptor.h;
                    // xi.l_2.b is applied to the return type before it goes into W0.
                    xi.l_2.b(returnType);
                    // W0 initializes the descriptor built above with null first, the substituted
                    // dispatch and context receivers, the alias's type parameters, the target's
                    // parameters, the return type, the constant 1 and the type alias's f field.
                    substitutedDescriptor.W0(null, dispatchReceiver, substitutedReceivers, aliasTypeParameters, parameters, returnType, 1, typeAliasDescriptor.f);
                }
                // Returns either the initialized descriptor or null from the branch above.
                return substitutedDescriptor;
            case 26:
                ViewModelStoreOwner viewModelStoreOwner22 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner22 = viewModelStoreOwner22 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner22 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory22 = factoryOwner22 != null ? factoryOwner22.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory22 == null ? ((PointHistoryFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory22;
            case 27:
                ViewModelStoreOwner viewModelStoreOwner23 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner23 = viewModelStoreOwner23 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner23 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory23 = factoryOwner23 != null ? factoryOwner23.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory23 == null ? ((MisaZoFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory23;
            case 28:
                ViewModelStoreOwner viewModelStoreOwner24 = (ViewModelStoreOwner) ((Lazy) this.argument).getValue();
                HasDefaultViewModelProviderFactory factoryOwner24 = viewModelStoreOwner24 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner24 : null;
                ViewModelProvider.Factory defaultViewModelProviderFactory24 = factoryOwner24 != null ? factoryOwner24.getDefaultViewModelProviderFactory() : null;
                return defaultViewModelProviderFactory24 == null ? ((PointWithdrawFragment) this.target).getDefaultViewModelProviderFactory() : defaultViewModelProviderFactory24;
            default:
                ((u1.c_2) this.target).d((b1.n_2) this.argument);
                return Unit.INSTANCE;
        }
    }
}
