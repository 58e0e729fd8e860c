/*
 * Reports as a Boolean whether the OffsetProvider currently has a specified offset. Each call
 * reads provider.a() afresh.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class OffsetSpecifiedProvider implements Function0
{
    public final byte kind;
    public final OffsetProvider provider;

    public OffsetSpecifiedProvider(OffsetProvider provider, byte kind)
    {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke()
    {
        byte kind = this.kind;
        OffsetProvider provider = this.provider;
        boolean z = false;
        // True when the packed offset is not the unspecified (NaN, NaN) value
        switch (kind)
        {
            case 0:
                // The mask clears the sign bit of each 32-bit half. Negative NaN halves therefore
                // compare the same as positive ones. Both kinds run identical checks.
                if ((provider.a() & 0x7fffffff7fffffffL) != 9205357640488583168L)
                {
                    z = true;
                }
                return z;
            default:
                if ((provider.a() & 0x7fffffff7fffffffL) != 9205357640488583168L)
                {
                    z = true;
                }
                return z;
        }
    }
}
