package io.zalritec.stashapp.core;

public final class R {
    public static final class attr {
    }

    public static final class styleable {
    }
}
