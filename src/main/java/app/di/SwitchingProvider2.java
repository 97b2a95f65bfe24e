/*
 * Serves every view-model binding of ApplicationComponent. Each instance keeps the app-wide
 * AppComponent, the owning ApplicationComponent and an integer id, and get() switches on that id
 * to construct one view-model class. Repository arguments are fetched from the AppComponent's
 * providers at each get(). The SavedStateHandle comes from the owning component, so view models
 * built by the same component share one handle. Nothing is cached here.
 */
package app.di;

import com.cyrifen.drive.driver.data.local.module.ClipboardHelper;
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;
import com.cyrifen.drive.driver.data.repository.AnnualIncomeRepository;
import com.cyrifen.drive.driver.data.repository.AuthRepository;
import com.cyrifen.drive.driver.data.repository.CallRadiusRepository;
import com.cyrifen.drive.driver.data.repository.CallRepository;
import com.cyrifen.drive.driver.data.repository.CallRepository2;
import com.cyrifen.drive.driver.data.repository.CurrentLocationRepository;
import com.cyrifen.drive.driver.data.repository.DriveRepository;
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository;
import com.cyrifen.drive.driver.data.repository.DriverChatRepository;
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository;
import com.cyrifen.drive.driver.data.repository.TermRepository;
import com.cyrifen.drive.driver.data.repository.ThorRepository;

public final class SwitchingProvider2 implements dagger.internal.Provider<Object> {
    /**
     * Supplies the repositories and appModule.applicationContext. Its provider fields are queried
     * anew every time a view model is built.
     */
    public final AppComponent singletonComponent;

    /**
     * Read only for savedStateHandle, in the cases whose constructors take one.
     */
    public final ApplicationComponent componentImpl;

    /**
     * Chooses the case in get(). ApplicationComponent assigns 0 through 41, one per provider
     * field.
     */
    public final int providerId;

