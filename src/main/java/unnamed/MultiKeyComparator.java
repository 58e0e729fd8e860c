/*
 * Comparator whose ordering rule depends on kind. Kind 0 orders values by an array of key
 * selectors, and any other kind orders the MaterialButtons of a MaterialButtonToggleGroup.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class MultiKeyComparator implements Comparator {
    public final byte kind;
    public final Object subject;

    public MultiKeyComparator(Object object, byte kind) {
        this.kind = kind;
        this.subject = object;
    }

    @Override
    public final int compare(Object left, Object right) {
        byte comparatorKind = this.kind;
        Object subject = this.subject;
        switch (comparatorKind) {
            case 0: {
                // Compares by each selector in turn until one differs
                Function1[] functionArray = (Function1[])subject;
                // n starts at 0, so an empty selector array treats every pair as equal.
                int n = 0;
                for (Function1 function1 : functionArray) {
                    Comparable comparable = (Comparable)function1.invoke(left);
                    Object rightKey = function1.invoke(right);
                    n = ComparisonsKt.a(comparable, (Comparable)rightKey);
                    // The loop stops at the first selector that gives a nonzero result, and later
                    // selectors are not invoked for that pair.
                    if (n == 0) continue;
                    break;
                }
                return n;
            }
            default: {
                ViewGroup viewGroup = (MaterialButtonToggleGroup)subject;
                MaterialButton materialButton = (MaterialButton)left;
                MaterialButton materialButton2 = (MaterialButton)right;
                Object groupConstant = MaterialButtonGroup.q;
                // Buttons are compared by their u flag first, then by pressed state, each with
                // false before true, and then by child index. For example, with equal u flags, a
                // pressed left button against an unpressed right one gives a positive result; if
                // neither is pressed, indexes 2 and 5 give a negative result.
                int n = Boolean.valueOf(materialButton.u).compareTo(Boolean.valueOf(materialButton2.u));
                if (n != 0) return n;
                n = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                return n != 0 ? n : Integer.compare(viewGroup.indexOfChild(materialButton), viewGroup.indexOfChild(materialButton2));
            }
        }
    }
}
