package unnamed;

import com.pelbezo.kunicam.activity.PhotoShareActivity;

/** The share screen's pro button: the same "alllock" purchase as home's unlock-all button. */
public class ProButtonClickListener extends UnlockClickListener {
    public ProButtonClickListener(PhotoShareActivity activity) {
        super(activity);
    }
}
