/*
 * Returns, boxed as a Float, the largest of one per-paragraph number across the
 * ParagraphIntrinsicInfo list e of a MultiParagraphIntrinsics, or 0 when the list is empty. Type 0
 * compares a.b() of each entry, and any other type compares a.i.c(). Both branches run the same
 * scan: take entry 0 as the running best, then walk indexes 1 to the last, replacing the best only
 * on a strictly larger value.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class MaxParagraphWidthCalculator implements Function0 {
    /**
     * Only 0 is distinguished; every other byte takes the a.i.c() branch.
     */
    public final byte type;
    public final MultiParagraphIntrinsics intrinsics;

    public MaxParagraphWidthCalculator(MultiParagraphIntrinsics multiParagraphIntrinsics, byte type) {
        this.type = type;
        this.intrinsics = multiParagraphIntrinsics;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stays 0.0f when e is empty, so an empty list and a list whose best value is zero give
        // the same answer; negative values are returned as they are.
        float result = 0.0f;
        MultiParagraphIntrinsics multiParagraphIntrinsics = this.intrinsics;
        switch (this.type) {
            case 0:
                ArrayList arrayList = multiParagraphIntrinsics.e;
                ParagraphIntrinsicInfo paragraphIntrinsicInfo = null;
                if (!arrayList.isEmpty()) {
                    paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) arrayList.get(0);
                    float maxValue = paragraphIntrinsicInfo.a.b();
                    int lastIndex = arrayList.size() - 1;
                    // Guard skips the loop for a one-entry list, whose only value is then the
                    // answer.
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            ParagraphIntrinsicInfo paragraphIntrinsicInfo2 = (ParagraphIntrinsicInfo) arrayList.get(i);
                            float value = paragraphIntrinsicInfo2.a.b();
                            // Float.compare with < 0 keeps the earlier entry on ties and ranks NaN
                            // above every number; for values 3.0, 5.5, 5.5, 2.0 the entry at index
                            // 1 wins and 5.5 is returned.
                            if (Float.compare(maxValue, value) < 0) {
                                paragraphIntrinsicInfo = paragraphIntrinsicInfo2;
                                maxValue = value;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo3 = paragraphIntrinsicInfo;
                if (paragraphIntrinsicInfo3 != null) {
                    // The result is read again from the winning entry rather than taken from
                    // maxValue.
                    result = paragraphIntrinsicInfo3.a.b();
                    break;
                }
                break;
            default:
                ArrayList arrayList2 = multiParagraphIntrinsics.e;
                ParagraphIntrinsicInfo paragraphIntrinsicInfo4 = null;
                if (!arrayList2.isEmpty()) {
                    paragraphIntrinsicInfo4 = (ParagraphIntrinsicInfo) arrayList2.get(0);
                    // Same scan as case 0, differing only in the value read from each entry.
                    float maxValue2 = paragraphIntrinsicInfo4.a.i.c();
                    int lastIndex2 = arrayList2.size() - 1;
                    if (1 <= lastIndex2) {
                        int i2 = 1;
                        while (true) {
                            ParagraphIntrinsicInfo paragraphIntrinsicInfo5 = (ParagraphIntrinsicInfo) arrayList2.get(i2);
                            float value2 = paragraphIntrinsicInfo5.a.i.c();
                            if (Float.compare(maxValue2, value2) < 0) {
                                paragraphIntrinsicInfo4 = paragraphIntrinsicInfo5;
                                maxValue2 = value2;
                            }
                            if (i2 == lastIndex2) {
                                break;
                            }
                            i2++;
                        }
                    }
                }
                ParagraphIntrinsicInfo paragraphIntrinsicInfo6 = paragraphIntrinsicInfo4;
                if (paragraphIntrinsicInfo6 != null) {
                    result = paragraphIntrinsicInfo6.a.i.c();
                    break;
                }
                break;
        }
        return Float.valueOf(result);
    }
}
