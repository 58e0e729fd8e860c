/*
 * Combines two partial results of one type, picked by kind. Kind 0 passes both ImmutableSet
 * builders to the left one's k method and returns what k returns. Kind 1 copies every range of the
 * right ImmutableRangeSet builder into the left one. Any other kind appends the right jsoup
 * StringJoiner's text to the left one. Kind 1 and the default branch change the left operand and
 * return it.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.function.BinaryOperator;

import org.jsoup.helper.Validate;
import org.jsoup.internal.StringUtil;

public final class CollectorMerger implements BinaryOperator {
    public final byte kind;

    public CollectorMerger(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return ((ImmutableSet.Builder) left).k((ImmutableSet.Builder) right);

            case 1:
                ImmutableRangeSet.Builder<Comparable<?>> builder = (ImmutableRangeSet.Builder) left;
                ImmutableRangeSet.Builder<Comparable<?>> otherBuilder = (ImmutableRangeSet.Builder) right;
                for (Range<Comparable<?>> range : otherBuilder.a) {
                    // A range whose f() is true makes the first argument false, and the message
                    // then carries that range.
                    Preconditions.g(!range.f(), "range must not be empty, but was %s", range);
                    builder.a.add(range);
                }
                return builder;

            default:
                StringUtil.StringJoiner joiner = (StringUtil.StringJoiner) left;
                StringUtil.StringJoiner other = (StringUtil.StringJoiner) right;

                StringBuilder stringBuilder = other.a;
                String joined = StringUtil.k(stringBuilder);
                // After StringUtil.k has read it, the right joiner's builder is set to null, so
                // that joiner has no builder left.
                other.a = null;

                Validate.g(joiner.a);
                joiner.a.append(joined);

                return joiner;
        }
    }
}