    /**
     * Only stores its arguments; nothing is resolved until get(). This matters because
     * ApplicationComponent passes itself in while its own constructor is still running.
     */
    public SwitchingProvider2(AppComponent singletonComponent,
            ApplicationComponent componentImpl, int providerId) {
        this.singletonComponent = singletonComponent;
        this.componentImpl = componentImpl;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Every case except 2 returns the result of new, so repeated get() calls on one provider
        // give distinct instances; case 2 depends on ViewModelsByName.create. Example: providerId
        // 5 builds app.call3.DriverCallViewModel from a single CallRepository2.
        switch (providerId) {
            // Ids 1, 3, 4, 11, 17, 20, 22 to 24, 26, 28, 33, 35 to 37, 40 and 41 pass
            // componentImpl.savedStateHandle; all other ids take only AppComponent dependencies.
            case 0:
                return new app.income.DriverInfoViewModel((DriverRepository2) singletonComponent.driverRepository2.get(), (AnnualIncomeRepository) singletonComponent.annualIncomeRepository.get());

            case 1:
                // ClipboardHelper is not fetched from a provider. It is built fresh from the
                // AppModule's application context, so each CallViewModel gets its own helper; case
                // 15 does the same.
                return new app.booking.call.CallViewModel(componentImpl.savedStateHandle, (CallRepository2) singletonComponent.callRepository2.get(), (DriverRepository2) singletonComponent.driverRepository2.get(), (DriverChatRepository) singletonComponent.driverChatRepository.get(), new ClipboardHelper(singletonComponent.appModule.applicationContext));

            case 2:
                // The instance is created by name through ViewModelsByName.create with three
                // repositories, not by a direct constructor call. The name must equal the one used
                // for its key in ApplicationComponent.
                return ViewModelsByName.create("app.call.waiting.DriverViewModel", (DriverRepository) singletonComponent.driverRepository.get(), (DriveRepository) singletonComponent.driveRepository.get(), (DriverRepository2) singletonComponent.driverRepository2.get());

            case 3:
                return new app.call2.CallViewModel(componentImpl.savedStateHandle, (CallRepository2) singletonComponent.callRepository2.get(), (DriverLocationRepository) singletonComponent.driverLocationRepository.get());

            case 4:
                return new app.call4.BelriTiaViewModel(componentImpl.savedStateHandle, (CallRepository2) singletonComponent.callRepository2.get(), (CallRepository) singletonComponent.callRepository.get(), (ThorRepository) singletonComponent.thorRepository.get());

            case 5:
                return new app.call3.DriverCallViewModel((CallRepository2) singletonComponent.callRepository2.get());

            case 6:
                // Ids 6, 10, 12, 14, 16, 32 and 34 each take DriverRepository2 as their sole
                // argument.
                return new app.webview.DriverViewModel((DriverRepository2) singletonComponent.driverRepository2.get());

            case 7:
                // DriverChannel comes from the AppComponent field driverChannelApi; id 40 draws on
                // the same provider.
                return new app.checkout.CheckoutViewModel((CallRepository2) singletonComponent.callRepository2.get(), (DriverChannel) singletonComponent.driverChannelApi.get());

            case 8:
                return new ui.drive.history.DriveHistoryDetailViewModel((DriverRepository) singletonComponent.driverRepository.get(), (DriverRepository2) singletonComponent.driverRepository2.get());

            case 9:
                return new ui.drive.history.DriveHistoryViewModel((DriverRepository) singletonComponent.driverRepository.get());

            case 10:
                return new app.emergencycontact.PhoneViewModel((DriverRepository2) singletonComponent.driverRepository2.get());

            case 11:
                return new app.base.HomeViewModel(componentImpl.savedStateHandle, (DriverLocationRepository) singletonComponent.driverLocationRepository.get(), (DriverRepository2) singletonComponent.driverRepository2.get(), (DriveRepository) singletonComponent.driveRepository.get());

            case 12:
                return new app.webview.DriverViewModel2((DriverRepository2) singletonComponent.driverRepository2.get());

            case 13:
                return new app.injection.IntroViewModel((DriveRepository) singletonComponent.driveRepository.get(), (DriverLocationRepository) singletonComponent.driverLocationRepository.get());

            case 14:
                return new app.login.fragment.LoginViewModel((DriverRepository2) singletonComponent.driverRepository2.get());

            case 15:
                return new app.map.CallMapViewModel((CallRepository2) singletonComponent.callRepository2.get(), (ThorRepository) singletonComponent.thorRepository.get(), new ClipboardHelper(singletonComponent.appModule.applicationContext));

            case 16:
                return new app.driver.DriverViewModel((DriverRepository2) singletonComponent.driverRepository2.get());

            case 17:
                return new app.base.AccountViewModel(componentImpl.savedStateHandle, (DriverRepository2) singletonComponent.driverRepository2.get(), (RemoteDataRepository) singletonComponent.remoteDataRepository.get(), (DriverAccountRepository) singletonComponent.driverAccountRepository.get());

            case 18:
                return new app.driver.moving.DriverCallViewModel((CallRepository2) singletonComponent.callRepository2.get(), (DriverRepository2) singletonComponent.driverRepository2.get());

            case 19:
                return new app.account.HomeViewModel((DriverAccountRepository) singletonComponent.driverAccountRepository.get(), (RemoteDataRepository) singletonComponent.remoteDataRepository.get(), (DriverRepository2) singletonComponent.driverRepository2.get());

            case 20:
                // Ids 20 and 28 take nothing but the saved-state handle, so they fetch no
                // repositories.
                return new app.driver.screen.AccountStateViewModel(componentImpl.savedStateHandle);

            case 21:
                // AuthReducer is built from four repositories. termRepository is also used by ids
                // 38 and 39.
                return new app.auth2.AuthReducer((AuthRepository) singletonComponent.authRepository.get(), (DriverRepository2) singletonComponent.driverRepository2.get(), (TermRepository) singletonComponent.termRepository.get(), (DriverLocationRepository) singletonComponent.driverLocationRepository.get());

            case 22:
                return new app.driver.support.DriverLicenseViewModel(componentImpl.savedStateHandle, (DriverRepository2) singletonComponent.driverRepository2.get());

            case 23:
                return new app.dispatch.PointAccountInfoViewModel(componentImpl.savedStateHandle, (DriverAccountRepository) singletonComponent.driverAccountRepository.get());

            case 24:
                return new app.dispatch.PointAccountAuthenticationViewModel(componentImpl.savedStateHandle, (DriverAccountRepository) singletonComponent.driverAccountRepository.get());

            case 25:
                return new app.norraro.account.NorraRoAccountViewModel((DriverAccountRepository) singletonComponent.driverAccountRepository.get());

            case 26:
                return new ui.pointcomplete.support.WithdrawViewModel(componentImpl.savedStateHandle, (RemoteDataRepository) singletonComponent.remoteDataRepository.get(), (DriverAccountRepository) singletonComponent.driverAccountRepository.get());

            // The dependencies are fetched in the order remote data, driver, account, then passed
            // in constructor order: account, remote data, driver. The locals keep the fetch order
            // apart from the argument order, so reordering the arguments must not reorder the
            // fetches by accident.
            case 27: {
                RemoteDataRepository remoteDataRepository = (RemoteDataRepository) singletonComponent.remoteDataRepository.get();
                DriverRepository2 driverRepository2 = (DriverRepository2) singletonComponent.driverRepository2.get();
                DriverAccountRepository driverAccountRepository = (DriverAccountRepository) singletonComponent.driverAccountRepository.get();
                return new app.ui.pointhistory.DriverStatusViewModel(driverAccountRepository, remoteDataRepository, driverRepository2);
            }

            case 28:
                return new point.WithdrawStateViewModel(componentImpl.savedStateHandle);

            case 29:
                return new misazo.ConfigLoader((RemoteDataRepository) singletonComponent.remoteDataRepository.get());

            case 30:
                return new app.withdraw.PointWithdrawViewModel((RemoteDataRepository) singletonComponent.remoteDataRepository.get(), (DriverAccountRepository) singletonComponent.driverAccountRepository.get());

            case 31:
                return new app.callsetting.CallSettingViewModel((DriverRepository) singletonComponent.driverRepository.get(), (DriveRepository) singletonComponent.driveRepository.get());

            case 32:
                return new app.driver.charge.PointChargeViewModel((DriverRepository2) singletonComponent.driverRepository2.get());

            case 33:
                return new app.task.DownloadViewModel(componentImpl.savedStateHandle, (DriverRepository2) singletonComponent.driverRepository2.get());

            case 34:
                return new app.solvevo.DriverStatusViewModel((DriverRepository2) singletonComponent.driverRepository2.get());

            case 35:
                return new app.registration.OnboardingViewModel(componentImpl.savedStateHandle, (DriverRepository2) singletonComponent.driverRepository2.get(), (DriveRepository) singletonComponent.driveRepository.get());

            case 36:
                return new app.calls.DriverViewModel(componentImpl.savedStateHandle, (DriverRepository2) singletonComponent.driverRepository2.get(), (DriverRepository) singletonComponent.driverRepository.get());

            case 37:
                return new app.calls.OpenCallViewModel(componentImpl.savedStateHandle, (DriverRepository2) singletonComponent.driverRepository2.get(), (DriverRepository) singletonComponent.driverRepository.get());

            case 38:
                return new app.ui.term.ServiceTermViewModel((TermRepository) singletonComponent.termRepository.get());

            case 39:
                return new app.settings.ui.SettingViewModel((TermRepository) singletonComponent.termRepository.get(), (DriveRepository) singletonComponent.driveRepository.get(), (DriverRepository2) singletonComponent.driverRepository2.get());

            case 40:
                // The widest case: the handle first, then five dependencies. Two of them,
                // callRepository2 and driverChannelApi, are also used by id 7.
                return new app.call.waiting.CallCardViewModel(componentImpl.savedStateHandle, (DriverRepository) singletonComponent.driverRepository.get(), (CurrentLocationRepository) singletonComponent.currentLocationRepository.get(), (CallRepository2) singletonComponent.callRepository2.get(), (DriverChannel) singletonComponent.driverChannelApi.get(), (DriverRepository2) singletonComponent.driverRepository2.get());

            case 41:
                // Unlike the other handle-taking cases, this constructor takes savedStateHandle as
                // its last argument, so the argument order must follow this constructor, not the
                // other cases.
                return new app.webview.CallListViewModel((DriverRepository) singletonComponent.driverRepository.get(), (CallRepository2) singletonComponent.callRepository2.get(), (CallRadiusRepository) singletonComponent.callRadiusRepository.get(), (DriverRepository2) singletonComponent.driverRepository2.get(), componentImpl.savedStateHandle);

            default:
                // Reached only for an id outside 0 to 41, which ApplicationComponent never
                // assigns. The AssertionError carries the unknown id.
                throw new AssertionError(providerId);
        }
    }
}
