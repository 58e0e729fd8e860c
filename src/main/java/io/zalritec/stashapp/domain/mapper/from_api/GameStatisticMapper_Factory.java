/*
 * Supplies a GameStatisticMapper, which needs no dependencies; get creates a new mapper on every
 * call through newInstance.
 */
package io.zalritec.stashapp.domain.mapper.from_api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GameStatisticMapper_Factory implements Factory<GameStatisticMapper> {
  @Override
  public GameStatisticMapper get() {
    return newInstance();
  }

  public static GameStatisticMapper newInstance() {
    return new GameStatisticMapper();
  }

  // Holder idiom: INSTANCE is created only when this nested class is first touched, and JVM class
  // initialization makes that creation thread-safe without locking.
  private static final class InstanceHolder {
    private static final GameStatisticMapper_Factory INSTANCE = new GameStatisticMapper_Factory();
  }
}
