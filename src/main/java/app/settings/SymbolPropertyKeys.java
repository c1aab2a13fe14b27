/*
 * Collects forty-four LayoutNodeFactory constants, the most of these holders, drawn from
 * ColorProperty, LayoutProperty, SymbolProperty and NumberProperty, each with a fixed int key and
 * a false flag. Like its siblings, it is an abstract, stateless set of fields created once during
 * class initialization, in the order written, and then shared by every caller. A field's content
 * comes only from its constructor arguments, so specAb yields LayoutProperty.t whatever its letter
 * suggests.
 */
package app.settings;

/** Shared lambda instances, each wrapped with its fixed key. */
public abstract class SymbolPropertyKeys {

    /**
     * specA pairs with ColorProperty.D_3, while the other colour entries, E through I, sit
     * together at specJ through specN.
     */
    public static final LayoutNodeFactory specA =
            new LayoutNodeFactory(-1428532178, ColorProperty.D_3, false);
    /**
     * specB, specC and specD take LayoutProperty k, v and F out of the main run. That run
     * otherwise goes from f through u at specO to specAc, then w through E, then G through I.
     */
    public static final LayoutNodeFactory specB =
            new LayoutNodeFactory(-704308747, LayoutProperty.k, false);
    public static final LayoutNodeFactory specC =
            new LayoutNodeFactory(1691379558, LayoutProperty.v, false);
    public static final LayoutNodeFactory specD =
            new LayoutNodeFactory(-318446345, LayoutProperty.F, false);
    /**
     * specE through specI take SymbolProperty g through k, and SymbolProperty.f waits until
     * specAq. None of these members is among those used in CirclePropertyKeys.
     */
    public static final LayoutNodeFactory specE =
            new LayoutNodeFactory(-125515144, SymbolProperty.g, false);
    public static final LayoutNodeFactory specF =
            new LayoutNodeFactory(67416057, SymbolProperty.h, false);
    public static final LayoutNodeFactory specG =
            new LayoutNodeFactory(453278459, SymbolProperty.i, false);
    public static final LayoutNodeFactory specH =
            new LayoutNodeFactory(839140861, SymbolProperty.j, false);
    public static final LayoutNodeFactory specI =
            new LayoutNodeFactory(-1564935625, SymbolProperty.k, false);
    public static final LayoutNodeFactory specJ =
            new LayoutNodeFactory(-1372004424, ColorProperty.E, false);
    public static final LayoutNodeFactory specK =
            new LayoutNodeFactory(-986142022, ColorProperty.F, false);
    public static final LayoutNodeFactory specL =
            new LayoutNodeFactory(-793210821, ColorProperty.G, false);
    public static final LayoutNodeFactory specM =
            new LayoutNodeFactory(-600279620, ColorProperty.H, false);
    public static final LayoutNodeFactory specN =
            new LayoutNodeFactory(-214417218, ColorProperty.I, false);
    public static final LayoutNodeFactory specO =
            new LayoutNodeFactory(-21486017, LayoutProperty.f, false);
    public static final LayoutNodeFactory specP =
            new LayoutNodeFactory(171445184, LayoutProperty.g, false);
    public static final LayoutNodeFactory specQ =
            new LayoutNodeFactory(313895511, LayoutProperty.h, false);
    public static final LayoutNodeFactory specR =
            new LayoutNodeFactory(506826712, LayoutProperty.i, false);
    public static final LayoutNodeFactory specS =
            new LayoutNodeFactory(699757913, LayoutProperty.j, false);
    public static final LayoutNodeFactory specT =
            new LayoutNodeFactory(1085620315, LayoutProperty.l, false);
    public static final LayoutNodeFactory specU =
            new LayoutNodeFactory(1278551516, LayoutProperty.m, false);
    public static final LayoutNodeFactory specV =
            new LayoutNodeFactory(1471482717, LayoutProperty.n, false);
    public static final LayoutNodeFactory specW =
            new LayoutNodeFactory(-1429289850, LayoutProperty.o, false);
    public static final LayoutNodeFactory specX =
            new LayoutNodeFactory(1857345119, LayoutProperty.p, false);
    public static final LayoutNodeFactory specY =
            new LayoutNodeFactory(1806864245, LayoutProperty.q, false);
    public static final LayoutNodeFactory specZ =
            new LayoutNodeFactory(1999795446, LayoutProperty.r, false);
    public static final LayoutNodeFactory specAa =
            new LayoutNodeFactory(-1909309448, LayoutProperty.s, false);
    public static final LayoutNodeFactory specAb =
            new LayoutNodeFactory(-1716378247, LayoutProperty.t, false);
    public static final LayoutNodeFactory specAc =
            new LayoutNodeFactory(-1523447046, LayoutProperty.u, false);
    /**
     * specAd breaks the LayoutProperty sequence with NumberProperty.C. The run resumes at w in
     * specAe because specC already holds v.
     */
    public static final LayoutNodeFactory specAd =
            new LayoutNodeFactory(1090925241, NumberProperty.C, false);
    public static final LayoutNodeFactory specAe =
            new LayoutNodeFactory(-1137584644, LayoutProperty.w, false);
    public static final LayoutNodeFactory specAf =
            new LayoutNodeFactory(-944653443, LayoutProperty.x, false);
    public static final LayoutNodeFactory specAg =
            new LayoutNodeFactory(-751722242, LayoutProperty.y, false);
    public static final LayoutNodeFactory specAh =
            new LayoutNodeFactory(-396260839, LayoutProperty.z, false);
    public static final LayoutNodeFactory specAi =
            new LayoutNodeFactory(-802203116, LayoutProperty.A, false);
    public static final LayoutNodeFactory specAj =
            new LayoutNodeFactory(-1043278427, LayoutProperty.B, false);
    public static final LayoutNodeFactory specAk =
            new LayoutNodeFactory(-416340714, LayoutProperty.C, false);
    /**
     * LayoutProperty.D_3 follows C and precedes E here, filling the slot between them. F is absent
     * from this stretch because specD already holds it.
     */
    public static final LayoutNodeFactory specAl =
            new LayoutNodeFactory(-223409513, LayoutProperty.D_3, false);
    public static final LayoutNodeFactory specAm =
            new LayoutNodeFactory(-30478312, LayoutProperty.E, false);
    public static final LayoutNodeFactory specAn =
            new LayoutNodeFactory(162452889, LayoutProperty.G, false);
    public static final LayoutNodeFactory specAo =
            new LayoutNodeFactory(1556647618, LayoutProperty.H, false);
    public static final LayoutNodeFactory specAp =
            new LayoutNodeFactory(1881506859, LayoutProperty.I, false);
    public static final LayoutNodeFactory specAq =
            new LayoutNodeFactory(548315291, SymbolProperty.f, false);
    /**
     * specAr, the last field, wraps NumberProperty.D_3, the second NumberProperty entry after
     * specAd. Every property member referenced in this class appears in exactly one field.
     */
    public static final LayoutNodeFactory specAr =
            new LayoutNodeFactory(1828292255, NumberProperty.D_3, false);
}
