/*
 * Builds the BillingViewModel factory for ViewModel-scoped injection from the application Context
 * and the two billing interactors. Both interactors come from InteractorModule, which is installed
 * in the same component, so Hilt resolves them here.
 */
package io.zalritec.stashapp.di.provider

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.zalritec.stashapp.core.billing.interactors.CheckOneTimePurchasesInteractor
import io.zalritec.stashapp.core.billing.interactors.ValidatePurchasesInteractor
import io.zalritec.stashapp.core.billing.ui.BillingViewModel

@InstallIn(ViewModelComponent::class)
@Module
class ViewModelModule {

    @Provides
    fun provideBillingViewModelFactory(
        @ApplicationContext context: Context,
        validatePurchasesInteractor: ValidatePurchasesInteractor,
        checkOneTimePurchasesInteractor: CheckOneTimePurchasesInteractor,
    ): BillingViewModel.Factory {
        return BillingViewModel.Factory(
            context,
            validatePurchasesInteractor,
            checkOneTimePurchasesInteractor
        )
    }
}
