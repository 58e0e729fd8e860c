/*
 * Drives the screen for creating or editing a custom collection as an MVI view model. The
 * collection being edited lives in its own state flow, while the UI state only switches between
 * the main info form and a color picker. Each event is handled only if it fits the current UI
 * state. Uploads, saves and creates run through the base class's launchTask, and their outcome
 * reaches the UI as one-shot effects. The collection, or null for a new one, and the analytics
 * source come in through the assisted factory.
 */
package io.zalritec.stashapp.ui.custom_collection.creation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.zalritec.stashapp.core.data.model.AppError
import io.zalritec.stashapp.core.ui.base.viewmodel.mvi.MviViewModel
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.account.GetAccountFlowInteractor
import io.zalritec.stashapp.domain.interactors.custom_collection.CreateCustomCollectionInteractor
import io.zalritec.stashapp.domain.interactors.custom_collection.UpdateCustomCollectionInteractor
import io.zalritec.stashapp.domain.interactors.tools.UploadImageInteractor
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.LikeInfo
import io.zalritec.stashapp.domain.model.UploadImageType
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiEffect
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiEvent
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiState
import io.zalritec.stashapp.utils.ViewModelFactory
import java.time.LocalDateTime
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * A null collection means a brand-new collection; a non-null one is edited in place and later sent
 * to the update interactor.
 */
class CreateCCViewModel @AssistedInject constructor(
    @Assisted collection: CustomCollection?,
    @Assisted("source") private val source: String,
    private val createInteractor: CreateCustomCollectionInteractor,
    private val updateInteractor: UpdateCustomCollectionInteractor,
    private val uploadImageInteractor: UploadImageInteractor,
    private val analyticsManager: AnalyticsManager,
    getAccountFlowInteractor: GetAccountFlowInteractor,
) : MviViewModel<CreateCCUiState, CreateCCUiEvent, CreateCCUiEffect>(
    initialState = CreateCCUiState.MainInfoUiState(loading = false),
) {
    /**
     * With no collection given, the draft starts blank with id 0 and the current time as creation
     * date. Every edit event replaces it with a copy, so the flow always holds the latest form
     * values.
     */
    private val _collection = MutableStateFlow(
        collection ?: CustomCollection(
        id = 0,
        title = "",
        slug = "",
        userId = 0,
        userLogin = "",
        description = null,
        gamesCount = 0,
        isPublic = false,
        colorHex = null,
        imgUrl = null,
        likeInfo = LikeInfo(likesCount = 0, liked = false),
        creationDate = LocalDateTime.now(),
        previewCovers = persistentListOf(),
    )
    )

    val collectionFlow = _collection.asStateFlow()

    /**
     * True only when an account exists and is paid. Eagerly starts collecting right away, and the
     * value stays false until the first account arrives.
     */
    val accountFlagState = getAccountFlowInteractor.getAccountFlow()
        .map { account -> account != null && account.isPaid }
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, false)

    /**
     * Logs the screen once when it opens, with where it was opened from.
     */
    fun launchPeriodicJob() {
        analyticsManager.logPrefixedEvent("create_cc", "screen_view", mapOf("source" to source))
    }

    /**
     * Every error, whatever its kind, becomes the same SomeError effect.
     */
    override fun handleError(error: AppError) = sendEffect(CreateCCUiEffect.SomeError)

    /**
     * Only the main info state carries a loading flag, so the call does nothing while the color
     * picker is shown.
     */
    override fun setLoading(flag: Boolean) {
        (uiState.value as? CreateCCUiState.MainInfoUiState)?.let { state ->
            updateState { state.copy(loading = flag) }
        }
    }

    override fun onEvent(event: CreateCCUiEvent) {
        // Events are matched against the current UI state first; an event that state does not
        // expect falls into else and is dropped, for example TitleChanged while the picker is
        // open.
        when (uiState.value) {
            is CreateCCUiState.ChooseColorUiState -> when (event) {
                is CreateCCUiEvent.ColorSelected -> {
                    // Only the light variant of the chosen color is stored on the collection.
                    _collection.update { it.copy(colorHex = event.color.lightHex) }
                    // Returning to main info rebuilds the state with loading set to false.
                    updateState { CreateCCUiState.MainInfoUiState(false) }
                }

                CreateCCUiEvent.BackClicked -> updateState { CreateCCUiState.MainInfoUiState(false) }
                else -> Unit
            }

            is CreateCCUiState.MainInfoUiState -> when (event) {
                is CreateCCUiEvent.TitleChanged -> _collection.update { it.copy(title = event.data) }
                is CreateCCUiEvent.DescriptionChanged -> _collection.update {
                    it.copy(
                        description = event.data
                    )
                }

                is CreateCCUiEvent.IsPublicChanged -> _collection.update {
                    it.copy(
                        isPublic = event.data
                    )
                }

                // The draft is left untouched, so form edits survive a trip to the picker and
                // back.
                CreateCCUiEvent.ChooseColorClicked -> updateState { CreateCCUiState.ChooseColorUiState }
                CreateCCUiEvent.SaveClicked -> {
                    // The value is read before the task starts, so the update uses the form as it
                    // was at the moment of the click.
                    val collection = collectionFlow.value
                    launchTask(quiet = true) {
                        updateInteractor(collection)
                        // CreationFinished is sent only after updateInteractor returns normally;
                        // if it throws, the remaining lines in the block are skipped.
                        sendEffect(CreateCCUiEffect.CreationFinished)
                    }
                }

                CreateCCUiEvent.CreateClicked -> {
                    val collection = collectionFlow.value
                    launchTask(quiet = true) {
                        createInteractor(collection)
                        // The event is logged only after createInteractor returns, with the title
                        // taken from the snapshot made at click time.
                        analyticsManager.logPrefixedEvent(
                            "create_cc",
                            "created_list",
                            mapOf(
                                "custom_list_name" to collection.title,
                                "source" to source,
                            )
                        )
                        sendEffect(CreateCCUiEffect.CreationFinished)
                    }
                }

                CreateCCUiEvent.PaymentClicked -> sendEffect(CreateCCUiEffect.ShowPayment)
                is CreateCCUiEvent.ImageSelected -> event.uri?.let { uri ->
                    launchTask {
                        // A null uri is ignored. Unlike save and create, this task uses the
                        // default launchTask settings, and the returned URL replaces imgUrl once
                        // the upload finishes.
                        val imgUrl = uploadImageInteractor.upload(UploadImageType.CUSTOM_COLLECTION_IMAGE, uri)
                        _collection.update { it.copy(imgUrl = imgUrl) }
                    }
                }

                // This only clears the URL in the draft; nothing is sent until save or create.
                CreateCCUiEvent.ImageRemoved -> _collection.update { it.copy(imgUrl = null) }
                else -> Unit
            }
        }
    }

    companion object
    /**
     * Holds the collection and source and passes them to the assisted factory whenever the view
     * model is created.
     */
    class Factory(
        private val assistedFactory: AssistedFactory,
        private val collection: CustomCollection?,
        private val source: String
    ) : ViewModelFactory<CreateCCViewModel>() {
        override fun createViewModel(): CreateCCViewModel {
            return assistedFactory.create(collection, source)
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        /**
         * The source parameter carries the same "source" qualifier as the constructor parameter,
         * so the generated factory wires it to the right argument.
         */
        fun create(
            collection: CustomCollection?,
            @Assisted("source") source: String
        ): CreateCCViewModel
    }
}
