/*
 * Renders one of several app bars or back buttons in Compose, chosen by the byte index given at
 * construction. Each call receives a Composer and an int of change bits. Button indices build or
 * reuse a BackPressAction bound to the dispatcher and pass it to ButtonKt.a. Bar indices call
 * AppBarKt.a or AppBarKt.b and give them a new AppBarContent with another index as slot content.
 * The dispatcher is the only state handed down, so each nested button acts on the same dispatcher
 * as the bar that created it.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.AppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import io.zalritec.stashapp.ui.compose.components.AppBarKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Instances are Function2 values taking a Composer and a Number, which lets bar branches wrap new
 * instances of this class with ComposableLambdaKt.b and pass them as slot content.
 */
public final class AppBarContent implements Function2 {
    /**
     * Selects the switch branch in invoke: bytes 0 to 28 each have a case, and any other byte,
     * including negatives, takes the default branch.
     */
    public final byte index;
    /**
     * Passed into every BackPressAction this instance builds and into each nested AppBarContent,
     * so a bar and the button inside it use one dispatcher.
     */
    public final OnBackPressedDispatcher backDispatcher;

    /**
     * Takes the dispatcher first and the kind second; every nested construction below follows this
     * order.
     */
    public AppBarContent(OnBackPressedDispatcher dispatcher, byte kind) {
        index = kind;
        backDispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int changed;
        // Read once per call whatever the branch; the base modifier and insets modifier are only
        // used by bar branches.
        Modifier.Companion baseModifier = Modifier.Companion.a;
        InsetsPaddingModifier insetsModifier = WindowInsetsPadding_androidKt.b;
        // Button branches compare the object from E against this marker by identity, and a match
        // forces a new action to be built.
        Object empty = Composer.Companion.a;
        Unit unit = Unit.a;

        OnBackPressedDispatcher dispatcher = this.backDispatcher;

        // index selects which app bar or navigation button this lambda renders
        switch (this.index) {
            // Back button with action kind 0. The guard passes the low bit and whether the low two
            // bits differ from 2: changed 0 gives (0, true), changed 2 gives (0, false), changed 3
            // gives (1, true). When t returns false the branch calls O and returns Unit without
            // drawing.
            case 0: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                // The action is rebuilt only when G returns true for the dispatcher or E returned
                // the marker; otherwise the object from E is reused, cast to Function0 and given
                // to the button.
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    // The kind byte passed here is not the case index: index 0 maps to kind 0, but
                    // index 1 maps to kind 2 and index 3 to kind 5, so the mapping must be checked
                    // case by case.
                    action = new BackPressAction(dispatcher, (byte)0);
                    composer.u(action);
                }
                // Back buttons share these arguments except the first, which indices 15, 26 and
                // the default branch change; the cast to Function0 means BackPressAction must
                // implement it.
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Index 1 serves as the navigation content of index 2's bar and draws the same button
            // with action kind 2.
            case 1: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)2);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Titled bar: the title is read by resource through the Composer, the base modifier
            // gets window insets padding and then ModifierKt.a, and the navigation content is an
            // AppBarContent with index 1, so its button runs a kind 2 action on this dispatcher.
            case 2: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                String title = StringResources_androidKt.b(2132018043, composer);
                PaddingValuesImpl padding = AppBarDefaults.a;
                Modifier modifier = ModifierKt.a(WindowInsetsPadding_androidKt.a(baseModifier, insetsModifier));
                // The nested instance shares this dispatcher; only the index differs, which is
                // what routes the inner call to the button branch.
                ComposableLambdaImpl navContent = ComposableLambdaKt.b(1696670480,
                        new AppBarContent(dispatcher, (byte)1), composer);
                // Indices 11 and 20 pass the same elevation 4.0f and trailing ints 100663296 and
                // 636; indices 16 and 18 pass 0.0f and 764 instead.
                AppBarKt.b(title, modifier, null, 0L, null, null, 0L, 4.0f,
                        navContent, null, composer, 100663296, 636);
                return unit;
            }
            // Index 3 draws the standard button with action kind 5.
            case 3: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)5);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Index 4 draws the standard button with action kind 6.
            case 4: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)6);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Bar without a title through AppBarKt.a, with the insets-padded modifier and an
            // AppBarContent of index 6 as content; index 6 in turn draws a button with action kind
            // 8.
            case 5: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                // Built the same way as in the titled bars, so this bar gets the same window
                // insets padding.
                Modifier modifier = ModifierKt.a(WindowInsetsPadding_androidKt.a(baseModifier, insetsModifier));
                ComposableLambdaImpl comp = ComposableLambdaKt.b(575915124,
                        new AppBarContent(dispatcher, (byte)6), composer);
                AppBarKt.a(0.0f, 196608, 94, 0L, 0L, composer, null, comp, null, modifier);
                return unit;
            }
            // Index 6 is the content of index 5's bar and draws the standard button with action
            // kind 8.
            case 6: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)8);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Index 7 draws the standard button with action kind 9.
            case 7: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)9);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Index 8 draws the standard button with action kind 10.
            case 8: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)10);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Index 9 draws the standard button with action kind 11.
            case 9: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)11);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Index 10 draws the standard button with action kind 13, skipping kind 12.
            case 10: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)13);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Titled bar like index 2 but with its own title resource, and an AppBarContent of
            // index 12 as navigation content, which runs action kind 14.
            case 11: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                String title = StringResources_androidKt.b(2132018044, composer);
                PaddingValuesImpl padding = AppBarDefaults.a;
                Modifier modifier = ModifierKt.a(WindowInsetsPadding_androidKt.a(baseModifier, insetsModifier));
                ComposableLambdaImpl navContent = ComposableLambdaKt.b(-52316821,
                        new AppBarContent(dispatcher, (byte)12), composer);
                AppBarKt.b(title, modifier, null, 0L, null, null, 0L, 4.0f,
                        navContent, null, composer, 100663296, 636);
                return unit;
            }
            // Index 12 is the navigation content of index 11's bar and draws the standard button
            // with action kind 14.
            case 12: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)14);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Index 13 draws the standard button with action kind 15.
            case 13: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)15);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Index 14 draws the standard button with action kind 16.
            case 14: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)16);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Index 15 builds action kind 17 and is one of three button branches whose first
            // ButtonKt.a argument differs from the rest.
            case 15: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)17);
                    composer.u(action);
                }
                ButtonKt.a(2131231034, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Titled bar with elevation 0.0f and trailing int 764; its navigation content is an
            // AppBarContent of index 17, which runs action kind 18.
            case 16: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                String title = StringResources_androidKt.b(2132017658, composer);
                Modifier modifier = ModifierKt.a(WindowInsetsPadding_androidKt.a(baseModifier, insetsModifier));
                ComposableLambdaImpl navContent = ComposableLambdaKt.b(-619180629,
                        new AppBarContent(dispatcher, (byte)17), composer);
                AppBarKt.b(title, modifier, null, 0L, null, null, 0L, 0.0f,
                        navContent, null, composer, 100663296, 764);
                return unit;
            }
            // Index 17 is the navigation content of index 16's bar and draws the standard button
            // with action kind 18.
            case 17: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)18);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Titled bar with elevation 0.0f and trailing int 764, and navigation content of index
            // 19, which runs action kind 19.
            case 18: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                // Unlike the other bars, the insets-padded modifier is used without ModifierKt.a
                // wrapping it, and it is built before the title is read.
                Modifier modifier = WindowInsetsPadding_androidKt.a(baseModifier, insetsModifier);
                String title = StringResources_androidKt.b(2132017666, composer);
                ComposableLambdaImpl navContent = ComposableLambdaKt.b(-1826342161,
                        new AppBarContent(dispatcher, (byte)19), composer);
                AppBarKt.b(title, modifier, null, 0L, null, null, 0L, 0.0f,
                        navContent, null, composer, 100663296, 764);
                return unit;
            }
            // Index 19 is the navigation content of index 18's bar; here the action kind equals
            // the index.
            case 19: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)19);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Titled bar like index 2 with its own title resource; its navigation content of index
            // 21 runs action kind 20.
            case 20: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                String title = StringResources_androidKt.b(2132018045, composer);
                PaddingValuesImpl padding = AppBarDefaults.a;
                Modifier modifier = ModifierKt.a(WindowInsetsPadding_androidKt.a(baseModifier, insetsModifier));
                ComposableLambdaImpl navContent = ComposableLambdaKt.b(-21291629,
                        new AppBarContent(dispatcher, (byte)21), composer);
                AppBarKt.b(title, modifier, null, 0L, null, null, 0L, 4.0f,
                        navContent, null, composer, 100663296, 636);
                return unit;
            }
            // Index 21 is the navigation content of index 20's bar and draws the standard button
            // with action kind 20.
            case 21: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)20);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Index 22 draws the standard button with action kind 21.
            case 22: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)21);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Bar without a title like index 5, whose content is an AppBarContent of index 24,
            // which runs action kind 22.
            case 23: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                Modifier modifier = ModifierKt.a(WindowInsetsPadding_androidKt.a(baseModifier, insetsModifier));
                ComposableLambdaImpl comp = ComposableLambdaKt.b(-634533068,
                        new AppBarContent(dispatcher, (byte)24), composer);
                AppBarKt.a(0.0f, 196608, 94, 0L, 0L, composer, null, comp, null, modifier);
                return unit;
            }
            // Index 24 is the content of index 23's bar and draws the standard button with action
            // kind 22.
            case 24: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)22);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Bar without a title like index 5, whose content is an AppBarContent of index 26,
            // which draws the variant button with action kind 25.
            case 25: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                Modifier modifier = ModifierKt.a(WindowInsetsPadding_androidKt.a(baseModifier, insetsModifier));
                ComposableLambdaImpl comp = ComposableLambdaKt.b(-2024153906,
                        new AppBarContent(dispatcher, (byte)26), composer);
                AppBarKt.a(0.0f, 196608, 94, 0L, 0L, composer, null, comp, null, modifier);
                return unit;
            }
            // Index 26 is the content of index 25's bar; it uses the alternate first ButtonKt.a
            // argument, like index 15 and the default branch.
            case 26: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)25);
                    composer.u(action);
                }
                ButtonKt.a(2131231034, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Index 27 draws the standard button with action kind 26.
            case 27: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)26);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Index 28 draws the standard button with action kind 27.
            case 28: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)27);
                    composer.u(action);
                }
                ButtonKt.a(2131231014, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
            // Catches every index outside 0 to 28, including negative bytes, and draws the variant
            // button with action kind 28.
            default: {
                Composer composer = (Composer) first;
                changed = ((Number) second).intValue();
                if (!composer.t(changed & 1, (changed & 3) != 2)) {
                    composer.O();
                    return unit;
                }
                boolean dispatcherChanged = composer.G(dispatcher);
                Object action = composer.E();
                if (dispatcherChanged || action == empty) {
                    action = new BackPressAction(dispatcher, (byte)28);
                    composer.u(action);
                }
                ButtonKt.a(2131231034, 48, 28, 0L, composer, null, (Function0) action, false);
                return unit;
            }
        }
    }
}
