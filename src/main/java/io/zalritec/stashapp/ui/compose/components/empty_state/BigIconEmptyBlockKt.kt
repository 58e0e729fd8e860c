package io.zalritec.stashapp.ui.compose.components.empty_state
