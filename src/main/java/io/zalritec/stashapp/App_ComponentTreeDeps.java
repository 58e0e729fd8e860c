/*
 * Declares an empty final class with no members or nested types.
 */
package io.zalritec.stashapp;

public final class App_ComponentTreeDeps {
}
