package io.zalritec.stashapp.billing;

public final class BuildConfig {
}
