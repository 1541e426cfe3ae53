package unnamed;

/** Supplies a value (EmptySetSupplier). */
public interface Zl {
    Object get();
}
