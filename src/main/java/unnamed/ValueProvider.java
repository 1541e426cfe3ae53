package unnamed;

/** Gives a string value (CachingValueProvider and its fallback). */
public interface ValueProvider {
    String getValue();
}
