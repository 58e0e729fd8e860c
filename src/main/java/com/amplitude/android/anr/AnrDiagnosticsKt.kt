package com.amplitude.android.anr
