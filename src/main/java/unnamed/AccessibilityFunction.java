/*
 * Adapts two accessibility callbacks of the Compose accessibility delegate into one Function1,
 * with kind choosing the branch at call time. Kind 0 takes an AccessibilityEvent and hands it to
 * the parent of the delegate's view, returning the parent's answer as a Boolean. Any other kind
 * takes a ScrollObservationScope and, while that scope is still registered, restarts read
 * observation for it and returns Unit.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.collection.MutableIntList;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.ScrollObservationScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccessibilityFunction implements Function1 {
    /**
     * Only 0 selects the event branch; every other value falls through to the scroll branch.
     */
    public final byte kind;
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public AccessibilityFunction(AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat, byte kind) {
        this.kind = kind;
        this.delegate = androidComposeViewAccessibilityDelegateCompat;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) p1;
                View view = this.delegate.d;
                // The view must be attached: getParent() is dereferenced directly, so a view
                // without a parent throws NullPointerException here.
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                ScrollObservationScope scrollObservationScope = (ScrollObservationScope) p1;
                MutableIntList mutableIntList = AndroidComposeViewAccessibilityDelegateCompat.N;
                AndroidComposeViewAccessibilityDelegateCompat androidComposeViewAccessibilityDelegateCompat = this.delegate;
                // Keep observing the scope's reads while it is still registered
                if (scrollObservationScope.b.contains(scrollObservationScope)) {
                    OwnerSnapshotObserver snapshotObserver = androidComposeViewAccessibilityDelegateCompat.d.getSnapshotObserver();
                    // The scope itself is the observation key, with delegate.M and a kind-3
                    // ScrollObservationFunction passed alongside it; a scope no longer in scope.b
                    // is skipped and nothing is observed.
                    snapshotObserver.a.e(scrollObservationScope, androidComposeViewAccessibilityDelegateCompat.M, new ScrollObservationFunction(scrollObservationScope, androidComposeViewAccessibilityDelegateCompat, (byte) 3));
                }
                return Unit.a;
        }
    }
}
