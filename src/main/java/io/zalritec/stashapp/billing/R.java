package io.zalritec.stashapp.billing;

public final class R {
    public static final class string {
    }
}
