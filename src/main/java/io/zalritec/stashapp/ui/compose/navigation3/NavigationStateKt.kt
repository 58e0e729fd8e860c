package io.zalritec.stashapp.ui.compose.navigation3
