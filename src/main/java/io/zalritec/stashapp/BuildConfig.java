package io.zalritec.stashapp;

public final class BuildConfig {
}
