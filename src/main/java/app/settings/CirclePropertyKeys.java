/*
 * Holds twenty-eight prebuilt LayoutNodeFactory constants. Each is built from an int key, one
 * member of SymbolProperty, NumberProperty or FilterProperty, and a false flag. The JVM creates
 * them all once, in declaration order, when it first initializes the class, and every later read
 * returns that same instance. The class is abstract and has no instance members, so other code
 * uses it only as a set of static fields.
 */
package app.settings;

/** Shared lambda instances, each wrapped with its fixed key. */
public abstract class CirclePropertyKeys {

    /**
     * Callers refer to these field names, not to the key. Renaming a field breaks them at compile
     * time, while changing the key or property argument silently changes what every user of that
     * field receives.
     */
    public static final LayoutNodeFactory specA =
            new LayoutNodeFactory(1486048704, SymbolProperty.l, false);
    public static final LayoutNodeFactory specB =
            new LayoutNodeFactory(1957405054, SymbolProperty.w, false);
    /**
     * specC and specD are the only NumberProperty entries here. Apart from specH and specI, every
     * other field wraps a SymbolProperty member.
     */
    public static final LayoutNodeFactory specC =
            new LayoutNodeFactory(-797936039, NumberProperty.E, false);
    public static final LayoutNodeFactory specD =
            new LayoutNodeFactory(-562257864, NumberProperty.F, false);
    public static final LayoutNodeFactory specE =
            new LayoutNodeFactory(1696159390, SymbolProperty.G, false);
    public static final LayoutNodeFactory specF =
            new LayoutNodeFactory(-1383328363, SymbolProperty.H, false);
    public static final LayoutNodeFactory specG =
            new LayoutNodeFactory(977432534, SymbolProperty.I, false);
    /**
     * specH and specI wrap FilterProperty f and g, the only FilterProperty references among these
     * key holders.
     */
    public static final LayoutNodeFactory specH =
            new LayoutNodeFactory(1403987032, FilterProperty.f, false);
    public static final LayoutNodeFactory specI =
            new LayoutNodeFactory(-530219367, FilterProperty.g, false);
    public static final LayoutNodeFactory specJ =
            new LayoutNodeFactory(1830541530, SymbolProperty.m, false);
    public static final LayoutNodeFactory specK =
            new LayoutNodeFactory(-2037871268, SymbolProperty.n, false);
    public static final LayoutNodeFactory specL =
            new LayoutNodeFactory(322889629, SymbolProperty.o, false);
    public static final LayoutNodeFactory specM =
            new LayoutNodeFactory(-2051682473, SymbolProperty.p, false);
    public static final LayoutNodeFactory specN =
            new LayoutNodeFactory(-1625127975, SymbolProperty.q, false);
    public static final LayoutNodeFactory specO =
            new LayoutNodeFactory(735632922, SymbolProperty.r, false);
    public static final LayoutNodeFactory specP =
            new LayoutNodeFactory(-1198573477, SymbolProperty.s, false);
    public static final LayoutNodeFactory specQ =
            new LayoutNodeFactory(-772018979, SymbolProperty.t, false);
    public static final LayoutNodeFactory specR =
            new LayoutNodeFactory(-345464481, SymbolProperty.u, false);
    public static final LayoutNodeFactory specS =
            new LayoutNodeFactory(-1882538698, SymbolProperty.v, false);
    public static final LayoutNodeFactory specT =
            new LayoutNodeFactory(478222199, SymbolProperty.x, false);
    public static final LayoutNodeFactory specU =
            new LayoutNodeFactory(-1455984200, SymbolProperty.y, false);
    public static final LayoutNodeFactory specV =
            new LayoutNodeFactory(-1029429702, SymbolProperty.z, false);
    public static final LayoutNodeFactory specW =
            new LayoutNodeFactory(-602875204, SymbolProperty.A, false);
    public static final LayoutNodeFactory specX =
            new LayoutNodeFactory(-176320706, SymbolProperty.B, false);
    public static final LayoutNodeFactory specY =
            new LayoutNodeFactory(-2110527105, SymbolProperty.C, false);
    public static final LayoutNodeFactory specZ =
            new LayoutNodeFactory(-1713394923, SymbolProperty.D_3, false);
    public static final LayoutNodeFactory specAa =
            new LayoutNodeFactory(1390765926, SymbolProperty.E, false);
    /**
     * No property member is wrapped twice in this class, and none of these members appears in the
     * other key holders. Each one therefore maps to exactly one constant among them.
     */
    public static final LayoutNodeFactory specAb =
            new LayoutNodeFactory(-1286840425, SymbolProperty.F, false);
}
