/*
 * Glide ResourceDecoder that takes a Drawable as both input and output. handles accepts every
 * source whatever the options, and decode hands the Drawable to Glide's UnitDrawableDecoder, which
 * wraps it as a Resource without transforming it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;

public class DrawableResourceDecoder implements ResourceDecoder<Drawable, Drawable> {
  @Override
  public boolean handles(@NonNull Drawable source, @NonNull Options options) {
    return true;
  }

  @Nullable
  @Override
  public Resource<Drawable> decode(@NonNull Drawable source, int width, int height,
      @NonNull Options options) {
    // Glide's NonOwnedDrawableResource.newInstance is package-private; its UnitDrawableDecoder wraps with it.
    return new UnitDrawableDecoder().decode(source, width, height, options);
  }
}
