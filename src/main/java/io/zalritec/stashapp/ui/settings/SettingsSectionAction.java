/*
 * Click action for one settings item: invoking it passes the captured section to the captured
 * onSectionClick and returns Unit; SettingsListContent remembers one instance for each section.
 */
package io.zalritec.stashapp.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsSectionAction implements Function0 {
    public final Function1 $onSectionClick;
    public final SettingsSection $section;

    public SettingsSectionAction(Function1 function1, SettingsSection settingsSection) {
        this.$onSectionClick = function1;
        this.$section = settingsSection;
    }

    @Override
    public final Object invoke() {
        this.$onSectionClick.invoke(this.$section);
        return Unit.INSTANCE;
    }
}
