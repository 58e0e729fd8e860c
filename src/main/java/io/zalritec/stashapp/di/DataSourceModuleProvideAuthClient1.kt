package io.zalritec.stashapp.di
