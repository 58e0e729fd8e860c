/*
 * Empty Dagger module class that declares no bindings or members.
 */
package io.zalritec.stashapp.di.provider

import dagger.Module

@Module
internal class ToolsActivityModule
