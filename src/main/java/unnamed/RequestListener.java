package unnamed;

import android.support.annotation.Nullable;

/**
 * Receives the outcome of a load; on failure e may be null.
 */
public interface RequestListener<R> {
  boolean onLoadFailed(
      @Nullable tb e, Object model, Ve<R> target, boolean isFirstResource);
  boolean onResourceReady(R resource, Object model, Ve<R> target, la dataSource,
      boolean isFirstResource);
}
