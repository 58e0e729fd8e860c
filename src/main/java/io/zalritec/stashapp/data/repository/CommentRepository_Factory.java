/*
 * Dagger Factory bound to CommentRepository for components that request that type.
 */
package io.zalritec.stashapp.data.repository;

import dagger.internal.Factory;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
    @Override
    public CommentRepository get() {
        throw null;
    }
}
