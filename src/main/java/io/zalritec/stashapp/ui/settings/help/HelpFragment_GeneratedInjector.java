package io.zalritec.stashapp.ui.settings.help;

// Injector for io.zalritec.stashapp.ui.settings.help.HelpFragment
public interface HelpFragment_GeneratedInjector {
}
