package unnamed;

import android.content.Context;

public class CachingValueProvider implements ValueProvider {

	public final ValueProvider fallback;
	public boolean loaded = false;
	public final Context context;
	public String cachedValue;

	public CachingValueProvider(Context context, ValueProvider valueProvider) {
		this.context = context;
		this.fallback = valueProvider;
	}

	// The value is read once; when it is missing the fallback provider answers
	@Override
	public String getValue() {
		if (!loaded) {
			cachedValue = StoredValue.read(context);
			// loaded is set even when StoredValue.read returns null. It is therefore read only once, and after
			// a null read the fallback answers every later call.
			loaded = true;
		}
		if (cachedValue != null) return cachedValue;
		if (fallback != null) return fallback.getValue();
		return null;
	}

}
