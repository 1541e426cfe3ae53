package unnamed;

/** Gives a string value (CachingValueProvider and its fallback). */
public interface Oj {
    String a();
}
