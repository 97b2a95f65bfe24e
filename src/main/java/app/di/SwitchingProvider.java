/*
 * Builds every object of the application dependency graph from a single integer id. get() switches
 * on the id given at construction and either creates a repository from its API, creates an API
 * interface from one of four Retrofit instances, or assembles a Retrofit, an interceptor, an
 * authenticator or a helper. Dependencies are fetched through the owning AppComponent's Provider
 * fields rather than built directly, so shared objects such as the logging interceptor or
 * ThrottledMutexRunner stay single. Three Retrofit builders take both base URL and path suffix
 * from the stored server type, while the square-admin one takes only a base URL. Results are not
 * cached here; the DoubleCheck wrapper around each instance caches them.
 */
package app.di;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import channel.DriverChannelImpl;

import com.cyrifen.drive.driver.data.ThrottledMutexRunner;
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;
import com.cyrifen.drive.driver.data.remote.api.AppSettingApi;
import com.cyrifen.drive.driver.data.remote.api.AuthInterceptor;
import com.cyrifen.drive.driver.data.remote.api.BankApi;
import com.cyrifen.drive.driver.data.remote.api.BusinessApi;
import com.cyrifen.drive.driver.data.remote.api.CallApi;
import com.cyrifen.drive.driver.data.remote.api.CallDetailApi;
import com.cyrifen.drive.driver.data.remote.api.ChatApi;
import com.cyrifen.drive.driver.data.remote.api.DriveApi;
import com.cyrifen.drive.driver.data.remote.api.DriveCallActionApi;
import com.cyrifen.drive.driver.data.remote.api.DriverApi;
import com.cyrifen.drive.driver.data.remote.api.DriverIncomeReportApi;
import com.cyrifen.drive.driver.data.remote.api.InsourcingApi;
import com.cyrifen.drive.driver.data.remote.api.LoginApi;
import com.cyrifen.drive.driver.data.remote.api.NddsApi;
import com.cyrifen.drive.driver.data.remote.api.PedestrianApi;
import com.cyrifen.drive.driver.data.remote.api.PointApi;
import com.cyrifen.drive.driver.data.remote.api.TermsApi;
import com.cyrifen.drive.driver.data.remote.api.TokenAuthenticator;
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannelApi;
import com.cyrifen.drive.driver.data.remote.websocket.DriverChannel;
import com.cyrifen.drive.driver.data.repository.AnnualIncomeRepository;
import com.cyrifen.drive.driver.data.repository.AuthRepository;
import com.cyrifen.drive.driver.data.repository.CallRadiusRepository;
import com.cyrifen.drive.driver.data.repository.CallRepository;
import com.cyrifen.drive.driver.data.repository.CallRepository2;
import com.cyrifen.drive.driver.data.repository.CurrentLocationRepository;
import com.cyrifen.drive.driver.data.repository.DriveRepository;
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository;
import com.cyrifen.drive.driver.data.repository.DriverAppStatusRepository;
import com.cyrifen.drive.driver.data.repository.DriverChatRepository;
import com.cyrifen.drive.driver.data.repository.DriverLocationRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;
import com.cyrifen.drive.driver.data.repository.RemoteDataRepository;
import com.cyrifen.drive.driver.data.repository.TermRepository;
import com.cyrifen.drive.driver.data.repository.ThorRepository;

import app.network.AuthHeaderInterceptor;
import app.network.NetworkModule;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.internal.Provider;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import driver.api.DriverStatusApi;


/**
 * Implements dagger.internal.Provider<Object>, so get() returns Object and every caller casts to
 * the expected type; a mismatched cast surfaces only at lookup time as a ClassCastException.
 */
public final class SwitchingProvider implements Provider<Object> {
    /**
     * The component whose Provider fields supply dependencies; reading one of them inside get()
     * may build that dependency first.
     */
    public final AppComponent appComponent;

