/*
 * Zero-argument click callback that binds one SocialNetworkSection to a one-argument handler:
 * invoking it calls onClick with that section and returns Unit. HelpScreenContent creates one for
 * each social row.
 */
package io.zalritec.stashapp.ui.settings.help;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SocialNetworkClickHandler implements Function0 {
    public final Function1 onClick;
    public final SocialNetworkSection section;

    public SocialNetworkClickHandler(Function1 onClick, SocialNetworkSection section) {
        this.onClick = onClick;
        this.section = section;
    }

    @Override
    public final Object invoke() {
        onClick.invoke(section);
        return Unit.INSTANCE;
    }
}
