/*
 * Drives MultiTypeModalBottomSheetState inside a real ModalBottomSheetLayout in an activity, so
 * back presses reach the sheet through the activity's OnBackPressedDispatcher. setType opens the
 * sheet for one enum value and clearType closes it, running its callback. A dismissal by the user
 * goes to the callback given to rememberMultiTypeModalBottomSheetState, together with the type
 * that was showing. The tests collect those reports in dismissed and check that only a real
 * dismissal adds to it, including when a show interrupts a clearType.
 */
package io.zalritec.stashapp.ui.compose.states

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import io.zalritec.stashapp.ui.compose.theme.StashTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The one modal sheet a screen shows several kinds of content in, picked by type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultiTypeModalBottomSheetStateTest {
    /**
     * An Android compose rule over ComponentActivity exposes rule.activity, whose back dispatcher
     * the back-press tests call.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private enum class Sheet { Filter, Share }
    private lateinit var state: MultiTypeModalBottomSheetState<Sheet>
    /**
     * Filled by the callback passed to rememberMultiTypeModalBottomSheetState. Each entry is one
     * dismissal the state reported, so an empty list means none happened.
     */
    private val dismissed = mutableListOf<Sheet?>()

    /** As the screens do: the sheet body follows contentType, with a 1dp spacer while it is null. */
    private fun show(body: @Composable () -> Unit = {}) = rule.setContent {
        StashTheme(darkTheme = false) {
            // state is reassigned on every composition, so a read after setContent or inside
            // runOnIdle sees the instance this composition remembered.
            state = rememberMultiTypeModalBottomSheetState { dismissed += it }
            // sheetContent reads contentType and content on each composition, so the sheet's text
            // follows whatever setType or rememberSheetContent last put in the state.
            ModalBottomSheetLayout(
                sheetState = state.sheetState,
                sheetContent = {
                    val type = state.contentType
                    if (type == null) Spacer(Modifier.height(1.dp)) else Text("sheet $type")
                    state.content?.invoke()
                },
                content = body,
            )
        }
    }

    /**
     * Hidden means two things at once: the sheet is not visible and no type is left set. Both are
     * checked only after the UI is idle, so any hide animation has ended.
     */
    private fun assertHidden() = rule.runOnIdle {
        assertFalse(state.sheetState.isVisible)
        assertNull(state.contentType)
    }

    @Test
    fun setTypeShowsItsContentAndClearTypeHidesIt() {
        show()
        rule.runOnIdle { state.setType(Sheet.Filter) }
        rule.onNodeWithText("sheet Filter").assertIsDisplayed()
        rule.runOnIdle { assertTrue(state.sheetState.isVisible) }

        // Switching type while the sheet is open replaces the label rather than adding a second
        // body, so the Filter text must be gone.
        rule.runOnIdle { state.setType(Sheet.Share) }
        rule.onNodeWithText("sheet Share").assertIsDisplayed()
        rule.onNodeWithText("sheet Filter").assertDoesNotExist()

        var cleared = false
        // cleared proves the clearType lambda has run by the time the sheet is hidden. dismissed
        // stays empty because closing the sheet from code is not a dismissal.
        rule.runOnIdle { state.clearType { cleared = true } }
        assertHidden()
        rule.onNodeWithText("sheet Share").assertDoesNotExist()
        assertTrue(cleared)
        assertEquals("clearType is no dismissal", emptyList<Sheet>(), dismissed)
    }

    @Test
    fun backPressDismissesAndReportsTheShownType() {
        show()
        rule.runOnIdle { state.setType(Sheet.Filter) }
        // Filter is opened and cleared before Share is set. The back press must therefore report
        // the type shown at that moment, Share, not an earlier one.
        rule.runOnIdle { state.clearType() }
        rule.runOnIdle { state.setType(Sheet.Share) }
        rule.onNodeWithText("sheet Share").assertIsDisplayed()

        rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }
        assertHidden()
        assertEquals(listOf(Sheet.Share), dismissed)
    }

    @Test
    fun aBackPressAfterAClearTypeCutShortIsReported() {
        lateinit var scope: CoroutineScope
        show { scope = rememberCoroutineScope() }
        rule.runOnIdle { state.setType(Sheet.Filter) }
        // clearType starts hiding the sheet, and in the same idle block show() is launched on the
        // sheet state directly, cutting the hide short. The sheet ends up visible, and the back
        // press that follows must still report Filter.
        rule.runOnIdle {
            state.clearType()
            scope.launch { state.sheetState.show() }
        }
        rule.runOnIdle { assertTrue(state.sheetState.isVisible) }

        rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }
        assertHidden()
        assertEquals(listOf(Sheet.Filter), dismissed)
    }

    @Test
    fun clearTypeTwiceIsNoDismissal() {
        show()
        rule.runOnIdle { state.setType(Sheet.Filter) }
        // Two clearType calls in a row, the second while the first is still in progress, must not
        // count as a dismissal either.
        rule.runOnIdle { state.clearType(); state.clearType() }
        assertHidden()
        assertEquals(emptyList<Sheet>(), dismissed)
    }

    @Test
    fun contentRememberedByTheScreenShowsWhileItIsComposed() {
        var editing by mutableStateOf(true)
        // The screen's own composition calls rememberSheetContent. Its content shows in the sheet
        // only while that call stays composed.
        show { if (editing) state.rememberSheetContent { Text("extra info") } }
        rule.runOnIdle { state.setType(Sheet.Filter) }
        rule.onNodeWithText("extra info").assertIsDisplayed()

        // editing is snapshot state, so setting it to false recomposes the body, drops the
        // rememberSheetContent call and removes its text from the sheet.
        editing = false
        rule.onNodeWithText("extra info").assertDoesNotExist()
    }
}
