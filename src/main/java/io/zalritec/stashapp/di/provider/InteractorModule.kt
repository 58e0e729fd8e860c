/*
 * Supplies the billing interactors to the ViewModel-scoped Hilt graph, building each one around
 * the BillingRepository that Hilt injects.
 */
package io.zalritec.stashapp.di.provider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import io.zalritec.stashapp.core.billing.data.repository.BillingRepository
import io.zalritec.stashapp.core.billing.interactors.CheckOneTimePurchasesInteractor
import io.zalritec.stashapp.core.billing.interactors.ValidatePurchasesInteractor

@InstallIn(ViewModelComponent::class)
@Module
class InteractorModule {

    /**
     * These methods have no scope annotation, so each injection point gets a new interactor
     * instance.
     */
    @Provides
    fun createCheckOneTimePurchasesInteractor(repository: BillingRepository): CheckOneTimePurchasesInteractor =
        CheckOneTimePurchasesInteractor(repository)

    @Provides
    fun createValidatePurchasesInteractor(repository: BillingRepository): ValidatePurchasesInteractor =
        ValidatePurchasesInteractor(repository)

}
