/*
 * Holds every argument of StatsBlock and replays the call when invoked with a Composer, so the
 * block can be composed again with the values captured at construction. The Integer argument is
 * read and then dropped; the flags passed on come from the stored changedFlags instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.game.Score;
import io.zalritec.stashapp.ui.game.detail.components.StatsBlockKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatsBlockComposable implements Function2 {

   public final Score score;

   public final int itemCount;

   public final int columnCount;

   public final int rowCount;

   public final Function0 onEditClick;

   public final Function0 onDeleteClick;

   public final Function0 onRateClick;

   public final Function0 onDetailsClick;

   public final Modifier modifier;

   public final int changedFlags;

   /**
    * Narrowed from int in the constructor, so only the low 16 bits remain: 65541 is stored as 5.
    */
   public final short defaultFlags;

   public StatsBlockComposable(Score score, int itemCount, int columnCount, int rowCount, Function0 onEditClick, Function0 onDeleteClick, Function0 onRateClick, Function0 onDetailsClick, Modifier modifier, int changedFlags, int defaultFlags) {
      this.score = score;
      this.itemCount = itemCount;
      this.columnCount = columnCount;
      this.rowCount = rowCount;
      this.onEditClick = onEditClick;
      this.onDeleteClick = onDeleteClick;
      this.onRateClick = onRateClick;
      this.onDetailsClick = onDetailsClick;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
      this.defaultFlags = (short)defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object i) {
      Composer currentComposer = (Composer)composer;
      ((Integer)i).intValue();
      // Bit 0 is set before RecomposeScopeImplKt.a is applied, so a stored 0 and a stored 1 both
      // lead to a(1).
      int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
      StatsBlockKt.StatsBlock(this.score, this.itemCount, this.columnCount, this.rowCount, this.onEditClick, this.onDeleteClick, this.onRateClick, this.onDetailsClick, this.modifier, currentComposer, updatedFlags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
