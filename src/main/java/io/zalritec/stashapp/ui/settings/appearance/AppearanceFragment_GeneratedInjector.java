package io.zalritec.stashapp.ui.settings.appearance;

// Injector for io.zalritec.stashapp.ui.settings.appearance.AppearanceFragment
public interface AppearanceFragment_GeneratedInjector {
}
