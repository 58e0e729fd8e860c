package io.zalritec.stashapp.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module in the application-wide component; it declares no bindings itself.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataSourceModule
