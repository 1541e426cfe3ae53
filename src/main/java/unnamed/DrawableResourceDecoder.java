package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class DrawableResourceDecoder implements wa<Drawable, Drawable> {
  @Override
  public boolean a(@NonNull Drawable source, @NonNull va options) {
    return true;
  }

  @Nullable
  @Override
  public zb<Drawable> a(@NonNull Drawable source, int width, int height,
      @NonNull va options) {
    return Gd.a(source);
  }
}
