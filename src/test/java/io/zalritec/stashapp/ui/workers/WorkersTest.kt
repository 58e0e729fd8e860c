/*
 * Runs the app's WorkManager workers against a BackendServer shared by the class. Before each
 * test, a WorkManager built from the app's own configuration is installed as the delegate. Work is
 * enqueued under a unique name, and collect drives the main looper until every WorkInfo of that
 * name is finished, gathering a progress flow meanwhile. The tests then check tokens, progress
 * values, import errors and account data through AppGraph.
 */
package io.zalritec.stashapp.ui.workers

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import io.zalritec.stashapp.App
import io.zalritec.stashapp.AppGraph
import io.zalritec.stashapp.core.data.data_store.get
import io.zalritec.stashapp.core.domain.model.result.Result
import io.zalritec.stashapp.domain.interactors.importation.EnqueueImportationProcessInteractor
import io.zalritec.stashapp.domain.interactors.importation.GetImportationProgressFlowInteractor
import io.zalritec.stashapp.domain.model.DefinedError
import io.zalritec.stashapp.domain.model.importation.ImportProgress
import io.zalritec.stashapp.domain.model.importation.ImportProgress.ImportError
import io.zalritec.stashapp.domain.model.importation.ImportProgress.ImportProgressStatus.FINISHED
import io.zalritec.stashapp.domain.model.importation.ImportProgress.ImportProgressStatus.IN_PROGRESS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import java.time.Duration

