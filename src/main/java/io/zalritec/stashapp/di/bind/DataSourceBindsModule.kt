/*
 * Empty Hilt module in ViewModelComponent that declares no bindings.
 */
package io.zalritec.stashapp.di.bind

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@InstallIn(ViewModelComponent::class)
@Module
abstract class DataSourceBindsModule
