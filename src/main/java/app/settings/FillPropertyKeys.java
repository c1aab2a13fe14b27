package app.settings;

/** Shared lambda instances, each wrapped with its fixed key. */
public abstract class FillPropertyKeys {

    /**
     * Groups eighteen LayoutNodeFactory constants that wrap only ColorProperty and NumberProperty
     * members, each with its own int key and a false flag. They are built once at class
     * initialization and shared by every reader, and the abstract class keeps no instance state.
     */
    public static final LayoutNodeFactory specA =
            new LayoutNodeFactory(1074203456, ColorProperty.u, false);
    public static final LayoutNodeFactory specB =
            new LayoutNodeFactory(2021241342, ColorProperty.A, false);
    /**
     * Colour and number entries interleave. specC, specF through specL, and specR take
     * NumberProperty, and the rest take ColorProperty.
     */
    public static final LayoutNodeFactory specC =
            new LayoutNodeFactory(-642312615, NumberProperty.x, false);
    public static final LayoutNodeFactory specD =
            new LayoutNodeFactory(-2107416265, ColorProperty.B, false);
    public static final LayoutNodeFactory specE =
            new LayoutNodeFactory(1757892725, ColorProperty.C, false);
    public static final LayoutNodeFactory specF =
            new LayoutNodeFactory(-475454177, NumberProperty.y, false);
    public static final LayoutNodeFactory specG =
            new LayoutNodeFactory(-1793403512, NumberProperty.z, false);
    public static final LayoutNodeFactory specH =
            new LayoutNodeFactory(1963255625, NumberProperty.A, false);
    /**
     * NumberProperty t, u and v follow B at specJ through specL, and w is placed last at specR.
     * Field order is therefore not the members' letter order, so look up each pairing in its
     * constructor call.
     */
    public static final LayoutNodeFactory specI =
            new LayoutNodeFactory(2074294055, NumberProperty.B, false);
    public static final LayoutNodeFactory specJ =
            new LayoutNodeFactory(1647024326, NumberProperty.t, false);
    public static final LayoutNodeFactory specK =
            new LayoutNodeFactory(1219754597, NumberProperty.u, false);
    public static final LayoutNodeFactory specL =
            new LayoutNodeFactory(435949203, NumberProperty.v, false);
    public static final LayoutNodeFactory specM =
            new LayoutNodeFactory(-2091731771, ColorProperty.v, false);
    /**
     * ColorProperty v through z sit together at specM through specQ, apart from u, A, B and C near
     * the top. None of these members is wrapped by a second field here or in the sibling holders.
     */
    public static final LayoutNodeFactory specN =
            new LayoutNodeFactory(755873390, ColorProperty.w, false);
    public static final LayoutNodeFactory specO =
            new LayoutNodeFactory(-281137011, ColorProperty.x, false);
    public static final LayoutNodeFactory specP =
            new LayoutNodeFactory(-1651962573, ColorProperty.y, false);
    public static final LayoutNodeFactory specQ =
            new LayoutNodeFactory(-1318147412, ColorProperty.z, false);
    public static final LayoutNodeFactory specR =
            new LayoutNodeFactory(-88066009, NumberProperty.w, false);
}
