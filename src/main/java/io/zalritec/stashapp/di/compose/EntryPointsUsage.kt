package io.zalritec.stashapp.di.compose
