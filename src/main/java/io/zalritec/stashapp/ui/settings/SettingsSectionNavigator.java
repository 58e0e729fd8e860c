/*
 * Section-click handler that navigates to the clicked SettingsSection's destination id.
 */
package io.zalritec.stashapp.ui.settings;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import io.zalritec.stashapp.utils.extension.NavControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsSectionNavigator implements Function1 {
    public final MutableState navControllerState;

    public SettingsSectionNavigator(MutableState mutableState) {
        this.navControllerState = mutableState;
    }

    @Override
    public final Object invoke(Object sectionArg) {
        SettingsSection settingsSection = (SettingsSection) sectionArg;
        // The NavController is read from the state on each invoke, so a controller put into the
        // state after this object was built is the one used; the three trailing arguments are
        // passed as null.
        NavControllerKt.navigate((NavController) this.navControllerState.getValue(), settingsSection.getDestinationId(), null, null, null);
        return Unit.INSTANCE;
    }
}
