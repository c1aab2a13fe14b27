package app.settings;

/** Shared lambda instances, each wrapped with its fixed key. */
public abstract class LinePropertyKeys {

    /**
     * Defines ten LayoutNodeFactory constants over ColorProperty o through t and NumberProperty p
     * through s, each with a fixed int key and a false flag. They are created once at class
     * initialization and shared by all callers.
     */
    public static final LayoutNodeFactory specA =
            new LayoutNodeFactory(792900607, ColorProperty.o, false);
    public static final LayoutNodeFactory specB =
            new LayoutNodeFactory(1194924808, ColorProperty.p, false);
    public static final LayoutNodeFactory specC =
            new LayoutNodeFactory(715862767, ColorProperty.q, false);
    public static final LayoutNodeFactory specD =
            new LayoutNodeFactory(-1006139919, ColorProperty.r, false);
    public static final LayoutNodeFactory specE =
            new LayoutNodeFactory(1541177846, NumberProperty.q, false);
    public static final LayoutNodeFactory specF =
            new LayoutNodeFactory(-1467307145, NumberProperty.r, false);
    public static final LayoutNodeFactory specG =
            new LayoutNodeFactory(-1928967730, ColorProperty.s, false);
    public static final LayoutNodeFactory specH =
            new LayoutNodeFactory(643996880, ColorProperty.t, false);
    public static final LayoutNodeFactory specI =
            new LayoutNodeFactory(-1103652651, NumberProperty.s, false);
    /**
     * NumberProperty.p comes last, although it sorts before q, r and s, which are used at specE,
     * specF and specI. Take each pairing from its constructor call rather than inferring it from
     * position.
     */
    public static final LayoutNodeFactory specJ =
            new LayoutNodeFactory(182829654, NumberProperty.p, false);
}
