package unnamed;

import com.bumptech.glide.Glide;
import com.pelbezo.kunicam.activity.BaseActivity;

/** Frees the decoded images Glide keeps in memory (thumbnails, ad art); they reload when needed. */
public final class ResourceReleaser {
    private static final ResourceReleaser INSTANCE = new ResourceReleaser();

    public static ResourceReleaser get() {
        return INSTANCE;
    }

    public void release() {
        Glide.get(BaseActivity.currentActivity).clearMemory();
    }
}
