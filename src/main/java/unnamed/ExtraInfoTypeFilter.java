/*
 * A predicate over ExtraInfo items that returns Boolean true when an item has exactly the same
 * runtime class as the ExtraInfo carried by a CreateReviewUiEvent. filterType picks the event
 * subtype the stored event is cast to: 0 expects AddExtraInfoClick, and every other value expects
 * RemoveExtraInfoClick.
 */
package unnamed;

import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiEvent;

import kotlin.jvm.functions.Function1;

public final class ExtraInfoTypeFilter implements Function1 {
    /**
     * Must agree with the event passed alongside it; a mismatch throws ClassCastException the
     * first time invoke runs.
     */
    public final byte filterType;
    public final CreateReviewUiEvent event;

    public ExtraInfoTypeFilter(CreateReviewUiEvent event, byte filterType) {
        this.filterType = filterType;
        this.event = event;
    }

    @Override
    public final Object invoke(Object item) {
        boolean matches;
        switch (this.filterType) {
            case 0:
                ExtraInfo extraInfo = (ExtraInfo) item;
                // A null item fails here with NullPointerException before any comparison.
                extraInfo.getClass();
                // Compares with class equality, not instanceof, so an item whose class extends the
                // event's ExtraInfo class yields false.
                matches = extraInfo.getClass() == ((CreateReviewUiEvent.AddExtraInfoClick) this.event).extraInfo.getClass();
                break;
            case 1:
                ExtraInfo extraInfo2 = (ExtraInfo) item;
                extraInfo2.getClass();
                matches = extraInfo2.getClass() == ((CreateReviewUiEvent.RemoveExtraInfoClick) this.event).extraInfo.getClass();
                break;
            case 2:
                ExtraInfo extraInfo3 = (ExtraInfo) item;
                extraInfo3.getClass();
                matches = extraInfo3.getClass() == ((CreateReviewUiEvent.RemoveExtraInfoClick) this.event).extraInfo.getClass();
                break;
            default:
                ExtraInfo extraInfo4 = (ExtraInfo) item;
                extraInfo4.getClass();
                CreateReviewUiEvent.RemoveExtraInfoClick removeExtraInfoClick4 = (CreateReviewUiEvent.RemoveExtraInfoClick) this.event;
                matches = extraInfo4.getClass() == removeExtraInfoClick4.extraInfo.getClass();
                break;
        }
        return Boolean.valueOf(matches);
    }
}
