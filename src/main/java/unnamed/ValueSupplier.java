package unnamed;

/** Supplies a value (EmptySetSupplier). */
public interface ValueSupplier {
    Object get();
}
