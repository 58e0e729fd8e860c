package io.zalritec.stashapp.ui.onboarding.v4.flow
