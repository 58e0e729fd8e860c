/*
 * Stores all arguments of one of five screen composables so that it can be re-invoked as a
 * Function2 with a Composer and a change value. There is one constructor per kind, and each fills
 * six general slots plus the Modifier and masks. Invoke casts the slots back and passes them to
 * the target in the same order that constructor took them. The slot names carry no meaning of
 * their own: for the profile and settings kinds, secondary and tertiary hold callbacks. Every
 * branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.user.ProfileData;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragmentKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.PlatformsExtraInfoScreenKt;
import io.zalritec.stashapp.ui.home.components.SocialNetworksCardKt;
import io.zalritec.stashapp.ui.profile.ProfileFragmentKt;
import io.zalritec.stashapp.ui.profile.model.ProfileUiState;
import io.zalritec.stashapp.ui.settings.SettingsFragmentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class ScreenComposable implements Function2 {
    /**
     * Set only by the constructors: 0 collection detail, 1 platforms info, 2 profile, 3 settings,
     * 4 social networks card.
     */
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * The only slot typed as Function0; in every kind it carries the target's first callback
     * argument.
     */
    public final Function0 callback;
    public final Object extra;
    /**
     * Function0 in kinds 0, 2 and 4 but Function1 in kinds 1 and 3, so each branch casts it
     * separately.
     */
    public final Function function;
    public final Modifier modifier;
    /**
     * Kept as a full int, unlike the byte-sized defaults mask.
     */
    public final int changed;
    /**
     * The constructors keep only its low 8 bits, so a mask of 256 becomes 0.
     */
    public final byte defaults;

    /**
     * Kind 0: CCDetailContent receives these arguments in exactly this order.
     */
    public ScreenComposable(CustomCollection customCollection, CustomCollectionType customCollectionType, User user, Function0 callback, Function0 extra, Function0 function, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.primary = customCollection;
        this.secondary = customCollectionType;
        this.tertiary = user;
        this.callback = callback;
        this.extra = extra;
        this.function = function;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Bit 0 of the stored mask is set before updateChangedFlags, so a stored 0 goes in as 1;
        // every branch passes the result as the target's change mask.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Object functionValue = this.function;
        Object extraValue = this.extra;
        Object tertiaryValue = this.tertiary;
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        Object modifierValue = this.modifier;
        // In each branch the second argument must be a non-null Integer, or the cast or getClass
        // throws before the target is called.
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).getClass();
                CCDetailFragmentKt.CCDetailContent((CustomCollection) primaryValue, (CustomCollectionType) secondaryValue, (User) tertiaryValue, this.callback, (Function0) extraValue, (Function0) functionValue, (Modifier) modifierValue, (Composer) composer, updatedFlags, this.defaults);
                break;
            case 1:
                ((Integer) changedArg).getClass();
                // Reads the fields directly instead of the local copies; the values are the same
                // because every field is final.
                PlatformsExtraInfoScreenKt.PlatformsExtraInfoScreen((ExtraInfo.Platforms) this.primary, (ExtraInfo.Platforms) this.secondary, (PersistentList) this.tertiary, (PersistentList) this.extra, this.callback, (Function1) this.function, (Modifier) this.modifier, (Composer) composer, updatedFlags, this.defaults);
                break;
            case 2:
                ((Integer) changedArg).getClass();
                // Here secondary and tertiary carry the fifth and sixth callbacks, matching the
                // order of the kind 2 constructor's Function0 parameters.
                ProfileFragmentKt.ProfileContent((ProfileUiState.Profile) primaryValue, this.callback, (Function0) extraValue, (Function0) functionValue, (Function0) secondaryValue, (Function0) tertiaryValue, (Modifier) modifierValue, (Composer) composer, updatedFlags, this.defaults);
                break;
            case 3:
                ((Integer) changedArg).getClass();
                // Secondary is cast to Function1 here because the kind 3 constructor took it as
                // one.
                SettingsFragmentKt.SettingsContent((ProfileData) primaryValue, this.callback, (Function1) secondaryValue, (Function0) extraValue, (Function0) functionValue, (Function0) tertiaryValue, (Modifier) modifierValue, (Composer) composer, updatedFlags, this.defaults);
                break;
            // Kind 4 lands here, and so does any value outside 0 to 3.
            default:
                ((Integer) changedArg).getClass();
                SocialNetworksCardKt.SocialNetworksCard(this.callback, (Function0) extraValue, (Function0) functionValue, (Function0) primaryValue, (Function0) secondaryValue, (Function0) tertiaryValue, (Modifier) modifierValue, (Composer) composer, updatedFlags, this.defaults);
                break;
        }
        return unit;
    }

    /**
     * Kind 1: the two PersistentList arguments go into tertiary and extra.
     */
    public ScreenComposable(ExtraInfo.Platforms primary, ExtraInfo.Platforms secondary, PersistentList tertiary, PersistentList extra, Function0 callback, Function1 function, Modifier modifier, int changed, int defaults) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.callback = callback;
        this.function = function;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    /**
     * Kind 3: invoke keeps this parameter order, not the slot order.
     */
    public ScreenComposable(ProfileData profileData, Function0 callback, Function1 secondary, Function0 extra, Function0 function, Function0 tertiary, Modifier modifier, int changed, int defaults) {
        this.kind = 3;
        this.primary = profileData;
        this.callback = callback;
        this.secondary = secondary;
        this.extra = extra;
        this.function = function;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    public ScreenComposable(ProfileUiState.Profile profile, Function0 callback, Function0 extra, Function0 function, Function0 secondary, Function0 tertiary, Modifier modifier, int changed, int defaults) {
        this.kind = 2;
        this.primary = profile;
        this.callback = callback;
        this.extra = extra;
        this.function = function;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    /**
     * Kind 4: every slot except modifier holds a Function0, so all six callbacks reach
     * SocialNetworksCard in this order.
     */
    public ScreenComposable(Function0 callback, Function0 extra, Function0 function, Function0 primary, Function0 secondary, Function0 tertiary, Modifier modifier, int changed, int defaults) {
        this.kind = 4;
        this.callback = callback;
        this.extra = extra;
        this.function = function;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }
}
