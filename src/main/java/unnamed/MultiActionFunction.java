/*
 * Dispatches one invoke call to one of many small actions chosen by the constructor's kind byte,
 * casting the argument to whatever type that branch expects. Branches cover Compose node and scope
 * callbacks, animated content transitions, integer negation, queries over the platforms table,
 * text-processing activity lookup and key selectors for domain items. No state is carried between
 * calls beyond the immutable kind, and an argument of the wrong type for the kind throws
 * ClassCastException. Cases 1 and 2 create further instances of this class, with kinds 5 and 4, to
 * use inside the transitions.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.PlaceableKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.ObserverNodeOwnerScope;
import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.window.PopupLayout;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import io.zalritec.stashapp.data.local.db.model.PlatformEntity;
import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.game.Platform;
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Several unrelated single-argument lambdas merged into one class; kind selects which one runs.
public final class MultiActionFunction implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 pick a dedicated branch, and any other value,
     * including negative bytes, falls to the final key selector.
     */
    public final byte kind;

    public MultiActionFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        // Only case 15 reads this flag; it starts true so that a cleared reference reports true.
        boolean cleared = true;
        switch (kind) {
            case 0:
                ObserverNodeOwnerScope observerNodeOwnerScope = (ObserverNodeOwnerScope) obj;
                // Acts on the scope only while it is still valid; an invalid scope returns Unit
                // without any call.
                if (observerNodeOwnerScope.isValidOwnerScope()) {
                    observerNodeOwnerScope.a.N0();
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                // Combines a MultiActionLambda of kind 28 with a kind-5 instance of this class,
                // which negates its integer argument; case 2 swaps which side each one feeds.
                return AnimatedContentKt.d(EnterExitTransitionKt.k(new MultiActionLambda((byte) 28)), EnterExitTransitionKt.l(new MultiActionFunction((byte) 5)));
            case 2:
                AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) obj;
                return AnimatedContentKt.d(EnterExitTransitionKt.k(new MultiActionFunction((byte) 4)), EnterExitTransitionKt.l(new MultiActionLambda((byte) 28)));
            case 3:
            case 4:
            case 5:
                // Kinds 3, 4 and 5 share one body that negates the argument, so 12 becomes -12;
                // Integer.MIN_VALUE overflows and comes back unchanged.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 6:
                // Receives the draw scope but draws nothing and returns Unit.
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                return Unit.INSTANCE;
            case 7:
                // Returns true once the scope is no longer valid, which is the inverse of the
                // check in case 0.
                return Boolean.valueOf(!((OwnerScope) obj).isValidOwnerScope());
            case 8:
                LayoutNode layoutNode = (LayoutNode) obj;
                // Cases 8 to 14 share one guard: each acts on the node only when its a() check
                // passes, and otherwise returns Unit without touching it.
                if (layoutNode.a()) {
                    LayoutNode.k0(layoutNode, false, 7);
                }
                return Unit.INSTANCE;
            case 9:
                LayoutNode layoutNode2 = (LayoutNode) obj;
                if (layoutNode2.a()) {
                    LayoutNode.m0(layoutNode2, false, 7);
                }
                return Unit.INSTANCE;
            case 10:
                LayoutNode layoutNode3 = (LayoutNode) obj;
                if (layoutNode3.a()) {
                    layoutNode3.Y();
                }
                return Unit.INSTANCE;
            case 11:
                LayoutNode layoutNode4 = (LayoutNode) obj;
                if (layoutNode4.a()) {
                    layoutNode4.l0(false);
                }
                return Unit.INSTANCE;
            case 12:
                LayoutNode layoutNode5 = (LayoutNode) obj;
                if (layoutNode5.a()) {
                    layoutNode5.l0(false);
                }
                return Unit.INSTANCE;
            case 13:
                LayoutNode layoutNode6 = (LayoutNode) obj;
                if (layoutNode6.a()) {
                    layoutNode6.j0(false);
                }
                return Unit.INSTANCE;
            case 14:
                LayoutNode layoutNode7 = (LayoutNode) obj;
                if (layoutNode7.a()) {
                    layoutNode7.j0(false);
                }
                return Unit.INSTANCE;
            case 15:
                // Reports whether the weak reference has been cleared: a live referent yields
                // false and a collected one yields true.
                if (((WeakReference) obj).get() != null) {
                    cleared = false;
                }
                return Boolean.valueOf(cleared);
            case 16:
                // The placement callback here and the graphics-layer callback in case 18 take
                // their scope and return Unit with no effect.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            case 17:
                Function0 function0 = (Function0) obj;
                // Calling getClass() makes a null function fail with NullPointerException before
                // the call is attempted.
                function0.getClass();
                function0.invoke();
                return Unit.INSTANCE;
            case 18:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                MultiActionFunction multiActionFunction = PlaceableKt.a;
                return Unit.INSTANCE;
            case 19:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Reads the single row that the count query yields; if step finds no row the
                // result is 0, and the long is narrowed to int.
                SQLiteStatement _stmt = _connection.prepare("SELECT COUNT(*) FROM platforms");
                try {
                    int i = _stmt.step() ? (int) _stmt.getLong(0) : 0;
                    // The statement is closed on success, and in the catch before rethrowing, so
                    // it is released on both the normal and the failing path.
                    _stmt.close();
                    return Integer.valueOf(i);
                } catch (Throwable throwable) {
                    _stmt.close();
                    throw throwable;
                }
            case 20:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                SQLiteStatement _stmt2 = _connection2.prepare("SELECT * FROM platforms");
                try {
                    // Column positions are looked up by name once, before the loop; a missing
                    // column throws instead of reading a wrong index.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "name");
                    int abbreviationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "abbreviation");
                    int generationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "generation");
                    int releaseDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "latest_release_date");
                    int familyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "family_id");
                    int familyNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt2, "family_name");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt2.step()) {
                        long id = _stmt2.getLong(idIndex);
                        String name = _stmt2.getText(nameIndex);
                        String abbreviation = _stmt2.getText(abbreviationIndex);
                        // Nullable columns are checked before they are read, so SQL NULL maps to a
                        // Java null; generation is also narrowed from long to int.
                        Integer generation = _stmt2.isNull(generationIndex) ? null : Integer.valueOf((int) _stmt2.getLong(generationIndex));
                        Long latestReleaseDate = _stmt2.isNull(releaseDateIndex) ? null : Long.valueOf(_stmt2.getLong(releaseDateIndex));
                        // A Family is built whenever either of its two columns is non-null, so a
                        // row with only one of them filled still gets a Family object.
                        PlatformEntity.Family family = (_stmt2.isNull(familyIdIndex) && _stmt2.isNull(familyNameIndex)) ? null : new PlatformEntity.Family(_stmt2.getText(familyNameIndex), _stmt2.getLong(familyIdIndex));
                        // Rows are appended in the order the statement returns them; an empty
                        // table gives an empty list, not null.
                        arrayList.add(new PlatformEntity(id, name, abbreviation, generation, family, latestReleaseDate));
                    }
                    _stmt2.close();
                    return arrayList;
                } catch (Throwable throwable) {
                    _stmt2.close();
                    throw throwable;
                }
            case 21:
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                // Removes every row of the platforms table in a single step and returns Unit.
                SQLiteStatement _stmt3 = _connection3.prepare("DELETE FROM platforms");
                try {
                    _stmt3.step();
                    _stmt3.close();
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    _stmt3.close();
                    throw throwable;
                }
            case 22:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                // Uses the same row mapping as case 20 but is kept under a separate kind.
                SQLiteStatement _stmt4 = _connection4.prepare("SELECT * FROM platforms");
                try {
                    int idIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "id");
                    int nameIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "name");
                    int abbreviationIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "abbreviation");
                    int generationIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "generation");
                    int releaseDateIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "latest_release_date");
                    int familyIdIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "family_id");
                    int familyNameIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "family_name");
                    ArrayList arrayList2 = new ArrayList();
                    while (_stmt4.step()) {
                        long id2 = _stmt4.getLong(idIndex2);
                        String name2 = _stmt4.getText(nameIndex2);
                        String abbreviation2 = _stmt4.getText(abbreviationIndex2);
                        Integer generation2 = _stmt4.isNull(generationIndex2) ? null : Integer.valueOf((int) _stmt4.getLong(generationIndex2));
                        Long latestReleaseDate2 = _stmt4.isNull(releaseDateIndex2) ? null : Long.valueOf(_stmt4.getLong(releaseDateIndex2));
                        PlatformEntity.Family family2 = (_stmt4.isNull(familyIdIndex2) && _stmt4.isNull(familyNameIndex2)) ? null : new PlatformEntity.Family(_stmt4.getText(familyNameIndex2), _stmt4.getLong(familyIdIndex2));
                        arrayList2.add(new PlatformEntity(id2, name2, abbreviation2, generation2, family2, latestReleaseDate2));
                    }
                    _stmt4.close();
                    return arrayList2;
                } catch (Throwable throwable) {
                    _stmt4.close();
                    throw throwable;
                }
            case 23:
                Platform platform = (Platform) obj;
                // Case 23 checks the platform for null through getClass; case 24 reads the name
                // directly, so a null argument fails on the field access instead.
                platform.getClass();
                return platform.name;
            case 24:
                return ((Platform) obj).name;
            case 25:
                PopupLayout popupLayout = (PopupLayout) obj;
                MultiActionFunction multiActionFunction2 = PopupLayout.E;
                // Acts on the popup only while it is attached to a window; a detached popup is
                // left as it is.
                if (popupLayout.isAttachedToWindow()) {
                    popupLayout.r();
                }
                return Unit.INSTANCE;
            case 26:
                Context context = (Context) obj;
                // Finds activities that accept a PROCESS_TEXT intent for plain text, then filters
                // them into a list pre-sized to the full result count.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList3 = new ArrayList(queryIntentActivities.size());
                int size = queryIntentActivities.size();
                for (int i = 0; i < size; i++) {
                    ResolveInfo resolveInfo = queryIntentActivities.get(i);
                    // Entries from this app's own package are kept unconditionally. Others must be
                    // exported, and if they declare a permission this app must hold it (0 is
                    // PackageManager.PERMISSION_GRANTED); for example, an exported activity that
                    // needs an ungranted permission is skipped.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        } else {
                            String permission = activityInfo.permission;
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                    }
                    arrayList3.add(resolveInfo);
                }
                return arrayList3;
            case 27:
                CustomCollection customCollection = (CustomCollection) obj;
                // Cases 27, 28 and the default each return a single key field of the argument,
                // first failing fast on null through getClass.
                customCollection.getClass();
                return customCollection.collectionId;
            case 28:
                ProfileGamesItem collection = (ProfileGamesItem) obj;
                collection.getClass();
                return collection.contentType;
            default:
                // The default also handles any kind outside 0 to 28.
                ProfileGamesItem collection2 = (ProfileGamesItem) obj;
                collection2.getClass();
                return collection2.key;
        }
    }
}
