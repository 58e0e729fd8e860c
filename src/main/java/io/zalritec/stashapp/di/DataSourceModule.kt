package io.zalritec.stashapp.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.zalritec.stashapp.BuildConfig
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
}
