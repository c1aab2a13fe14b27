/*
 * Holds the app's color values as longs built once in the static initializer, plus three getters
 * that return some of them. Several tones are built from the same argument, so they hold equal
 * values even though their names differ.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorTokens {

    public static final long tone08;
    
    public static final long tone03;
    public static final long tone04;
    public static final long tone07;
    public static final long tone12;
    public static final long tone11;
    public static final long tone16;
    public static final long tone26;
    public static final long tone14;
    public static final long tone18;
    public static final long tone01;
    public static final long tone02;
    public static final long tone05;
    public static final long tone10;
    public static final long tone22;
    public static final long tone25;
    public static final long tone20;
    public static final long tone09;
    
    public static final long tone17;
    public static final long tone15;
    public static final long tone13;
    public static final long tone06;
    public static final long tone23;
    public static final long tone24;
    public static final long tone19;
    public static final long tone21;

    static {
    	// ColorKt.Color turns an ARGB long into Compose's packed color value, which Java sees as a
    	// long.
    	tone08 = ColorKt.Color(4294967295L);
    	
        tone03 = ColorKt.Color(4281896508L);
        tone04 = ColorKt.Color(4289058471L);
        tone07 = ColorKt.Color(4280163870L);
        tone12 = ColorKt.Color(4288256409L);
        tone11 = ColorKt.Color(4292927712L);
        tone16 = ColorKt.Color(4279900698L);
        tone26 = ColorKt.Color(4280953386L);
        // tone14 is built from the same argument as tone08, so the two are equal.
        tone14 = ColorKt.Color(4294967295L);
        tone18 = ColorKt.Color(4283215696L);
        // tone01 equals tone18 and tone21, since all three are built from the same argument.
        tone01 = ColorKt.Color(4283215696L);
        tone02 = ColorKt.Color(4284922730L);
        tone05 = ColorKt.Color(4278190080L);
        tone10 = ColorKt.Color(4286611584L);
        // tone22, tone25 and tone20 share one argument, and so do tone23 and tone24.
        tone22 = ColorKt.Color(4294198070L);
        tone25 = ColorKt.Color(4294198070L);
        tone20 = ColorKt.Color(4294198070L);
        tone09 = ColorKt.Color(4289967027L);
        
        tone17 = ColorKt.Color(4284900966L);
        tone15 = ColorKt.Color(4293454056L);
        tone13 = ColorKt.Color(4294309365L);
        tone06 = ColorKt.Color(4279374354L);
        tone23 = ColorKt.Color(4294951175L);
        tone24 = ColorKt.Color(4294951175L);
        tone19 = ColorKt.Color(4294940672L);
        tone21 = ColorKt.Color(4283215696L);

        // Colors that are built but not kept.
        ColorKt.Color(4279900698L);
        ColorKt.Color(4283215696L);
        ColorKt.Color(4294940672L);
        ColorKt.Color(4294198070L);
        ColorKt.Color(4278238420L);
        ColorKt.Color(4283215696L);
        ColorKt.Color(4294198070L);
    }

    /**
     * Each getter returns a field that is fixed once ColorTokens is initialized. getContainerColor
     * equals tone01, getBorderColor equals tone23, and getHighlightColor equals tone22 and tone20.
     */
    public static final long getContainerColor() {
    	return tone18;
    }

    public static final long getBorderColor() {
    	return tone24;
    }

    public static final long getHighlightColor() {
    	return tone25;
    }
}
