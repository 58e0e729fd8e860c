package unnamed;

import ads_mobile_sdk.nc3;

import android.view.MotionEvent;
import android.view.View;

//Sets the touch flag of the state and performs a click on the touched view
//without consuming the event
public final class TouchFlagListener implements View.OnTouchListener {
    public final nc3 state;
    public TouchFlagListener(nc3 state) {
        this.state = state;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        state.g.set(true);
        view.performClick();
        // Returning false leaves the event unconsumed. The flag and the click happen on every
        // event, not only ACTION_DOWN.
        return false;
    }
}