/** The app's workers run by its WorkManager (App's configuration, HiltWorkerFactory) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    companion object {
        /**
         * One server serves every test in the class. It listens on the backend.port system
         * property or 18080, and is stopped once after the last test.
         */
        val server = BackendServer()
        @JvmStatic @BeforeClass fun start() { server.start(Integer.getInteger("backend.port", 18080)) }
        @JvmStatic @AfterClass fun stop() = server.stop()
        /** The query of Steam's OpenID answer, which the importation screen hands to connectSteam; the Steam id goes last. */
        const val STEAM = "openid.ns=http%3A%2F%2Fspecs.openid.net%2Fauth%2F2.0&openid.mode=id_res&openid.claimed_id=https%3A%2F%2Fsteamcommunity.com%2Fopenid%2Fid%2F"
    }

    private val app: App = ApplicationProvider.getApplicationContext()
    /**
     * Gives the tests sign-in, the stored preferences, the API and the account repository on the
     * same App the workers run in.
     */
    private val graph = AppGraph(app)

    /**
     * A device's package manager names the app's process after its package; Robolectric leaves the name null, and
     * WorkManager then takes itself for a secondary process that runs nothing. Each test gets a WorkManager of its own App,
     * and later tests get back the one they had.
     */
    private val before = WorkManagerImpl.getInstance()

    @Before fun workManager() {
        app.applicationInfo.processName = app.packageName
        // A fresh WorkManagerImpl built from the app's workManagerConfiguration becomes the
        // delegate, so WorkManager.getInstance(app) returns it for the rest of the test.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    }

    @After fun restore() = WorkManagerImpl.setDelegate(before)

    /** Every value [flow] gives while the work named [name] runs (with the main looper run meanwhile), then its last. */
    private fun <T> collect(flow: Flow<T>, name: String): List<T> {
        val seen = mutableListOf<T>()
        // The collector runs on Dispatchers.Default because this thread is busy driving the main
        // looper in the loop below.
        val scope = CoroutineScope(Dispatchers.Default)
        scope.launch { flow.collect { synchronized(seen) { seen += it } } }
        // After 20 s without every WorkInfo finished, the test fails with an AssertionError naming
        // the work.
        val end = System.currentTimeMillis() + 20_000
        val work = WorkManager.getInstance(app)
        // An empty list means the work is not yet visible under that name, so the loop keeps
        // waiting rather than treating it as done.
        while (work.getWorkInfosForUniqueWork(name).get().let { it.isEmpty() || !it.all { info -> info.state.isFinished } }) {
            if (System.currentTimeMillis() > end) throw AssertionError("$name did not finish")
            // Runs the main looper's tasks for 50 ms of its clock, then sleeps 20 ms of real time
            // so worker and collector threads can move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        scope.cancel()
        // flow.first() appends the value current after the work ended, so the list's last element
        // is the final state even if the collector missed the last emission. For example, a
        // collector that saw only a step with 2 processed still yields FINISHED last.
        return synchronized(seen) { seen.toList() } + runBlocking { flow.first() }
    }

    private fun importation(workName: String): List<ImportProgress?> {
        // Enqueue and progress lookup share workName, so the flow follows exactly this run.
        EnqueueImportationProcessInteractor(app).enqueue(workName)
        return collect(GetImportationProgressFlowInteractor(app).getImportProgressFlow(workName), workName)
    }

    @Test
    fun updateDeviceDataRegistersTheDeviceAndRefreshesTheUserToken() = runBlocking {
        graph.signIn(server, "worker@example.com")
        // Both tokens are read after sign-in, so the later checks compare them with what the
        // worker wrote.
        val (device, user) = graph.prefs.deviceToken.get() to graph.prefs.authToken.get()
        val work = WorkManager.getInstance(app)
        work.enqueueUniqueWork("update", ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<UpdateDeviceDataWorker>().build())
        // The work's last list of infos must hold exactly one entry, and it must have succeeded.
        assertEquals(WorkInfo.State.SUCCEEDED, collect(work.getWorkInfosForUniqueWorkFlow("update"), "update").last().single().state)
        assertNotEquals(device, graph.prefs.deviceToken.get())
        assertNotEquals(user, graph.prefs.authToken.get())
        // An account call made with the new tokens still returns the signed-in user.
        assertEquals("worker@example.com", graph.api.getAccount().email)
    }

    @Test
    fun steamImportReportsProgressThenSyncsTheAccount() = runBlocking {
        graph.signIn(server, "importer@example.com")
        // The Steam id is appended after the claimed_id prefix in STEAM; linking must succeed
        // before the import runs.
        assertTrue(graph.accountRepository.connectSteam(STEAM + "76561190000000010") is Result.Success)
        // Nulls from the progress flow are dropped, so steps holds only real progress values.
        val steps = importation("steam_importation_1").filterNotNull()
        // At least one step must be mid-run, with 1 to 4 games processed, to show progress is
        // reported before the end.
        assertTrue(steps.any { it.status == IN_PROGRESS && it.processedGamesCount in 1 until 5 })
        val done = steps.last()
        // The final step is FINISHED with no error. Total and processed are both 5, and the added,
        // updated and not-found counts together make 5, so each game is counted in exactly one of
        // them.
        assertEquals(listOf(FINISHED, null, 5, 5, 5), listOf(done.status, done.error, done.totalGamesCount, done.processedGamesCount,
            done.addedGamedCount + done.updatedGamesCount + done.notFoundGamesCount))
        val statuses = graph.accountRepository.getAccount()!!.gameStatusesStatistic
        // The games the import added must equal the account's playing plus want counts after the
        // sync.
        assertEquals(done.addedGamedCount, statuses.playingCount + statuses.wantCount)
    }

    @Test
    fun steamErrorsReachTheProgressAndTheLinkScreen() = runBlocking {
        graph.signIn(server, "nosteam@example.com")
        // With no Steam account linked, the import ends with the UNKNOWN error.
        assertEquals(ImportError.UNKNOWN, importation("steam_importation_2").last()!!.error)
        // A failed link comes back as Result.Failure with a DefinedError rather than as a thrown
        // exception.
        val taken = graph.accountRepository.connectSteam(STEAM + "76561190000000002") as Result.Failure
        assertEquals(DefinedError.STEAM_LINKED_TO_ANOTHER_USER, taken.error)
        graph.accountRepository.connectSteam(STEAM + "76561190000000009")
        // With this second id linked, the import ends with EMPTY_GAME_LIST.
        assertEquals(ImportError.EMPTY_GAME_LIST, importation("steam_importation_3").last()!!.error)
    }
}
