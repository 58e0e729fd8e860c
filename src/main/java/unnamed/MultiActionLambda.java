/*
 * Stateless table of small single-argument functions selected by the kind byte, each casting its
 * argument to its own type. The cases cover pointer-type filters, one-row reads and a delete on an
 * accounts table, unwrapping a context, constant and identity results for gesture, focus, view and
 * dialog callbacks, semantics property setters, posting work for a view holder, annotation
 * filtering, crash reporting of errors, and integer identity and negation. Any throwable raised
 * inside, checked or not, leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.view.View;

import androidx.collection.MutableIntList;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.input.pointer.PointerType;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsNode_androidKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.viewbinding.ViewBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import io.zalritec.stashapp.App;
import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.ui.widgets.dialogs.alert_dialog.AlertBottomDialog;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class MultiActionLambda implements Function1 {
    public final byte kind;

    public MultiActionLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            Unit unit = Unit.a;
            switch (this.kind) {
                case 0: {
                    PointerType pointerType = (PointerType) arg;
                    // True for every pointer type, and for a null argument, except one whose code
                    // is 2, which gives false.
                    return Boolean.valueOf(!(pointerType != null && pointerType.a == 2));
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // The query is limited to one row; the login is returned as text, and the
                    // result is null when the statement's first call returns false or column 0 is
                    // null.
                    SQLiteStatement statement = connection.N1("SELECT login FROM accounts LIMIT 1");
                    // Closing in finally releases the statement even when reading throws, and the
                    // same pattern repeats in every database case below.
                    try {
                        return statement.J1() && !statement.isNull(0) ? statement.r1(0) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // Deletes every row of accounts and returns Unit; the result of the call on
                    // the statement is not used.
                    SQLiteStatement statement = connection.N1("DELETE FROM accounts");
                    try {
                        statement.J1();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // Returns column 0 as a Long, or null when the first call returns false or the
                    // column is null.
                    SQLiteStatement statement = connection.N1("SELECT id FROM accounts LIMIT 1");
                    try {
                        return statement.J1() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // Same query and result as kind 3.
                    SQLiteStatement statement = connection.N1("SELECT id FROM accounts LIMIT 1");
                    try {
                        return statement.J1() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // Column 0 is read as a long and narrowed to int, so non-zero gives true and
                    // zero gives false, while a null column or a false first call leaves the
                    // result null; for example 1 gives true, and 4294967296 narrows to 0 and reads
                    // as false.
                    SQLiteStatement statement = connection.N1("SELECT paid FROM accounts LIMIT 1");
                    Boolean paid = null;
                    try {
                        if (statement.J1()) {
                            Integer number;
                            if (statement.isNull(0)) {
                                number = null;
                            } else {
                                number = (int) statement.getLong(0);
                            }
                            if (number != null) {
                                paid = number.intValue() != 0;
                            }
                        }
                    } finally {
                        statement.close();
                    }
                    return paid;
                }
                case 6: {
                    Context context = (Context) arg;
                    // Removes exactly one wrapping level; a context that is not a ContextWrapper
                    // yields null.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
                }
                case 7: {
                    CustomCollection collection = (CustomCollection) arg;
                    // Identity: returns the collection it was given.
                    return collection;
                }
                case 8: {
                    AlertBottomDialog.Configuration configuration = (AlertBottomDialog.Configuration) arg;
                    // Ignores the configuration and returns Unit, acting as a no-op callback.
                    return unit;
                }
                case 9: {
                    float anchor = 2;
                    TweenSpec animationSpec = AnchoredDraggableDefaults.a;
                    // Halves the given value, so 300f gives 150f.
                    return Float.valueOf(((Float) arg).floatValue() / anchor);
                }
                case 10: {
                    // Kinds 10 to 14 ignore the argument's value and return a constant: true,
                    // except kind 11, which returns NaN.
                    PointerType pointerType = (PointerType) arg;
                    MultiActionLambda draggableLambda = AnchoredDraggableKt.a;
                    return Boolean.TRUE;
                }
                case 11: {
                    MultiActionLambda draggableLambda = AnchoredDraggableKt.a;
                    return Float.valueOf(Float.NaN);
                }
                case 12: {
                    MultiActionLambda draggableLambda = AnchoredDraggableKt.a;
                    return Boolean.TRUE;
                }
                case 13:
                    return Boolean.TRUE;
                case 14: {
                    FocusTargetNode node = (FocusTargetNode) arg;
                    Class composeViewClass = AndroidComposeView.L0;
                    return Boolean.TRUE;
                }
                case 15: {
                    SemanticsNode node = (SemanticsNode) arg;
                    MutableIntList idList = AndroidComposeViewAccessibilityDelegateCompat.N;
                    // Same result as kind 18, which passes the node to the same function.
                    return SemanticsNode_androidKt.a(node);
                }
                case 16:
                    // Identity cast that returns the argument as a text input service, failing
                    // with ClassCastException for any other type.
                    return (PlatformTextInputService) arg;
                case 17: {
                    CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) arg;
                    scope.H(AndroidCompositionLocals_androidKt.a);
                    // Calls the scope twice; the first result is discarded, and the second is cast
                    // to Context, whose Resources are returned.
                    return ((Context) scope.H(AndroidCompositionLocals_androidKt.b)).getResources();
                }
                case 18:
                    return SemanticsNode_androidKt.a((SemanticsNode) arg);
                case 19: {
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) arg;
                    KProperty[] properties = SemanticsPropertiesKt.a;
                    // Passes Unit with a property from SemanticsProperties to the receiver; kind
                    // 20 does the same with another property.
                    semanticsPropertyReceiver.d(SemanticsProperties.y, unit);
                    return unit;
                }
                case 20: {
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) arg;
                    DynamicProvidableCompositionLocal popupLocal = AndroidPopup_androidKt.a;
                    KProperty[] properties = SemanticsPropertiesKt.a;
                    semanticsPropertyReceiver.d(SemanticsProperties.x, unit);
                    return unit;
                }
                case 21: {
                    ViewBinding binding = (ViewBinding) arg;
                    // Kinds 21, 22, 24 and 25 ignore their argument and return Unit.
                    return unit;
                }
                case 22: {
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) arg;
                    MultiActionLambda holderLambda = AndroidViewHolder.A;
                    return unit;
                }
                case 23: {
                    AndroidViewHolder holder = (AndroidViewHolder) arg;
                    MultiActionLambda holderLambda = AndroidViewHolder.A;
                    Handler handler = holder.getHandler();
                    // The holder must be attached, because View.getHandler returns null otherwise
                    // and the post call would then throw.
                    handler.post(new TaskRunnable(holder.r, (byte) 7));
                    return unit;
                }
                case 24: {
                    Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg;
                    return unit;
                }
                case 25: {
                    View view = (View) arg;
                    return unit;
                }
                case 26: {
                    AnnotatedString.Annotation annotation = (AnnotatedString.Annotation) arg;
                    AnnotatedString sharedString = AnnotatedStringKt.a;
                    // Keeps every annotation that is not a ParagraphStyle; paragraph styles yield
                    // false.
                    return Boolean.valueOf(!(annotation instanceof ParagraphStyle));
                }
                case 27: {
                    Throwable error = (Throwable) arg;
                    int appFlags = App.DEFAULT_FLAGS;
                    // For an HttpException, a string built from the response body, or "null" when
                    // the response or body is missing, is queued as a log message before the
                    // exception itself is recorded below.
                    if (error instanceof HttpException) {
                        Object body = null;
                        Response<?> response = ((HttpException) error).a;
                        if (response != null) {
                            ResponseBody responseBody = response.c;
                            if (responseBody != null) {
                                body = responseBody.e();
                            }
                        }
                        String message = String.valueOf(body);
                        CrashlyticsCore logCore = FirebaseCrashlytics.a().a;
                        long elapsed = System.currentTimeMillis() - logCore.d;
                        logCore.o.a.b(new CrashlyticsLogTask(logCore, elapsed, message));
                    } else if (error instanceof CancellationException) {
                        // A cancellation is replaced by its cause; when it has no cause nothing is
                        // reported, so plain cancellations never reach crash reporting.
                        error = error.getCause();
                        if (error == null) {
                            return unit;
                        }
                    }
                    CrashlyticsCore crashlyticsCore = FirebaseCrashlytics.a().a;
                    Map map = Collections.EMPTY_MAP;
                    // Every other error, HTTP ones included, and the cause of a cancellation is
                    // handed to the Crashlytics core as a task; Unit is returned in all cases.
                    crashlyticsCore.o.a.a(new com.google.firebase.crashlytics.internal.common.e(crashlyticsCore, error));
                    return unit;
                }
                case 28: {
                    Integer item = (Integer) arg;
                    // Identity: returns the boxed integer unchanged.
                    return item;
                }
                default:
                    // Negates the integer, so 5 gives -5; Integer.MIN_VALUE stays MIN_VALUE
                    // because its negation overflows.
                    return Integer.valueOf(-((Integer) arg).intValue());
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or unchecked, without wrapping, so callers see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so any Throwable is thrown as it is; the
        // RuntimeException return type is never produced and only lets callers write throw
        // sneakyThrow(thrown).
        throw (T) thrown;
    }
}
