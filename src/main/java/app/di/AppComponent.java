package app.di;

import com.cyrifen.drive.driver.data.remote.api.AuthInterceptor;
import com.cyrifen.drive.driver.data.remote.api.TokenAuthenticator;

import components.ComponentEntryPoint;

import di.Provider;

import generated.GeneratedComponent;

import http.HttpClient;
import http.HttpClientBuilder;

import java.util.concurrent.TimeUnit;

import logging.LoggingInterceptor;

import managers.RetainedEntryPoint;
import managers.ServiceEntryPoint;

import modules.AppModule;

import util.HashHelper;

/**
 * Holds one provider per injectable object plus the shared okHttpClient() recipe. Each provider is
 * created with the id of the SwitchingProvider case that builds its object.
 */
public final class AppComponent implements AppInjector, GeneratedComponent, RetainedEntryPoint, ServiceEntryPoint, ComponentEntryPoint {

    public final AppModule appModule;

    /**
     * Field initializers run before the constructor body, so this is already set when the
     * constructor passes it to HashHelper.provider.
     */
    public final AppComponent appComponent = AppComponent.this;

    public final Provider loggingInterceptor;

    public final Provider addingHeaderInterceptor;

    public final Provider frontmanRetrofit;

    public final Provider loginApi;

    public final Provider tokenAuthenticator;

    public final Provider retrofit;

    public final Provider driverApi;

    public final Provider driverRepository2;

    public final Provider appSettingApi;

    public final Provider throttledMutexRunner;

    public final Provider driveRepository;

    public final Provider driveIncomeReportApi;

    public final Provider annualIncomeRepository;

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

    public final Provider squareAdminRetrofit;

    public final Provider termsApi;

    public final Provider termRepository;

    public final Provider nddsApi;

    public final Provider currentLocationRepository;

    public final Provider callRadiusRepository;

    public final Provider driverStatusApi;

    public final Provider driverAppStatusRepository;

    public AppComponent(AppModule appModuleParam) {

        this.appModule = appModuleParam;
        // Each number mirrors a case in SwitchingProvider.get(): 3 is logging, 4 is the auth
        // header, 7 is frontman, 2 is the user-api client, 15 is the call-api client and 36 is
        // square-admin. Swapping two numbers hands a field the wrong type, which fails at the cast
        // in get().
        this.loggingInterceptor = HashHelper.provider(appComponent, 3);
        this.addingHeaderInterceptor = HashHelper.provider(appComponent, 4);
        this.frontmanRetrofit = HashHelper.provider(appComponent, 7);
        this.loginApi = HashHelper.provider(appComponent, 6);
        this.tokenAuthenticator = HashHelper.provider(appComponent, 5);
        this.retrofit = HashHelper.provider(appComponent, 2);
        this.driverApi = HashHelper.provider(appComponent, 1);
        this.driverRepository2 = HashHelper.provider(appComponent, 0);
        this.appSettingApi = HashHelper.provider(appComponent, 9);
        this.throttledMutexRunner = HashHelper.provider(appComponent, 10);
        this.driveRepository = HashHelper.provider(appComponent, 8);
        this.driveIncomeReportApi = HashHelper.provider(appComponent, 12);
        this.annualIncomeRepository = HashHelper.provider(appComponent, 11);
        this.callRetrofit = HashHelper.provider(appComponent, 15);
        this.driveCallActionApi = HashHelper.provider(appComponent, 14);
        this.callApi = HashHelper.provider(appComponent, 17);
        this.driverChannelApi = HashHelper.provider(appComponent, 16);
        this.insourcingApi = HashHelper.provider(appComponent, 18);
        this.callRepository2 = HashHelper.provider(appComponent, 13);
        this.chatApi = HashHelper.provider(appComponent, 20);
        this.driverChatRepository = HashHelper.provider(appComponent, 19);
        this.driveApi = HashHelper.provider(appComponent, 22);
        this.driverRepository = HashHelper.provider(appComponent, 21);
        this.businessApi = HashHelper.provider(appComponent, 24);
        this.driverLocationRepository = HashHelper.provider(appComponent, 23);
        this.callDetailApi = HashHelper.provider(appComponent, 26);
        this.callRepository = HashHelper.provider(appComponent, 25);
        this.pedestrianApi = HashHelper.provider(appComponent, 28);
        this.thorRepository = HashHelper.provider(appComponent, 27);
        this.pointApi = HashHelper.provider(appComponent, 30);
        this.remoteDataRepository = HashHelper.provider(appComponent, 29);
        this.bankApi = HashHelper.provider(appComponent, 32);
        this.driverAccountRepository = HashHelper.provider(appComponent, 31);
        this.authRepository = HashHelper.provider(appComponent, 33);
        this.squareAdminRetrofit = HashHelper.provider(appComponent, 36);
        this.termsApi = HashHelper.provider(appComponent, 35);
        this.termRepository = HashHelper.provider(appComponent, 34);
        this.nddsApi = HashHelper.provider(appComponent, 38);
        this.currentLocationRepository = HashHelper.provider(appComponent, 37);
        this.callRadiusRepository = HashHelper.provider(appComponent, 39);
        this.driverStatusApi = HashHelper.provider(appComponent, 41);
        this.driverAppStatusRepository = HashHelper.provider(appComponent, 40);
    }

    /**
     * Builds a fresh client on every call. It reads three providers, so it must not be called from
     * id 5, 6 or 7 without creating a cycle.
     */
    public final HttpClient okHttpClient() {
        LoggingInterceptor logging = (LoggingInterceptor) loggingInterceptor.get();
        AuthInterceptor headerInterceptor = (AuthInterceptor) addingHeaderInterceptor.get();
        TokenAuthenticator authenticator = (TokenAuthenticator) tokenAuthenticator.get();
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout();
        builder.readTimeout();
        builder.addInterceptor(logging);
        builder.addInterceptor(headerInterceptor);
        // Unlike the frontman client, requests here can be retried through TokenAuthenticator.
        builder.authenticator = authenticator;
        return new HttpClient(builder);
    }
}
