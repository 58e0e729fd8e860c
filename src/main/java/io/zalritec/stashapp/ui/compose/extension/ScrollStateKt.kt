package io.zalritec.stashapp.ui.compose.extension