    /**
     * Selects the case in get(). AppComponent uses the ids 0 to 41, and any other value throws
     * AssertionError on the first get().
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponent,
                             int id) {
        this.appComponent = appComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Every call builds a new object, so repeated calls with the same id give distinct
        // instances unless they go through the DoubleCheck provider.
        switch (id) {
            case 0: {
                // DriverApi comes from retrofit (id 1, then id 2), so building this repository
                // first constructs the user-api Retrofit and its client.
                return new DriverRepository2((DriverApi) appComponent.driverApi.get());
            }

            case 1: {
                Retrofit retrofit = (Retrofit) appComponent.retrofit.get();
                // Retrofit.create returns a runtime proxy implementing DriverApi whose methods
                // issue HTTP calls against the base URL chosen in case 2.
                return (DriverApi) retrofit.create(DriverApi.class);
            }

            case 2: {
                // A fresh client from okHttpClient(), carrying the shared logging and header
                // interceptors and the token authenticator.
                OkHttpClient client = appComponent.okHttpClient();
                Context context = appComponent.appModule.applicationContext;
                Retrofit.Builder builder = new Retrofit.Builder();
                HiddenSettingPref.Companion companion = HiddenSettingPref.Companion;
                // In every case that reads the server type, initialize is called with the
                // application context before getInstance() is read.
                HiddenSettingPref.Companion.initialize(context);
                int serverType = HiddenSettingPref.Companion.getInstance().getServerType();
                String baseUrl;
                // Base URL groups: 1 and 11 to 14 give the dev base, 2 and 21 to 24 the stg base,
                // and 4 the rtg base. Every other value, including 0 and 3, gives the default
                // base.
                switch (serverType) {
                    case 1:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        baseUrl = "https://dev.service.example/";
                        break;
                    case 2:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                        baseUrl = "https://stg.service.example/";
                        break;
                    case 4:
                        baseUrl = "https://rtg.service.example/";
                        break;
                    default:
                        baseUrl = "https://service.example/";
                        break;
                }
                // The path suffix is read from the stored server type again.
                // Any value not listed gives the plain "user-api/" path.
                int pathType = HiddenSettingPref.Companion.getInstance().getServerType();
                String apiPath;
                switch (pathType) {
                    case 11:
                    case 21:
                        apiPath = "user-api-1/";
                        break;
                    case 12:
                    case 22:
                        apiPath = "user-api-2/";
                        break;
                    case 13:
                    case 23:
                        apiPath = "user-api-3/";
                        break;
                    case 14:
                    case 24:
                        apiPath = "user-api-4/";
                        break;
                    default:
                        apiPath = "user-api/";
                        break;
                }
                // Every suffix ends in '/', which Retrofit.Builder.baseUrl requires for a URL with
                // a path. For example, server type 12 gives the dev base plus "user-api-2/", and
                // type 4 gives the rtg base plus the plain "user-api/".
                builder.baseUrl(baseUrl.concat(apiPath));
                // KotlinJsonAdapterFactory lets Moshi map JSON onto Kotlin classes by reflection;
                // each Retrofit here builds its own Moshi rather than sharing one.
                Moshi mapper = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
                builder.addConverterFactory(MoshiConverterFactory.create(mapper));
                builder.client(client);
                // The result is held by a DoubleCheck provider, so the server type is read once
                // per component; changing the stored value later affects only a Retrofit built by
                // a new AppComponent.
                return builder.build();
            }

            case 3: {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                // BODY level, used only in debuggable builds, logs full request and response
                // bodies. This interceptor is shared by id 7 and by okHttpClient().
                Context context = appComponent.appModule.applicationContext;
                // FLAG_DEBUGGABLE is read from the installed app's ApplicationInfo at run time, so
                // the level follows the manifest's debuggable setting: flags with that bit set
                // give BODY, otherwise NONE.
                boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                interceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                return interceptor;
            }

            case 4: {
                // A single instance, held by addingHeaderInterceptor, is added to every client
                // that okHttpClient() builds.
                return new AuthInterceptor();
            }

            case 5: {
                // The authenticator is built on LoginApi from the login Retrofit (id 6, then id
                // 7), not from the client it is later attached to.
                return new TokenAuthenticator((LoginApi) appComponent.loginApi.get());
            }

            case 6: {
                Retrofit retrofit = (Retrofit) appComponent.frontmanRetrofit.get();
                // The same LoginApi instance is also given to AuthRepository (id 33).
                return (LoginApi) retrofit.create(LoginApi.class);
            }

            case 7: {
                // The same logging interceptor instance as in okHttpClient(), so one level setting
                // applies to every logged client.
                HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) appComponent.loggingInterceptor.get();
                Context context = appComponent.appModule.applicationContext;
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.connectTimeout(AppComponent.CLIENT_TIMEOUT_SECONDS, unit);
                clientBuilder.readTimeout(AppComponent.CLIENT_TIMEOUT_SECONDS, unit);
                clientBuilder.addInterceptor(loggingInterceptor);
                // This client adds an AuthHeaderInterceptor built from the context instead of the
                // shared AuthInterceptor. It sets no authenticator, so a 401 on a login call goes
                // back to the caller instead of reaching TokenAuthenticator.
                clientBuilder.addInterceptor(new AuthHeaderInterceptor(context));
                OkHttpClient client = clientBuilder.build();
                Retrofit.Builder builder = new Retrofit.Builder();
                HiddenSettingPref.Companion companion = HiddenSettingPref.Companion;
                HiddenSettingPref.Companion.initialize(context);
                int serverType = HiddenSettingPref.Companion.getInstance().getServerType();
                String baseUrl;
                // Uses the same server-type mapping as case 2, so login calls go to the same base
                // and user-api suffix as the main Retrofit; for example, type 21 gives the stg
                // base plus "user-api-1/".
                switch (serverType) {
                    case 1:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        baseUrl = "https://dev.service.example/";
                        break;
                    case 2:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                        baseUrl = "https://stg.service.example/";
                        break;
                    case 4:
                        baseUrl = "https://rtg.service.example/";
                        break;
                    default:
                        baseUrl = "https://service.example/";
                        break;
                }
                int pathType = HiddenSettingPref.Companion.getInstance().getServerType();
                String apiPath;
                switch (pathType) {
                    case 11:
                    case 21:
                        apiPath = "user-api-1/";
                        break;
                    case 12:
                    case 22:
                        apiPath = "user-api-2/";
                        break;
                    case 13:
                    case 23:
                        apiPath = "user-api-3/";
                        break;
                    case 14:
                    case 24:
                        apiPath = "user-api-4/";
                        break;
                    default:
                        apiPath = "user-api/";
                        break;
                }
                builder.baseUrl(baseUrl.concat(apiPath));
                builder.client(client);
                Moshi mapper = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
                builder.addConverterFactory(MoshiConverterFactory.create(mapper));
                return builder.build();
            }

            case 8: {
                // Both arguments come from memoized providers, so the ThrottledMutexRunner passed
                // here is the same object given to the repositories of ids 21 and 25.
                return new DriveRepository((AppSettingApi) appComponent.appSettingApi.get(),
                        (ThrottledMutexRunner) appComponent.throttledMutexRunner.get());
            }

            case 9: {
                // DriverApi, AppSettingApi, DriverIncomeReportApi, BusinessApi, PointApi and
                // BankApi are all created from retrofit, so they share its user-api base URL and
                // client.
                Retrofit retrofit = (Retrofit) appComponent.retrofit.get();
                return (AppSettingApi) retrofit.create(AppSettingApi.class);
            }

            case 10: {
                // Has no dependencies; DoubleCheck makes this the one shared instance.
                return new ThrottledMutexRunner();
            }

            case 11: {
                return new AnnualIncomeRepository((DriverIncomeReportApi) appComponent.driveIncomeReportApi.get());
            }

            case 12: {
                Retrofit retrofit = (Retrofit) appComponent.retrofit.get();
                return (DriverIncomeReportApi) retrofit.create(DriverIncomeReportApi.class);
            }

            case 13: {
                // driverChannelApi holds the DriverChannelImpl from id 16, cast here to
                // DriverChannel. All three arguments lead to callRetrofit, directly or through id
                // 16.
                return new CallRepository2((DriveCallActionApi) appComponent.driveCallActionApi.get(),
                        (DriverChannel) appComponent.driverChannelApi.get(),
                        (InsourcingApi) appComponent.insourcingApi.get());
            }

            case 14: {
                // DriveCallActionApi, CallApi, InsourcingApi, ChatApi, DriveApi, CallDetailApi,
                // PedestrianApi, NddsApi and DriverStatusApi are all created from callRetrofit, so
                // they share its call-api base and client.
                Retrofit retrofit = (Retrofit) appComponent.callRetrofit.get();
                return (DriveCallActionApi) retrofit.create(DriveCallActionApi.class);
            }

            case 15: {
                // A second client from okHttpClient(), separate from the one in case 2 but holding
                // the same interceptor and authenticator instances.
                OkHttpClient client = appComponent.okHttpClient();
                Context context = appComponent.appModule.applicationContext;
                Retrofit.Builder builder = new Retrofit.Builder();
                HiddenSettingPref.Companion.initialize(context);
                int serverType = HiddenSettingPref.Companion.getInstance().getServerType();
                String baseUrl;
                // Uses the same base URL groups as case 2; only the suffix differs.
                switch (serverType) {
                    case 1:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        baseUrl = "https://dev.service.example/";
                        break;
                    case 2:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                        baseUrl = "https://stg.service.example/";
                        break;
                    case 4:
                        baseUrl = "https://rtg.service.example/";
                        break;
                    default:
                        baseUrl = "https://service.example/";
                        break;
                }
                int pathType = HiddenSettingPref.Companion.getInstance().getServerType();
                String apiPath;
                switch (pathType) {
                    case 11:
                    case 21:
                        apiPath = "call-api-1/";
                        break;
                    case 12:
                    case 22:
                        apiPath = "call-api-2/";
                        break;
                    case 13:
                    case 23:
                        apiPath = "call-api-3/";
                        break;
                    case 14:
                    case 24:
                        apiPath = "call-api-4/";
                        break;
                    default:
                        apiPath = "call-api/";
                        break;
                }
                // For example, type 14 gives the dev base plus "call-api-4/", and type 0 gives the
                // default base plus the plain "call-api/".
                builder.baseUrl(baseUrl.concat(apiPath));
                Moshi mapper = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
                builder.addConverterFactory(MoshiConverterFactory.create(mapper));
                builder.client(client);
                return builder.build();
            }

            case 16: {
                CallApi callApi = (CallApi) appComponent.callApi.get();
                // The channel API is taken from NetworkModule's client$delegate rather than from
                // one of this component's Provider fields; CallApi comes from callRetrofit (id
                // 17).
                return new DriverChannelImpl((DriverChannelApi) NetworkModule.client$delegate.getValue(), callApi);
            }

            case 17: {
                Retrofit retrofit = (Retrofit) appComponent.callRetrofit.get();
                return (CallApi) retrofit.create(CallApi.class);
            }

            case 18: {
                Retrofit retrofit = (Retrofit) appComponent.callRetrofit.get();
                return (InsourcingApi) retrofit.create(InsourcingApi.class);
            }

            case 19: {
                return new DriverChatRepository((ChatApi) appComponent.chatApi.get());
            }

            case 20: {
                Retrofit retrofit = (Retrofit) appComponent.callRetrofit.get();
                return (ChatApi) retrofit.create(ChatApi.class);
            }

            case 21: {
                // Receives the same ThrottledMutexRunner as ids 8 and 25. Its DriveApi comes from
                // callRetrofit (id 22), while DriveRepository's AppSettingApi comes from retrofit.
                return new DriverRepository((DriveApi) appComponent.driveApi.get(),
                        (ThrottledMutexRunner) appComponent.throttledMutexRunner.get());
            }

            case 22: {
                Retrofit retrofit = (Retrofit) appComponent.callRetrofit.get();
                return (DriveApi) retrofit.create(DriveApi.class);
            }

            case 23: {
                return new DriverLocationRepository((BusinessApi) appComponent.businessApi.get());
            }

            case 24: {
                Retrofit retrofit = (Retrofit) appComponent.retrofit.get();
                return (BusinessApi) retrofit.create(BusinessApi.class);
            }

            case 25: {
                return new CallRepository((CallDetailApi) appComponent.callDetailApi.get(),
                        (ThrottledMutexRunner) appComponent.throttledMutexRunner.get());
            }

            case 26: {
                Retrofit retrofit = (Retrofit) appComponent.callRetrofit.get();
                return (CallDetailApi) retrofit.create(CallDetailApi.class);
            }

            case 27: {
                return new ThorRepository((PedestrianApi) appComponent.pedestrianApi.get());
            }

            case 28: {
                Retrofit retrofit = (Retrofit) appComponent.callRetrofit.get();
                return (PedestrianApi) retrofit.create(PedestrianApi.class);
            }

            case 29: {
                return new RemoteDataRepository((PointApi) appComponent.pointApi.get());
            }

            case 30: {
                Retrofit retrofit = (Retrofit) appComponent.retrofit.get();
                return (PointApi) retrofit.create(PointApi.class);
            }

            case 31: {
                return new DriverAccountRepository((BankApi) appComponent.bankApi.get());
            }

            case 32: {
                Retrofit retrofit = (Retrofit) appComponent.retrofit.get();
                return (BankApi) retrofit.create(BankApi.class);
            }

            case 33: {
                // Reuses the LoginApi instance given to TokenAuthenticator, so its calls also go
                // through the login client, which has no authenticator.
                return new AuthRepository((LoginApi) appComponent.loginApi.get());
            }

            case 34: {
                return new TermRepository((TermsApi) appComponent.termsApi.get());
            }

            case 35: {
                // TermsApi is the only API created from squareAdminRetrofit.
                Retrofit retrofit = (Retrofit) appComponent.squareAdminRetrofit.get();
                return (TermsApi) retrofit.create(TermsApi.class);
            }

            case 36: {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // This client has no logging, no auth header, no authenticator and no timeout
                // calls.
                OkHttpClient client = clientBuilder.build();
                Retrofit.Builder builder = new Retrofit.Builder();
                HiddenSettingPref.Companion.initialize(appComponent.appModule.applicationContext);
                int serverType = HiddenSettingPref.Companion.getInstance().getServerType();
                String baseUrl;
                // Unlike cases 2, 7 and 15, type 4 has no case here and falls through to the
                // default gateway base.
                switch (serverType) {
                    case 1:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        baseUrl = "https://gateway-dev.example/proxy/square-admin/";
                        break;
                    case 2:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                        baseUrl = "https://gateway-stg.example/proxy/square-admin/";
                        break;
                    default:
                        baseUrl = "https://gateway.example/proxy/square-admin/";
                        break;
                }
                // No path suffix is appended, so types 11 to 14 give the same dev gateway base as
                // type 1, and types 21 to 24 the same stg gateway base as type 2.
                builder.baseUrl(baseUrl);
                Moshi mapper = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
                builder.addConverterFactory(MoshiConverterFactory.create(mapper));
                builder.client(client);
                return builder.build();
            }

            case 37: {
                return new CurrentLocationRepository((NddsApi) appComponent.nddsApi.get());
            }

            case 38: {
                Retrofit retrofit = (Retrofit) appComponent.callRetrofit.get();
                return (NddsApi) retrofit.create(NddsApi.class);
            }

            case 39: {
                // Depends on a repository rather than an API: the DriverRepository of id 21, which
                // pulls in DriveApi and the shared ThrottledMutexRunner.
                return new CallRadiusRepository((DriverRepository) appComponent.driverRepository.get());
            }

            case 40: {
                return new DriverAppStatusRepository((DriverStatusApi) appComponent.driverStatusApi.get());
            }

            case 41: {
                Retrofit retrofit = (Retrofit) appComponent.callRetrofit.get();
                return (DriverStatusApi) retrofit.create(DriverStatusApi.class);
            }

            default: {
                // Reached only for an id outside 0 to 41. Because DoubleCheck defers get(), such
                // an id fails at its first lookup, not when AppComponent is constructed.
                throw new AssertionError(id);
            }
        }
    }
}
