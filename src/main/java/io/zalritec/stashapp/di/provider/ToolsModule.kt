/*
 * Builds two helpers for dependency injection. The purchase checker is a suspend lambda: it parses
 * the JsonElement with Gson into an AccountApiModel, maps it to the domain account, and saves that
 * account through AccountRepository. Only then does it return the model's isPaid flag. A parse
 * failure throws before anything is saved.
 */
package io.zalritec.stashapp.di.provider

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import dagger.Module
import io.zalritec.stashapp.data.network.mapper.toAccountFromApi
import io.zalritec.stashapp.data.network.model.AccountApiModel
import io.zalritec.stashapp.data.repository.AccountRepository
import io.zalritec.stashapp.ui.base.StringProvider

@Module
internal class ToolsModule {

    // Stores the account from the purchase response and reports whether it is paid.
    fun providePurchaseCheckerClient(
        gson: Gson,
        accountRepository: AccountRepository,
    ): suspend (JsonElement) -> Boolean = { json ->
        val accountApiModel: AccountApiModel =
            gson.fromJson(json, TypeToken.get(AccountApiModel::class.java))
        val account = accountApiModel.toAccountFromApi()
        accountRepository.updateAccount(account)

        accountApiModel.isPaid
    }

    /**
     * Each call wraps the given Context in a new StringProvider.
     */
    fun createStringProvider(context: Context): StringProvider = StringProvider(context)

}
