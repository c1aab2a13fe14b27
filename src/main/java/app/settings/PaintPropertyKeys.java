/*
 * Provides nineteen LayoutNodeFactory constants split between ColorProperty f through n and
 * NumberProperty f through o, each paired with its own int key and a false flag. The JVM builds
 * them all on first use of the class, in declaration order, and every caller then reads the same
 * shared instance. Because the class is abstract with only static fields, it holds no other state.
 */
package app.settings;

/** Shared lambda instances, each wrapped with its fixed key. */
public abstract class PaintPropertyKeys {

    public static final LayoutNodeFactory specA =
            new LayoutNodeFactory(1219583840, ColorProperty.f, false);
    public static final LayoutNodeFactory specB =
            new LayoutNodeFactory(1690940190, ColorProperty.l, false);
    public static final LayoutNodeFactory specC =
            new LayoutNodeFactory(-1064400903, NumberProperty.k, false);
    public static final LayoutNodeFactory specD =
            new LayoutNodeFactory(2082320343, ColorProperty.m, false);
    public static final LayoutNodeFactory specE =
            new LayoutNodeFactory(-210760683, ColorProperty.n, false);
    public static final LayoutNodeFactory specF =
            new LayoutNodeFactory(1413222335, NumberProperty.l, false);
    public static final LayoutNodeFactory specG =
            new LayoutNodeFactory(1202476456, NumberProperty.m, false);
    public static final LayoutNodeFactory specH =
            new LayoutNodeFactory(-981799481, NumberProperty.n, false);
    public static final LayoutNodeFactory specI =
            new LayoutNodeFactory(236480136, NumberProperty.o, false);
    /**
     * specJ through specM restart the NumberProperty run at f, after specC took k and specF
     * through specI took l through o. specS then closes the run with j, so field letters do not
     * track member letters.
     */
    public static final LayoutNodeFactory specJ =
            new LayoutNodeFactory(1128891878, NumberProperty.f, false);
    public static final LayoutNodeFactory specK =
            new LayoutNodeFactory(-1947795801, NumberProperty.g, false);
    public static final LayoutNodeFactory specL =
            new LayoutNodeFactory(-1055384059, NumberProperty.h, false);
    public static final LayoutNodeFactory specM =
            new LayoutNodeFactory(69895987, NumberProperty.i, false);
    /**
     * ColorProperty g through k sit at specN through specR, apart from f, l, m and n near the top.
     * None of these members is wrapped by another field here or in the sibling holders.
     */
    public static final LayoutNodeFactory specN =
            new LayoutNodeFactory(-80517019, ColorProperty.g, false);
    public static final LayoutNodeFactory specO =
            new LayoutNodeFactory(393011086, ColorProperty.h, false);
    public static final LayoutNodeFactory specP =
            new LayoutNodeFactory(1575243821, ColorProperty.i, false);
    public static final LayoutNodeFactory specQ =
            new LayoutNodeFactory(756665322, ColorProperty.j, false);
    public static final LayoutNodeFactory specR =
            new LayoutNodeFactory(-1537490740, ColorProperty.k, false);
    public static final LayoutNodeFactory specS =
            new LayoutNodeFactory(-455702930, NumberProperty.j, false);
}
