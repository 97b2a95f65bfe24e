/*
 * Handles a failed account load for HomeViewModel as a two-argument suspend lambda, and the
 * variant field picks one of two branches. invoke gets a fresh copy through create, which stores
 * the Throwable in argument, and then runs invokeSuspend on that copy with Unit. Variant 0 sorts
 * the failure by HTTP status and falls back to the account repository's cached DriverAccount. Any
 * other variant posts the throwable and republishes the driver repository's cached DriverInfo.
 * Both branches only set LiveData values and never suspend, so invoke always returns Unit.
 */
package app.account;

import androidx.lifecycle.ModeLiveData;
import androidx.lifecycle.MutableLiveData;
import app.model.DriverInfo;
import com.cyrifen.drive.driver.data.domain.DriverAccount;
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import retrofit2.HttpException;

public final class AccountLoadFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ HomeViewModel viewModel;
    /**
     * Holds the Throwable for one run. Only the copy made by create sets it, so it stays null on
     * an instance built by the constructor alone.
     */
    public /* synthetic */ Object argument;
    /**
     * 0 selects the account-repository branch and any other value the driver-info branch. create
     * keeps 0 as 0 and turns every other value into 1.
     */
    public final /* synthetic */ int variant;

    public /* synthetic */ AccountLoadFailureHandler(HomeViewModel homeViewModel, Continuation continuation, int i) {
        super(2, continuation);
        variant = i;
        viewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object completion) {
        Throwable th = (Throwable) obj;
        Continuation continuation = (Continuation) completion;
        // Both branches run the same steps; the split only matters inside create and
        // invokeSuspend.
        switch (variant) {
            case 0: {
                // A new instance is made for each call, so the failure is stored in that copy's
                // argument and never in a shared field.
                AccountLoadFailureHandler handler = (AccountLoadFailureHandler) create(th, continuation);
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
            default: {
                AccountLoadFailureHandler handler = (AccountLoadFailureHandler) create(th, continuation);
                Unit unit = Unit.INSTANCE;
                handler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = variant;
        Unit unit = Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 0: {
                ModeLiveData accountLiveData = homeViewModel.accountLiveData;
                MutableLiveData isLoadingLiveData = homeViewModel.isLoadingLiveData;
                DriverAccountRepository driverAccountRepository = homeViewModel.accountRepository;
                Throwable th = (Throwable) this.argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value is a failure result, before any LiveData is
                // touched.
                ResultKt.throwOnFailure(obj);
                // Example: an HttpException with code 500 takes the inner else and is posted to
                // accountLiveData. A 404 posts nothing there and only sets the loading flag.
                if (th instanceof HttpException) {
                    // 404: the driver has no account, so the cached one is dropped
                    if (((HttpException) th).code() == 404) {
                        isLoadingLiveData.setValue(Boolean.TRUE);
                        driverAccountRepository.clearCacheDriverAccount();
                    } else {
                        accountLiveData.setValue(th);
                    }
                } else {
                    // Non-HTTP failures, such as an I/O error, are always posted, and then the
                    // cache decides what else is shown.
                    accountLiveData.setValue(th);
                    if (driverAccountRepository.getCacheDriverAccount() == null) {
                        isLoadingLiveData.setValue(Boolean.TRUE);
                    } else {
                        // The cache is read a second time and checked again, so a null on this
                        // read skips the update instead of posting null.
                        DriverAccount cacheDriverAccount = driverAccountRepository.getCacheDriverAccount();
                        if (cacheDriverAccount != null) {
                            homeViewModel.driverInfoLiveData.setValue(cacheDriverAccount);
                        }
                    }
                }
                return unit;
            }
            default: {
                Throwable th = (Throwable) this.argument;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                homeViewModel.accountLiveData.setValue(th);
                // Only a non-null cached DriverInfo is posted to errorLiveData. With no cache,
                // only the throwable is published.
                DriverInfo driverInfo = homeViewModel.driverRepository.getCachedDriverInfo();
                if (driverInfo != null) {
                    homeViewModel.errorLiveData.setValue(driverInfo);
                }
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0: {
                AccountLoadFailureHandler handler = new AccountLoadFailureHandler(this.viewModel, continuation, 0);
                handler.argument = obj;
                return handler;
            }
            default: {
                AccountLoadFailureHandler handler = new AccountLoadFailureHandler(this.viewModel, continuation, 1);
                handler.argument = obj;
                return handler;
            }
        }
    }
}
