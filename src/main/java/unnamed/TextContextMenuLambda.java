/*
 * A five-argument callback for text context menus, in three forms chosen by kind. Kinds 0 and 1
 * run the same body: they fill change bits for a menu session, a data provider and a Function0,
 * then call either DefaultTextContextMenuDropdownProvider_androidKt.c or composer.O, depending on
 * composer.t. Any other kind takes a Context, a ResolveInfo, a read-only flag, some text and a
 * TextRange. It then starts the resolved activity with a PROCESS_TEXT intent carrying the selected
 * part of the text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRange;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class TextContextMenuLambda implements Function5 {
    public final byte kind;

    public TextContextMenuLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(
            Object first,
            Object second,
            Object third,
            Object fourth,
            Object fifth) {
        switch (this.kind) {
            case 0: {
                TextContextMenuSession session = (TextContextMenuSession) first;
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider) second;
                Function0 function = (Function0) third;
                Composer composer = (Composer) fourth;
                int intValue = (Integer) fifth;
                int flags;
                boolean noSkip = false;
                // Bits 0x06 belong to the session. When they are unset, bit 8 picks composer.G
                // over composer.X for the check, and the result sets 4 if true or 2 if false.
                if ((intValue & 6) == 0) {
                    flags = (((intValue & 8) == 0 ? composer.X(session) : composer.G(session)) ? 4 : 2) | intValue;
                } else {
                    flags = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    // Bits 0x30 are filled the same way for the provider, with bit 0x40 picking
                    // composer.G, giving 32 or 16.
                    flags |= ((intValue & 0x40) == 0 ? composer.X(provider) : composer.G(provider)) ? 32 : 16;
                }
                if ((intValue & 0x180) == 0) {
                    // The callback always uses composer.G and fills bits 0x180 with 256 or 128.
                    flags |= composer.G(function) ? 256 : 128;
                }
                // noSkip is always false, so the second argument reduces to (flags & 0x493) !=
                // 1170. Bit 0x400 comes only from the caller: with intValue 0 and every check
                // false, flags is 0x92 and the test is true; with intValue 0x400 it is 0x492 and
                // the test is false.
                if (composer.t(flags & 1, (flags & 0x493) != 1170 ? true : noSkip)) {
                    // flags & 0x3fe drops bit 0 and any bits above 0x200 before passing them on,
                    // so 0x492 becomes 0x92.
                    DefaultTextContextMenuDropdownProvider_androidKt.c(
                            session,
                            provider,
                            function,
                            composer,
                            flags & 0x3fe);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            case 1: {
                // Identical to kind 0 step for step.
                TextContextMenuSession session = (TextContextMenuSession) first;
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider) second;
                Function0 function = (Function0) third;
                Composer composer = (Composer) fourth;
                int intValue = (Integer) fifth;
                int flags;
                boolean noSkip = false;
                if ((intValue & 6) == 0) {
                    flags = (((intValue & 8) == 0 ? composer.X(session) : composer.G(session)) ? 4 : 2) | intValue;
                } else {
                    flags = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    flags |= ((intValue & 0x40) == 0 ? composer.X(provider) : composer.G(provider)) ? 32 : 16;
                }
                if ((intValue & 0x180) == 0) {
                    flags |= composer.G(function) ? 256 : 128;
                }
                if (composer.t(flags & 1, (flags & 0x493) != 1170 ? true : noSkip)) {
                    DefaultTextContextMenuDropdownProvider_androidKt.c(
                            session,
                            provider,
                            function,
                            composer,
                            flags & 0x3fe);
                } else {
                    composer.O();
                }
                return Unit.a;
            }
            default: {
                Context context = (Context) first;
                ResolveInfo info = (ResolveInfo) second;
                boolean booleanValue = (Boolean) third;
                CharSequence sequence = (CharSequence) fourth;
                // fifth arrives typed as Object and must be a TextRange, or the cast throws
                // ClassCastException. Its packed long supplies both ends of the selection.
                long range = ((TextRange) (Object) fifth).a;
                // The subsequence runs from TextRange.g to TextRange.f of the packed range;
                // indices outside the text make subSequence throw IndexOutOfBoundsException.
                String selectedText = sequence.subSequence(TextRange.g(range), TextRange.f(range)).toString();
                // The third argument decides whether the receiving activity is told the text is
                // read-only.
                Intent intent = new Intent()
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain")
                        .putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                ActivityInfo activityInfo = info.activityInfo;
                // setClassName returns the same Intent, so intent and processIntent are one object
                // aimed at the activity that the ResolveInfo names.
                Intent processIntent = intent.setClassName(activityInfo.packageName, activityInfo.name);
                processIntent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                // The selected text travels as the PROCESS_TEXT extra. Nothing here catches
                // exceptions from startActivity, so they reach the caller.
                context.startActivity(processIntent);
                return Unit.a;
            }
        }
    }
}
