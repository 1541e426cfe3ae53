/*
 * Sixteen string constants, each a full application id. As static final Strings they are inlined
 * where they are read, so changing one means rebuilding the code that reads it. Each must equal
 * the installed package name exactly for a match by package.
 */
package unnamed;

/** Package names of the maker's sibling apps, which AdUnitResolver gives their own ad unit ids. */
public final class AppPackages {
    /**
     * The constant names are only labels; any comparison uses the string value.
     */
    public static final String COLLAGE_MAKER = "com.fotolabs.collage.maker";
    public static final String DNA = "com.fotolabs.face.dna";
    public static final String SEX_FACE = "com.fotolabs.face.gender";
    public static final String PHONE = "com.fotolabs.phone.case";
    public static final String YOGA = "com.fotolabs.yoga.daily";
    public static final String LAYERS = "com.fotolabs.photo.layers";
    public static final String MAGAZINE = "com.fotolabs.magazine.cover";
    public static final String ROSE = "com.fotolabs.rose.frame";
    public static final String PIC_FRAME = "com.fotolabs.pic.frame";
    public static final String MULTRIX = "com.fotolabs.multrix";
    public static final String THREE_D_EFFECTS = "com.fotolabs.effects.threed";
    public static final String TREE = "com.fotolabs.tree.frame";
    public static final String ANIMAL = "com.fotolabs.animal.face";
    public static final String PHOTO_EDITOR = "com.fotolabs.photo.editor";
    public static final String PHOTO_RECOVERY = "com.fotolabs.photo.recovery";
    public static final String DOODLE = "com.fotolabs.doodle";
}
