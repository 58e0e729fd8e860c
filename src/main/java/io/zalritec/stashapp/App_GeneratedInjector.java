package io.zalritec.stashapp;

/**
 * Member injection entry point for {@link App}, implemented by {@link App_HiltComponents.SingletonC}.
 */
public interface App_GeneratedInjector {
  /**
   * Lives on the singleton-level root, so App injection reaches only singleton bindings, never
   * activity or fragment ones.
   */
  void injectApp(App app);
}
