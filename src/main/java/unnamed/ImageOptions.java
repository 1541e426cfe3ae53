package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageOptions {
	public static RequestOptions options = null;

	// Created on first use and reused afterwards
	public static RequestOptions getOptions() {

		// Built once with the values 200, 200, Priority.HIGH and DiskCacheStrategy.ALL. Later calls return that same
		// instance.
		if (options != null)
			return options;

		options = new RequestOptions()
				.override(200, 200)
				.priority(Priority.HIGH)
				.diskCacheStrategy(DiskCacheStrategy.ALL);

		return options;
	}

}
