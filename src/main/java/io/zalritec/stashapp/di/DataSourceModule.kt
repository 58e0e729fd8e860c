package io.zalritec.stashapp.di

import android.content.Context
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.zalritec.stashapp.BuildConfig
import io.zalritec.stashapp.data.auth.AuthClient
import io.zalritec.stashapp.data.local.db.PersistenceDatabase
import io.zalritec.stashapp.data.local.preferences.DataStorePrefsManager
import io.zalritec.stashapp.data.network.ApiRestService
import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.data.network.TokenApiRestService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import javax.inject.Singleton

/**
 * Hilt module in the application-wide component.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    /**
     * Default settings: null fields are left out when sending.
     */
    @Provides
    @Singleton
    fun provideDefaultGson(): Gson = GsonBuilder().create()

    /**
     * The token calls get their own client built from the given builder, against the backend's
     * base URL from BuildConfig.
     */
    @Provides
    @Singleton
    fun provideAuthApiRestService(builder: OkHttpClient.Builder): TokenApiRestService =
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(provideDefaultGson()))
            .client(builder.build())
            .build()
            .create()

    /**
     * The database file is "stash_db"; a schema change without a migration drops and recreates
     * the tables.
     */
    @Provides
    @Singleton
    fun providePersistenceDatabase(@ApplicationContext context: Context): PersistenceDatabase =
        Room.databaseBuilder(context.applicationContext, PersistenceDatabase::class.java, "stash_db")
            .fallbackToDestructiveMigration()
            .build()

    /**
     * The repository is reached through a Lazy because it needs the AuthClient itself. When a
     * refresh resets the auth token, the signed-in account's data is cleared.
     */
    @Provides
    @Singleton
    fun provideAuthClient(
        apiService: ApiRestService,
        prefsManager: DataStorePrefsManager,
        accountRepository: Lazy<AccountRepository>,
    ): AuthClient = AuthClient(apiService, prefsManager) {
        accountRepository.get().clearAccountData()
    }
}
