/*
 * Shared ValueSupplier whose get returns Collections.emptySet(), an immutable empty set, on every
 * call.
 */
package unnamed;

import java.util.Collections;

public final class EmptySetSupplier implements ValueSupplier {
	public static final EmptySetSupplier instance = new EmptySetSupplier();

	public static ValueSupplier getInstance() {
		return instance;
	}

	@Override
	public Object get() {
		return Collections.emptySet();
	}
}
