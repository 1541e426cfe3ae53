package unnamed;

import java.util.Collections;

public final class EmptySetSupplier implements Zl {
	public static final EmptySetSupplier instance = new EmptySetSupplier();

	public static Zl getInstance() {
		return instance;
	}

	@Override
	public Object get() {
		// Returns the shared immutable empty set, so callers cannot add to it.
		return Collections.emptySet();
	}
}
