package unnamed;

import com.bumptech.glide.request.RequestOptions;

/** Glide RequestOptions; defaultOptions() is the centre-cropped thumbnail style. */
public class RequestOptionsFactory extends RequestOptions {
    public static RequestOptions defaultOptions() {
        return new RequestOptionsFactory().centerCrop();
    }
}
