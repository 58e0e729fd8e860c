/*
 * Adapts a one-argument callback into a no-argument one by capturing a CustomCollection, so the
 * callback can run later without the caller passing the collection.
 */
package unnamed;

import io.zalritec.stashapp.domain.model.CustomCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CollectionActionCallback implements Function0 {

   public final byte kind;

   public final Function1 onSelect;

   public final CustomCollection collection;

   public CollectionActionCallback(Function1 onSelect, CustomCollection collection, byte kind) {
      this.kind = kind;
      this.onSelect = onSelect;
      this.collection = collection;
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      CustomCollection collection = this.collection;
      Function1 onSelect = this.onSelect;
      // Every kind value takes the same path: onSelect receives the captured collection once and
      // Unit is returned, while the callback's own result is discarded.
      switch(this.kind) {
         case 0:
            onSelect.invoke(collection);
            return result;
         case 1:
            onSelect.invoke(collection);
            return result;
         case 2:
            onSelect.invoke(collection);
            return result;
         default:
            onSelect.invoke(collection);
            return result;
      }
   }
}
