/*
 * Provides the Hilt component of one fragment. It holds the singleton and retained components, the
 * parent ActivityComponentImpl and the fragment. It answers each listed injector interface with an
 * empty method, so a fragment's Hilt base can cast to its interface and call inject without any
 * member being set. View models requested from a fragment are made by the same builder type as its
 * activity's, over the same retained component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one fragment, made by Hilt's FragmentComponentManager over its activity's
 * component. Nothing is injected into the app's fragments; a screen whose Hilt base casts its
 * component to an injector interface joins by adding that interface here. Hilt's default
 * view-model factory of a fragment asks it for the view models ApplicationComponent builds.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.ui.term.FragmentInjector, app.driver.charge.RegisterApprovalFragmentInjector,
        app.driver.moving.Buyer, app.driver.support.DriverLicenseFragmentInjector,
        app.booking.call.BookingFragmentInjector, app.solvevo.SolveVoFragmentInjector,
        app.checkout.FragmentComponent, app.braralor.ui.BraraLorFragmentInjector,
        app.call.waiting.FragmentInjector, app.login.fragment.CallCardBooster,
        eh.ProfileFragmentInjector,
        app.ui.pointhistory.PointHistoryFragment_GeneratedInjector, app.withdraw.FragmentComponent,
        ui.pointcomplete.support.PointCompleteFragmentInjector, misazo.MisaZoInjector,
        app.calls.NotificationSoundType,
        app.account.GeneratedInjector, app.emergencycontact.EmergencyContactFragmentInjector,
        app.norraro.account.NorraRoAccountFragmentInjector, app.driver.MembershipWithdrawalFragmentInjector,
        app.dispatch.PointAccountInfoFragmentInjector, app.dispatch.PointAccountAuthenticationFragmentInjector,
        app.callsetting.RecommendCallSettingBottomSheet_GeneratedInjector {
    public final AppComponent singletonComponent;

    /**
     * Taken from the parent activity component, so a fragment's view models share its activity's
     * retained component and saved state holder.
     */
    public final ResumeSettingsDContinuation activityRetainedComponent;

    /**
     * The parent activity component, kept with the fragment so the fragment graph sits under it.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * The fragment this component was built for; each fragment instance gets its own component.
     */
    public final Fragment fragment;

    public FragmentComponentImpl(AppComponent singletonComponent, ResumeSettingsDContinuation activityRetainedComponent,
            ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Same factory as the activity's; each view model still gets its own ApplicationComponent
        // with its own saved state handle from ViewModelComponentBuilderImpl.build.
        return ViewModelComponentBuilderImpl.internalFactoryFactory(singletonComponent, activityRetainedComponent);
    }

    // The fragments below have no injected members: their Hilt bases only build this component.

    @Override
    public void injectMyInfoMainFragment(com.cyrifen.drive.driver.ui.menu.myinfo.main.MyInfoMainFragment myInfoMainFragment) {
    }

    /**
     * Each empty method implements one interface from the implements list. Dropping a method
     * breaks compilation, and dropping an interface makes that fragment's cast to it fail at
     * runtime with ClassCastException.
     */
    @Override
    public void injectEmergencyContactFragment(com.cyrifen.drive.driver.ui.menu.myinfo.contact.EmergencyContactFragment emergencyContactFragment) {
    }

    @Override
    public void injectNorraRoAccountFragment(com.cyrifen.drive.driver.ui.menu.myinfo.norraro.NorraRoAccountFragment norraRoAccountFragment) {
    }

    @Override
    public void injectMembershipWithdrawalFragment(com.cyrifen.drive.driver.ui.menu.myinfo.withdraw.MembershipWithdrawalFragment membershipWithdrawalFragment) {
    }

    @Override
    public void injectPointAccountInfoFragment(com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountInfoFragment pointAccountInfoFragment) {
    }

    @Override
    public void injectPointAccountAuthenticationFragment(com.cyrifen.drive.driver.ui.menu.myinfo.point.PointAccountAuthenticationFragment pointAccountAuthenticationFragment) {
    }

    @Override
    public void injectServiceTermFragment(com.cyrifen.drive.driver.ui.newcomer.term.ServiceTermFragment serviceTermFragment) {
    }

    @Override
    public void injectRegisterApprovalFragment(com.cyrifen.drive.driver.ui.registration.status.approved.RegisterApprovalFragment registerApprovalFragment) {
    }

    /**
     * Bottom sheets are fragments too, so ReviewBottomSheet is injected through this same
     * component.
     */
    @Override
    public void injectReviewBottomSheet(app.calls.ReviewBottomSheet reviewBottomSheet) {
    }

    /**
     * Anything added to one of these bodies runs when the fragment's Hilt base injects it, before
     * the fragment uses its members.
     */
    @Override
    public void injectMovingFragment(com.cyrifen.drive.driver.ui.call.moving.MovingFragment movingFragment) {
    }

    @Override
    public void injectDriverLicenseFragment(com.cyrifen.drive.driver.ui.registration.license.DriverLicenseFragment driverLicenseFragment) {
    }

    @Override
    public void injectBookingFragment(com.cyrifen.drive.driver.ui.call.booking.BookingFragment bookingFragment) {
    }

    @Override
    public void injectSolveVoFragment(com.cyrifen.drive.driver.ui.registration.status.reject.SolveVoFragment solveVoFragment) {
    }

    @Override
    public void injectCheckoutFragment(com.cyrifen.drive.driver.ui.call.checkout.CheckoutFragment checkoutFragment) {
    }

    @Override
    public void injectBraraLorFragment(com.cyrifen.drive.driver.ui.registration.braralor.BraraLorFragment braraLorFragment) {
    }

    /**
     * This one is listed under its generated interface name,
     * PointHistoryFragment_GeneratedInjector, rather than a hand-named one.
     */
    @Override
    public void injectPointHistoryFragment(com.cyrifen.drive.driver.ui.menu.point.history.PointHistoryFragment pointHistoryFragment) {
    }

    @Override
    public void injectPointWithdrawFragment(com.cyrifen.drive.driver.ui.menu.point.withdraw.PointWithdrawFragment pointWithdrawFragment) {
    }

    @Override
    public void injectPointCompleteFragment(com.cyrifen.drive.driver.ui.menu.point.complete.PointCompleteFragment pointCompleteFragment) {
    }

    @Override
    public void injectMisaZoFragment(com.cyrifen.drive.driver.ui.menu.point.waiting.MisaZoFragment misaZoFragment) {
    }

    /**
     * Listed through RecommendCallSettingBottomSheet_GeneratedInjector; like the other sheet, its
     * inject call returns at once.
     */
    @Override
    public void injectRecommendCallSettingBottomSheet(app.callsetting.RecommendCallSettingBottomSheet recommendCallSettingBottomSheet) {
    }

    @Override
    public void injectWaitingFragment(com.cyrifen.drive.driver.ui.call.waiting.WaitingFragment waitingFragment) {
    }

    @Override
    public void injectLoginFragment(com.cyrifen.drive.driver.ui.newcomer.login.LoginFragment loginFragment) {
    }

    @Override
    public void injectDriverProfileFragment(com.cyrifen.drive.driver.ui.registration.profile.DriverProfileFragment driverProfileFragment) {
    }

    /**
     * Created by ActivityComponentImpl.fragmentComponentBuilder with all three parents fixed; only
     * the fragment is supplied afterwards.
     */
    public static final class Builder implements FragmentComponentBuilder {
        private final AppComponent singletonComponent;

        private final ResumeSettingsDContinuation activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private Fragment fragment;

        public Builder(AppComponent singletonComponent, ResumeSettingsDContinuation activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // A second call replaces the fragment; build uses the last one set.
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Without a fragment the builder refuses to build, so a component is never made with a
            // null fragment.
            if (fragment == null) {
                throw new IllegalStateException("fragment not set");
            }
            // Each build gives a new component, so two fragments of one activity never share one,
            // while both share the same parents.
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }
}
