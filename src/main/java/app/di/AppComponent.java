/*
 * Builds and holds the application-wide dependency graph. Each Provider field wraps a
 * SwitchingProvider with a fixed id in Dagger's DoubleCheck, so the object for that id is made on
 * the first get() and then reused for the component's lifetime. SwitchingProvider.get() resolves
 * an id by reading other fields of this component. A request for a repository therefore pulls its
 * API, then that API's Retrofit, then the OkHttpClient assembled by okHttpClient(). The component
 * also gives Hilt the builders for activity-retained and service components and the empty
 * fragment-context flag set.
 */
package app.di;

import com.cyrifen.drive.driver.data.remote.api.AuthInterceptor;
import com.cyrifen.drive.driver.data.remote.api.TokenAuthenticator;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import di.ServiceComponentImpl;
import dagger.internal.DoubleCheck;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import modules.AppModule;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppComponent implements GeneratedComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Supplies applicationContext, which SwitchingProvider reads for the logging level, the login
     * client's header interceptor and the stored server type.
     */
    public final AppModule appModule;

    /**
     * Set by a field initializer, which runs before the constructor body, so every
     * SwitchingProvider created in the constructor receives a non-null component reference.
     */
    public final AppComponent appComponent = AppComponent.this;

    /**
     * Each Provider field is public and raw-typed, so SwitchingProvider reads it directly and
     * casts the result of get() to the type it needs; the id passed in the constructor decides
     * what get() builds.
     */
    public final Provider loggingInterceptor;

    public final Provider addingHeaderInterceptor;

    /**
     * Retrofit for login calls (id 7). Its client has no authenticator, so a 401 on a LoginApi
     * call is not passed to TokenAuthenticator, which is itself built on LoginApi.
     */
    public final Provider frontmanRetrofit;

    public final Provider loginApi;

    public final Provider tokenAuthenticator;

    /**
     * Retrofit for the user-api paths (id 2), built with a client from okHttpClient().
     */
    public final Provider retrofit;

    public final Provider driverApi;

    public final Provider driverRepository2;

    public final Provider appSettingApi;

    /**
     * One ThrottledMutexRunner (id 10) is shared by the repositories of ids 8, 21 and 25, because
     * DoubleCheck keeps the first instance.
     */
    public final Provider throttledMutexRunner;

    public final Provider driveRepository;

    public final Provider driveIncomeReportApi;

    public final Provider annualIncomeRepository;

    /**
     * Retrofit for the call-api paths (id 15), built with a second, separate okHttpClient()
     * result.
     */
    public final Provider callRetrofit;

    public final Provider driveCallActionApi;

    public final Provider callApi;

    public final Provider driverChannelApi;

    public final Provider insourcingApi;

    public final Provider callRepository2;

    public final Provider chatApi;

    public final Provider driverChatRepository;

    public final Provider driveApi;

    public final Provider driverRepository;

    public final Provider businessApi;

    public final Provider driverLocationRepository;

    public final Provider callDetailApi;

    public final Provider callRepository;

    public final Provider pedestrianApi;

    public final Provider thorRepository;

    public final Provider pointApi;

    public final Provider remoteDataRepository;

    public final Provider bankApi;

    public final Provider driverAccountRepository;

    public final Provider authRepository;

    /**
     * Retrofit for the square-admin gateway (id 36), with a bare client.
     */
    public final Provider squareAdminRetrofit;

    public final Provider termsApi;

    public final Provider termRepository;

    public final Provider nddsApi;

    public final Provider currentLocationRepository;

    public final Provider callRadiusRepository;

    public final Provider driverStatusApi;

    public final Provider driverAppStatusRepository;

    /**
     * Connect and read timeout of every client. The value is not in the tree; OkHttp's own default
     * is used.
     */
    public static final long CLIENT_TIMEOUT_SECONDS = 10L;

    /**
     * Nothing is built here, because DoubleCheck defers every SwitchingProvider.get() to the first
     * lookup. The ids are not in field order, and since no get() runs in this constructor that
     * order has no effect; every field a SwitchingProvider reads must still be assigned before the
     * first lookup.
     */
    public AppComponent(AppModule appModuleParam) {

        this.appModule = appModuleParam;
        this.loggingInterceptor = DoubleCheck.provider(new SwitchingProvider(appComponent, 3));
        this.addingHeaderInterceptor = DoubleCheck.provider(new SwitchingProvider(appComponent, 4));
        this.frontmanRetrofit = DoubleCheck.provider(new SwitchingProvider(appComponent, 7));
        this.loginApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 6));
        // tokenAuthenticator (id 5) needs loginApi (id 6), which needs frontmanRetrofit (id 7),
        // which reuses loggingInterceptor (id 3); a first request walks that chain.
        this.tokenAuthenticator = DoubleCheck.provider(new SwitchingProvider(appComponent, 5));
        this.retrofit = DoubleCheck.provider(new SwitchingProvider(appComponent, 2));
        this.driverApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 1));
        this.driverRepository2 = DoubleCheck.provider(new SwitchingProvider(appComponent, 0));
        this.appSettingApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 9));
        this.throttledMutexRunner = DoubleCheck.provider(new SwitchingProvider(appComponent, 10));
        this.driveRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 8));
        this.driveIncomeReportApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 12));
        this.annualIncomeRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 11));
        this.callRetrofit = DoubleCheck.provider(new SwitchingProvider(appComponent, 15));
        this.driveCallActionApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 14));
        this.callApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 17));
        this.driverChannelApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 16));
        this.insourcingApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 18));
        this.callRepository2 = DoubleCheck.provider(new SwitchingProvider(appComponent, 13));
        this.chatApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 20));
        this.driverChatRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 19));
        this.driveApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 22));
        this.driverRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 21));
        this.businessApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 24));
        this.driverLocationRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 23));
        this.callDetailApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 26));
        this.callRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 25));
        this.pedestrianApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 28));
        this.thorRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 27));
        this.pointApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 30));
        this.remoteDataRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 29));
        this.bankApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 32));
        this.driverAccountRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 31));
        this.authRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 33));
        this.squareAdminRetrofit = DoubleCheck.provider(new SwitchingProvider(appComponent, 36));
        this.termsApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 35));
        this.termRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 34));
        this.nddsApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 38));
        this.currentLocationRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 37));
        this.callRadiusRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 39));
        this.driverStatusApi = DoubleCheck.provider(new SwitchingProvider(appComponent, 41));
        this.driverAppStatusRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, 40));
    }

    /** An activity's retained component over this one (Hilt's component managers ask for it). */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ResumeSettingsDContinuation.Builder(this);
    }

    /**
     * The app disables none of Hilt's fix of Fragment.getContext() (Hilt fragments ask at attach):
     * no module binds the flag, so the set is empty.
     */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /** A service's component over this one (Hilt's ServiceComponentManager asks for it). */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }

    /**
     * Not memoized: each call builds a new OkHttpClient, so ids 2 and 15 get separate clients. The
     * interceptors and the authenticator inside them are the single instances held by the
     * DoubleCheck providers. Reading tokenAuthenticator here also builds loginApi and the login
     * Retrofit on first use.
     */
    public final OkHttpClient okHttpClient() {
        HttpLoggingInterceptor logging = (HttpLoggingInterceptor) loggingInterceptor.get();
        AuthInterceptor headerInterceptor = (AuthInterceptor) addingHeaderInterceptor.get();
        TokenAuthenticator authenticator = (TokenAuthenticator) tokenAuthenticator.get();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(CLIENT_TIMEOUT_SECONDS, unit);
        builder.readTimeout(CLIENT_TIMEOUT_SECONDS, unit);
        // Application interceptors run in the order they are added, so the logger sees each
        // request before AuthInterceptor changes it and each response after.
        builder.addInterceptor(logging);
        builder.addInterceptor(headerInterceptor);
        // OkHttp consults the authenticator when a response demands credentials, such as a 401, on
        // either user-api or call-api calls.
        builder.authenticator(authenticator);
        return builder.build();
    }
}
