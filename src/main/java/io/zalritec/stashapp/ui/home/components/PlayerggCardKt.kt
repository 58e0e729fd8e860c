package io.zalritec.stashapp.ui.home.components
