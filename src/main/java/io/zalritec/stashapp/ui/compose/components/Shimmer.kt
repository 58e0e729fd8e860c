package io.zalritec.stashapp.ui.compose.components
