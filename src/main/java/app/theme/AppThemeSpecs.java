/*
 * Wraps composable content in a Material 3 color scheme and typography chosen for a theme mode.
 * ThemedSurface works out dark or light from the mode, using the device's night-mode flag for
 * SYSTEM. It then picks one of the three schemes the static initializer builds from ColorTokens,
 * scales nine text styles by a font-scale value and hands scheme, typography and content to L_2.g.
 * Afterwards it stores a ThemedSurfaceUpdate holding its own arguments in the scope o_2.v returns,
 * if that scope is not null.
 */
package app.theme;

import A0.x_2;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.material3.ColorScheme;
import D.H_2;
import D.L_2;
import androidx.compose.material3.Typography;

import G.o_2;
import G.p0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import Z1.a_2;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.data.ThemeMode;
import app.settings.FontScaleLocal;
import app.ui.ThemedSurfaceUpdate;

import androidx.compose.ui.text.TextStyle;

public abstract class AppThemeSpecs {

    /**
     * Each scheme is built once when the class is initialized and shared by every call.
     */
    public static final ColorScheme lightColorScheme;
    public static final ColorScheme darkColorScheme;
    public static final ColorScheme darkHighContrastColorScheme;

    public static final void ThemedSurface(
           ThemeMode theme,
           boolean isHighContrast,
           ComposableLambda content,
           Composer $composer,
           int $changed
    ) {
    	o_2.X($composer, -1879067858); {
	        // The body runs unless the masked flag bits equal 146 and o_2.E returns true. In that
	        // case only o_2.R is called, and no scheme or typography is built.
	        if (((((o_2.f($composer, theme) ? 4 : 2) | $changed | (o_2.g($composer, isHighContrast) ? 32 : 16))
		         & 0x2db) != 146) || !o_2.E($composer)) {
	        	o_2.W($composer, -624838078);
	        	boolean darkTheme;
	        	// A theme that is none of DARK, LIGHT or SYSTEM, null included, falls through to
	        	// the exception.
	        	if (theme == ThemeMode.DARK) {
	        		darkTheme = true;
	        	} else if (theme == ThemeMode.LIGHT) {
	        		darkTheme = false;
	        	} else if (theme == ThemeMode.SYSTEM) {
	        		// Only the night bits of uiMode are compared, so any value other than
	        		// UI_MODE_NIGHT_YES, an undefined one included, counts as light.
	        		darkTheme =
	        			(((Configuration) o_2.k($composer, AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode
	        				& Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
	        	} else {
	        		throw new NoWhenBranchMatchedException();
	        	}
            	o_2.r($composer, false);
            	// The contrast flag only matters for dark themes; a light theme always gets
            	// lightColorScheme.
            	ColorScheme colorScheme = lightColorScheme;
            	if (darkTheme) {
            		if (isHighContrast) {
            			colorScheme = darkHighContrastColorScheme;
            		} else {
            			colorScheme = darkColorScheme;
            		}
            	}
            	// Whatever o_2.k returns for FontScaleLocal.fontScale is cast to Number, so a
            	// value of any other type throws ClassCastException here.
            	float fontScale = (((Number)(o_2.k($composer, FontScaleLocal.fontScale))).floatValue());
            	// Each style's size and line height are base numbers times fontScale. With
            	// fontScale 1.25, the first style gets 120 for both, and the second gets size 60
            	// with line height 65.
            	Typography typography = TextStyles.typography(
            	        TextStyles.of(0L, a_2.O(4294967296L, fontScale * 96),
		                x_2.l,
		                a_2.B(-2),
		                a_2.O(4294967296L, fontScale * 96),
		                16645977),
		                TextStyles.of(0, a_2.O(4294967296L, fontScale * 48),
	            		x_2.l,
	            		0,
	            		a_2.O(4294967296L, fontScale * 52),
	            		16646105),
                		TextStyles.of(0L, a_2.O(4294967296L, fontScale * 20),
                				x_2.k,
                				0L,
                				a_2.O(4294967296L, fontScale * 28),
                				16646137),
            			TextStyles.of(0L, a_2.O(4294967296L, fontScale * 16),
                				x_2.j,
                				0L,
                				a_2.O(4294967296L, fontScale * 24),
                				16646137),
            			TextStyles.of(0L, a_2.O(4294967296L, fontScale * 14),
                    			x_2.j,
                    			0L,
                    			a_2.O(4294967296L, fontScale * 20),
                    			16646137),
    					TextStyles.of(0L, a_2.O(4294967296L, fontScale * 14),
                    			x_2.i,
                    			0L,
	                    		a_2.O(4294967296L, fontScale * 20),
	                    		16646137),
	                    TextStyles.of(0L, a_2.O(4294967296L, fontScale * 12),
		                    	x_2.i,
	    	                    0L,
	        	                a_2.O(4294967296L, fontScale * 16),
	        	                16646137),
		        	    TextStyles.of(0L, a_2.O(4294967296L, fontScale * 14),
			        			x_2.j,
				                0L,
				                a_2.O(4294967296L, fontScale * 20),
				                16646137),
			            TextStyles.of(0L, a_2.O(4294967296L, fontScale * 11),
				                x_2.i,
				                0L,
				                a_2.O(4294967296L, fontScale * 16),
				                16646137),
    				        8812);
        		        L_2.g(
		                	  colorScheme,
		                	  null,
		                      typography,
		                      content,
		                      $composer,
		                      3072
		                );
	        } else {
		         o_2.R($composer);
		    } }
		 // This step runs on both branches, after the skip check.
		 p0 scope = o_2.v($composer);
		 if (scope != null) {
		        scope.d = /*updateScope*/new ThemedSurfaceUpdate(
					theme,
					isHighContrast,
					content,
					$changed
				);
		 }
	}

    static {
    	// Reading ColorTokens here makes its static initializer run first, so every tone has its
    	// value before the schemes are built.
    	long binaryTone09 = ColorTokens.tone09;
    	long binaryTone02 = ColorTokens.tone02;
    	long binaryTone06 = ColorTokens.tone06;
    	long binaryTone12 = ColorTokens.tone12;
        long binaryTone05 = ColorTokens.tone05;
        long binaryTone11 = ColorTokens.tone11;
        long binaryTone04 = ColorTokens.tone04;
        long binaryTone01 = ColorTokens.tone01;
        long binaryTone03 = ColorTokens.tone03;
        long binaryTone08 = ColorTokens.tone08;
    	long binaryTone10 = ColorTokens.tone10;
    	long binaryTone07 = ColorTokens.tone07;
    	darkColorScheme = H_2.c(
    	        binaryTone01, binaryTone05,
    			binaryTone03,
    			binaryTone04,
    			binaryTone02,
    			binaryTone05,
    			binaryTone05,
    			binaryTone08,
    	        binaryTone06,
    	        binaryTone08,
    	        binaryTone07,
    	        binaryTone09,
    	        binaryTone10);
    	// This call differs from darkColorScheme only in using tone11 in the eighth and tenth
    	// places and tone12 in the twelfth place.
    	darkHighContrastColorScheme = H_2.c(
	            binaryTone01, binaryTone05,
				binaryTone03,
				binaryTone04,
				binaryTone02,
				binaryTone05,
				binaryTone05,
				binaryTone11,
	            binaryTone06,
	            binaryTone11,
	            binaryTone07,
	            ColorTokens.tone12,
	            binaryTone10);
        // The light scheme is built with H_2.f instead of H_2.c. It shares its first five colors
        // with the dark schemes but takes the rest from tone13 to tone17, and it has an extra
        // trailing int argument.
        lightColorScheme = H_2.f(
                binaryTone01,
                ColorTokens.tone14,
                binaryTone04,
                binaryTone03,
                binaryTone02,
                ColorTokens.tone14, ColorTokens.tone13,
                ColorTokens.tone16,
                ColorTokens.tone14,
                ColorTokens.tone16,
                ColorTokens.tone15,
                ColorTokens.tone17,
                ColorTokens.tone17,
                -67625072); }
}
