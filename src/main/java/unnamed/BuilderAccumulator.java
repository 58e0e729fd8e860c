/*
 * An accumulator that adds one element to a builder, with the kind byte naming the builder type: 0
 * an ImmutableSet builder, 1 an ImmutableRangeSet builder, 2 an ImmutableList builder, and
 * anything else a jsoup StringJoiner. The casts are unchecked, so pairing a kind with the wrong
 * builder throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

import org.jsoup.internal.StringUtil;

public final class BuilderAccumulator
    implements BiConsumer {
  public final byte kind;

  public BuilderAccumulator(byte kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final void accept(Object builder, Object adder) {
    byte b = kind;
    switch (b) {
      case 0: {
        ImmutableSet.Builder setbuilder = (ImmutableSet.Builder) builder;
        setbuilder.add(adder);
        break;
      }
      case 1: {
        ImmutableRangeSet.Builder rangesetbuilder = (ImmutableRangeSet.Builder) builder;
        Range range = (Range) adder;
        // The range first goes through Preconditions.g with this message, then is added straight
        // to the builder's field a.
        Preconditions.g(!range.f(), "range must not be empty, but was %s",
            range);
        rangesetbuilder.a.add(range);
        break;
      }
      case 2: {
        ImmutableList.Builder listbuilder = (ImmutableList.Builder) builder;
        listbuilder.add(adder);
        break;
      }
      // Any kind other than 0, 1 or 2 lands here, so the builder must be a StringJoiner and the
      // element a CharSequence.
      default:
        ((StringUtil.StringJoiner) builder).a((CharSequence) adder);
    }
  }
}
