package io.zalritec.stashapp

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import io.zalritec.stashapp.data.network.ApiRestService
import okhttp3.Interceptor
import okhttp3.Request
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.backend.BackendServer

/**
 * The app's objects taken from the Hilt graph that App builds, after the manifest's Firebase init
 * provider has run as it does on a device (Robolectric starts no content providers). [recordedApi] is the app's Retrofit
 * interface over the graph's OkHttpClient with a recorder added last: [sent] holds each of its
 * requests as it goes on the wire.
 */
class AppGraph(app: App = ApplicationProvider.getApplicationContext()) {
    init {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
    }
    private val graph = app.generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
    val prefs = graph.prefsManagerProvider.get()
    val api = graph.apiRestServiceDelegate.get()
    val accountRepository = graph.accountRepositoryProvider.get()
    val platformRepository = graph.platformRepositoryProvider.get()
    val gameRepository = graph.gameRepositoryProvider.get()
    val feedRepository = graph.feedRepositoryProvider.get()
    val eventRepository = graph.eventRepositoryProvider.get()
    val analytics = graph.analyticsManagerProvider.get()

    val sent = mutableListOf<Request>()
    val recordedApi: ApiRestService = Retrofit.Builder().baseUrl(BuildConfig.API_BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(graph.okHttpClientProvider.get().newBuilder()
            .addNetworkInterceptor(Interceptor { chain -> chain.request().also { sent += it }.let(chain::proceed) }).build())
        .build().create(ApiRestService::class.java)

    /** E-mail sign-in with the code the stand-in sent. */
    suspend fun signIn(server: BackendServer, email: String) = accountRepository.run {
        generateOtpCode(email).getOrThrow()
        validateOtpCode(email, server.otpCode(email)).getOrThrow()
    }
}

/** Base of the tests that take the app's objects from [graph], with the stand-in backend running once per test class. */
@RunWith(RobolectricTestRunner::class)
abstract class GraphTest {
    companion object {
        lateinit var server: BackendServer
        @JvmStatic @BeforeClass fun startBackend() { server = BackendServer().start() }
        @JvmStatic @AfterClass fun stopBackend() = server.stop()
    }

    val graph = AppGraph()
}
