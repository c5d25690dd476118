/*
 * Builds the app's composable theme: AppTheme picks a color palette from the given ColorScheme and
 * the system dark-mode flag, builds a Typography from a stored font preference, and passes both,
 * with fixed paddings, to ThemeHost.provide. ThemeHost.provide then runs the caller's content
 * inside a ThemeContent wrapper. In an editor preview (View.isInEditMode) it uses fallback
 * palettes and a default Typography instead of system colors and font loading. A remembered
 * ContainerInitializer is handed to ComposeUtils.sideEffect on each pass that executes the body.
 * The restart group opened at the start is closed at the end on both paths, and each defaults or
 * replace group is closed before the next one opens.
 */
package app.ui.theme;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import app.lifecycle.LazyValueSupplier;

import app.ui.topbar.ThemeContent;

import app.theme.DarkColorScheme;
import app.theme.GrayColorScheme;
import app.theme.LightColorScheme;
import app.theme.SystemDefaultMaterialYouColorScheme;
import app.theme.BlackColorScheme;
import app.theme.CustomColorScheme;
import app.theme.ColorScheme;
import app.theme.Dimensions;

import platform.ContextualTask;

import app.util.ViewHelper;

import app.core.TypefaceLoader;
import app.core.AppContainer;
import app.core.Platform;

import app.common.AppUtils;

import app.ui.binding.ColorPalette;
import app.ui.binding.PaletteFactory;
import app.ui.binding.ThemeHost;
import app.ui.binding.Typography;
import app.ui.binding.DynamicColors;
import app.ui.binding.LegacyColors;

import app.dispatch.TypefaceAdapter;

import text.TextStyle;

import tokens.TypographyTokens;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.ScopeUpdateScope;
import runtime.ThemeState;

import font.FontFamilies;
import font.TypefaceFontFamily;

import app.ui.scope.ScopeBlock;

import app.startup.ContainerInitializer;

import lambdas.ComposableLambdas;
import lambdas.ContentBlock;

import graphics.RectExtensions;

import functions.Consumer2;

import com.bumptech.glide.SystemThemes;

/**
 * Holds only static members: AppTheme takes all its input from its arguments, composition locals
 * and the Composer, and DefaultShapes is the only field.
 */
public abstract class ThemeKt {

    /**
     * Created once and shared by every caller; AppTheme itself never reads it.
     */
    public static final ThemeState DefaultShapes;

    static {
        // Built from a LazyValueSupplier created with argument 15; the static initializer runs
        // before any code can read the field.
        DefaultShapes = new ThemeState(new LazyValueSupplier(15));
    }

    /**
     * Composable entry point. colorScheme chooses the palette and contentBlock is the UI drawn
     * inside the theme. changed carries the caller's change flags for the parameters; it is merged
     * with this call's own check of colorScheme. The same flags are stored in the restart scope at
     * the end.
     */
    public static final void AppTheme(final ColorScheme colorScheme, final ContentBlock contentBlock, Composer composer, final int changed) {
        ColorPalette colorPalette;
        FontFamilies fontFamilies;
        ColorPalette colorPaletteWithOverrides;
        Typography typography;

        // Opens the restart group that endRestartGroup closes at the bottom; both the executing
        // path and the skipping path reach that call, so the group stays balanced.
        composer.startRestartGroup(632060563);
        // 4 is set when composer.changed reports colorScheme as different, otherwise 2, and the
        // caller's bits are ORed on top. Example: changed = 0 with a new scheme gives dirty = 4;
        // changed = 16 with the same scheme gives dirty = 18.
        int dirty = (composer.changed(colorScheme) ? 4 : 2) | changed;
        // The second argument is false only when dirty masked with 0x13 (16 + 2 + 1) equals 18,
        // that is bits 16 and 2 set and bit 1 clear. For example, dirty = 18 gives 18 & 0x13 = 18,
        // while dirty = 4 gives 4. When shouldExecute returns false, the whole body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            // When bit 1 of the caller's flags is set and the composer reports its defaults still
            // valid, the rest of the defaults group is skipped. The group holds no other work
            // here, so this only keeps the group bookkeeping consistent.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The host View and Context come from composition locals. view is used only for the
            // two edit-mode checks. context feeds every container, color, preference and typeface
            // lookup.
            View view = (View) composer.consume(ContextualTask.localView);
            Context context = (Context) composer.consume(ContextualTask.localContext);
            // The AppContainer is looked up once and cached in this slot. The slot is written only
            // while it is still EMPTY, so later passes reuse the cached object even if context
            // changes.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = AppUtils.getAppContainer(context);
                composer.updateRememberedValue(remembered);
            }
            AppContainer appContainer = (AppContainer) remembered;
            // Read once before the palette choice. Only the dynamic-color branch uses it; the
            // fixed schemes decide light or dark by their own type.
            boolean isDark = SystemThemes.isSystemInDarkTheme(composer);
            // Editor previews take a fixed palette chosen by system dark mode and never reach the
            // dynamic-color or scheme-specific palette code.
            if (view.isInEditMode()) {
                composer.startReplaceGroup(584889195);
                if (SystemThemes.isSystemInDarkTheme(composer)) {
                    colorPalette = FallbackPalettes.DARK;
                } else {
                    colorPalette = FallbackPalettes.LIGHT;
                }
                // Closes the edit-mode group before the shared code that follows, so groups stay
                // balanced on both branches.
                composer.endGroup(false);
            } else {
                // This replace group is opened and closed at once, so the palette code below runs
                // without a group of its own.
                composer.startReplaceGroup(580129021);
                composer.endGroup(false);
                // Dynamic color is used only when the scheme asks for the system Material You
                // palette and Platform.isDynamicColorSupported() also allows it. Otherwise the
                // scheme's own type chooses the palette below. In this branch the light or dark
                // variant follows system dark mode, not the scheme.
                if ((colorScheme instanceof SystemDefaultMaterialYouColorScheme) && Platform.isDynamicColorSupported()) {
                    // ColorResolver serves only the two neutral colors passed to withOverrides
                    // after the palette is built; the role colors come from DynamicColors.
                    ColorResolver colorResolver = ColorResolver.INSTANCE;
                    if (isDark) {
                        // Android 14+ exposes every dynamic color role directly
                        if (Build.VERSION.SDK_INT >= 34) {
                            // Reads each dark role from the framework color resources in turn.
                            // Some reads cross over: dynamicColor5 takes the light primary,
                            // dynamicColor20 and dynamicColor21 take the light surface pair, and
                            // dynamicColor31 reads the dark primary a second time.
                            long dynamicColor = DynamicColors.getDynamicColor(context, android.R.color.system_primary_dark);
                            long dynamicColor2 = DynamicColors.getDynamicColor(context, android.R.color.system_on_primary_dark);
                            long dynamicColor3 = DynamicColors.getDynamicColor(context, android.R.color.system_primary_container_dark);
                            long dynamicColor4 = DynamicColors.getDynamicColor(context, android.R.color.system_on_primary_container_dark);
                            long dynamicColor5 = DynamicColors.getDynamicColor(context, android.R.color.system_primary_light);
                            long dynamicColor6 = DynamicColors.getDynamicColor(context, android.R.color.system_secondary_dark);
                            long dynamicColor7 = DynamicColors.getDynamicColor(context, android.R.color.system_on_secondary_dark);
                            long dynamicColor8 = DynamicColors.getDynamicColor(context, android.R.color.system_secondary_container_dark);
                            long dynamicColor9 = DynamicColors.getDynamicColor(context, android.R.color.system_on_secondary_container_dark);
                            long dynamicColor10 = DynamicColors.getDynamicColor(context, android.R.color.system_tertiary_dark);
                            long dynamicColor11 = DynamicColors.getDynamicColor(context, android.R.color.system_on_tertiary_dark);
                            long dynamicColor12 = DynamicColors.getDynamicColor(context, android.R.color.system_tertiary_container_dark);
                            long dynamicColor13 = DynamicColors.getDynamicColor(context, android.R.color.system_on_tertiary_container_dark);
                            long dynamicColor14 = DynamicColors.getDynamicColor(context, android.R.color.system_background_dark);
                            long dynamicColor15 = DynamicColors.getDynamicColor(context, android.R.color.system_on_background_dark);
                            long dynamicColor16 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_dark);
                            long dynamicColor17 = DynamicColors.getDynamicColor(context, android.R.color.system_on_surface_dark);
                            long dynamicColor18 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_variant_dark);
                            long dynamicColor19 = DynamicColors.getDynamicColor(context, android.R.color.system_on_surface_variant_dark);
                            long dynamicColor20 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_light);
                            long dynamicColor21 = DynamicColors.getDynamicColor(context, android.R.color.system_on_surface_light);
                            long dynamicColor22 = DynamicColors.getDynamicColor(context, android.R.color.system_outline_dark);
                            long dynamicColor23 = DynamicColors.getDynamicColor(context, android.R.color.system_outline_variant_dark);
                            long dynamicColor24 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_bright_dark);
                            long dynamicColor25 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_dim_dark);
                            long dynamicColor26 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_container_dark);
                            long dynamicColor27 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_container_high_dark);
                            long dynamicColor28 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_container_highest_dark);
                            long dynamicColor29 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_container_low_dark);
                            long dynamicColor30 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_container_lowest_dark);
                            long dynamicColor31 = DynamicColors.getDynamicColor(context, android.R.color.system_primary_dark);
                            long dynamicColor32 = DynamicColors.getDynamicColor(context, android.R.color.system_primary_fixed);
                            long dynamicColor33 = DynamicColors.getDynamicColor(context, android.R.color.system_primary_fixed_dim);
                            long dynamicColor34 = DynamicColors.getDynamicColor(context, android.R.color.system_on_primary_fixed);
                            long dynamicColor35 = DynamicColors.getDynamicColor(context, android.R.color.system_on_primary_fixed_variant);
                            long dynamicColor36 = DynamicColors.getDynamicColor(context, android.R.color.system_secondary_fixed);
                            long dynamicColor37 = DynamicColors.getDynamicColor(context, android.R.color.system_secondary_fixed_dim);
                            long dynamicColor38 = DynamicColors.getDynamicColor(context, android.R.color.system_on_secondary_fixed);
                            long dynamicColor39 = DynamicColors.getDynamicColor(context, android.R.color.system_on_secondary_fixed_variant);
                            long dynamicColor40 = DynamicColors.getDynamicColor(context, android.R.color.system_tertiary_fixed);
                            long dynamicColor41 = DynamicColors.getDynamicColor(context, android.R.color.system_tertiary_fixed_dim);
                            long dynamicColor42 = DynamicColors.getDynamicColor(context, android.R.color.system_on_tertiary_fixed);
                            // Arguments go in PaletteFactory.dark's order, not the read order.
                            // dynamicColor31 follows dynamicColor19, and a literal 0L fills the
                            // 25th position. dynamicColor25 (surface dim) comes after the five
                            // surface-container colors, and the on-tertiary-fixed-variant value is
                            // read inline as the 44th color. The two trailing ints differ from
                            // those of the legacy call below.
                            colorPaletteWithOverrides = PaletteFactory.dark(dynamicColor, dynamicColor2, dynamicColor3, dynamicColor4, dynamicColor5, dynamicColor6, dynamicColor7, dynamicColor8, dynamicColor9, dynamicColor10, dynamicColor11, dynamicColor12, dynamicColor13, dynamicColor14, dynamicColor15, dynamicColor16, dynamicColor17, dynamicColor18, dynamicColor19, dynamicColor31, dynamicColor20, dynamicColor21, dynamicColor22, dynamicColor23, 0L, dynamicColor24, dynamicColor26, dynamicColor27, dynamicColor28, dynamicColor29, dynamicColor30, dynamicColor25, dynamicColor32, dynamicColor33, dynamicColor34, dynamicColor35, dynamicColor36, dynamicColor37, dynamicColor38, dynamicColor39, dynamicColor40, dynamicColor41, dynamicColor42, DynamicColors.getDynamicColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                        } else {
                            // Older releases build the scheme from the tonal palette
                            LegacyColors legacyScheme = DynamicColors.getLegacyScheme(context);
                            // The legacy scheme fills every slot from its dark fields plus scrim.
                            // Some fields fill several slots: darkBackground is passed as the
                            // 14th, 16th and 32nd colors, and darkOnBackground as the 15th, 17th
                            // and 21st.
                            colorPaletteWithOverrides = PaletteFactory.dark(legacyScheme.darkPrimary, legacyScheme.darkOnPrimary, legacyScheme.darkPrimaryContainer, legacyScheme.darkOnPrimaryContainer, legacyScheme.darkInversePrimary, legacyScheme.darkSecondary, legacyScheme.darkOnSecondary, legacyScheme.darkSecondaryContainer, legacyScheme.darkOnSecondaryContainer, legacyScheme.darkTertiary, legacyScheme.darkOnTertiary, legacyScheme.darkTertiaryContainer, legacyScheme.darkOnTertiaryContainer, legacyScheme.darkBackground, legacyScheme.darkOnBackground, legacyScheme.darkBackground, legacyScheme.darkOnBackground, legacyScheme.darkSurfaceVariant, legacyScheme.darkOnSurfaceVariant, legacyScheme.darkPrimary, legacyScheme.darkOnBackground, legacyScheme.darkInverseOnSurface, legacyScheme.darkOutline, legacyScheme.darkSurfaceVariant, legacyScheme.scrim, legacyScheme.darkSurfaceBright, legacyScheme.darkSurfaceContainer, legacyScheme.darkSurfaceContainerHigh, legacyScheme.darkSurfaceContainerHighest, legacyScheme.darkSurfaceContainerLow, legacyScheme.darkSurfaceContainerLowest, legacyScheme.darkBackground, legacyScheme.darkOnPrimaryContainer, legacyScheme.darkPrimary, legacyScheme.darkOnPrimaryFixed, legacyScheme.darkPrimaryContainer, legacyScheme.darkOnSecondaryContainer, legacyScheme.darkSecondary, legacyScheme.darkOnSecondaryFixed, legacyScheme.darkSecondaryContainer, legacyScheme.darkOnTertiaryContainer, legacyScheme.darkTertiary, legacyScheme.darkOnTertiaryFixed, legacyScheme.darkTertiaryContainer, 62914560, 0);
                        }
                        // After either build, the scheme's accent color and two neutrals are
                        // passed with the built palette to ColorPalette.withOverrides. In dark
                        // mode these are system_neutral1_1000 and system_neutral1_900.
                        long dynamicColor43 = colorResolver.resolveColor(context, android.R.color.system_neutral1_1000);
                        long dynamicColor44 = colorResolver.resolveColor(context, android.R.color.system_neutral1_900);
                        colorPalette = ColorPalette.withOverrides(colorPaletteWithOverrides, colorScheme.getAccentColor(), dynamicColor43, dynamicColor44);
                    } else {
                        // Light counterpart of the branch above, with the same read order and
                        // argument layout. Here dynamicColor49 takes the dark primary, and
                        // dynamicColor64 and dynamicColor65 take the dark surface pair.
                        if (Build.VERSION.SDK_INT >= 34) {
                            long dynamicColor45 = DynamicColors.getDynamicColor(context, android.R.color.system_primary_light);
                            long dynamicColor46 = DynamicColors.getDynamicColor(context, android.R.color.system_on_primary_light);
                            long dynamicColor47 = DynamicColors.getDynamicColor(context, android.R.color.system_primary_container_light);
                            long dynamicColor48 = DynamicColors.getDynamicColor(context, android.R.color.system_on_primary_container_light);
                            long dynamicColor49 = DynamicColors.getDynamicColor(context, android.R.color.system_primary_dark);
                            long dynamicColor50 = DynamicColors.getDynamicColor(context, android.R.color.system_secondary_light);
                            long dynamicColor51 = DynamicColors.getDynamicColor(context, android.R.color.system_on_secondary_light);
                            long dynamicColor52 = DynamicColors.getDynamicColor(context, android.R.color.system_secondary_container_light);
                            long dynamicColor53 = DynamicColors.getDynamicColor(context, android.R.color.system_on_secondary_container_light);
                            long dynamicColor54 = DynamicColors.getDynamicColor(context, android.R.color.system_tertiary_light);
                            long dynamicColor55 = DynamicColors.getDynamicColor(context, android.R.color.system_on_tertiary_light);
                            long dynamicColor56 = DynamicColors.getDynamicColor(context, android.R.color.system_tertiary_container_light);
                            long dynamicColor57 = DynamicColors.getDynamicColor(context, android.R.color.system_on_tertiary_container_light);
                            long dynamicColor58 = DynamicColors.getDynamicColor(context, android.R.color.system_background_light);
                            long dynamicColor59 = DynamicColors.getDynamicColor(context, android.R.color.system_on_background_light);
                            long dynamicColor60 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_light);
                            long dynamicColor61 = DynamicColors.getDynamicColor(context, android.R.color.system_on_surface_light);
                            long dynamicColor62 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_variant_light);
                            long dynamicColor63 = DynamicColors.getDynamicColor(context, android.R.color.system_on_surface_variant_light);
                            long dynamicColor64 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_dark);
                            long dynamicColor65 = DynamicColors.getDynamicColor(context, android.R.color.system_on_surface_dark);
                            long dynamicColor66 = DynamicColors.getDynamicColor(context, android.R.color.system_outline_light);
                            long dynamicColor67 = DynamicColors.getDynamicColor(context, android.R.color.system_outline_variant_light);
                            long dynamicColor68 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_bright_light);
                            long dynamicColor69 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_dim_light);
                            long dynamicColor70 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_container_light);
                            long dynamicColor71 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_container_high_light);
                            long dynamicColor72 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_container_highest_light);
                            long dynamicColor73 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_container_low_light);
                            long dynamicColor74 = DynamicColors.getDynamicColor(context, android.R.color.system_surface_container_lowest_light);
                            long dynamicColor75 = DynamicColors.getDynamicColor(context, android.R.color.system_primary_light);
                            long dynamicColor76 = DynamicColors.getDynamicColor(context, android.R.color.system_primary_fixed);
                            long dynamicColor77 = DynamicColors.getDynamicColor(context, android.R.color.system_primary_fixed_dim);
                            long dynamicColor78 = DynamicColors.getDynamicColor(context, android.R.color.system_on_primary_fixed);
                            long dynamicColor79 = DynamicColors.getDynamicColor(context, android.R.color.system_on_primary_fixed_variant);
                            long dynamicColor80 = DynamicColors.getDynamicColor(context, android.R.color.system_secondary_fixed);
                            long dynamicColor81 = DynamicColors.getDynamicColor(context, android.R.color.system_secondary_fixed_dim);
                            long dynamicColor82 = DynamicColors.getDynamicColor(context, android.R.color.system_on_secondary_fixed);
                            long dynamicColor83 = DynamicColors.getDynamicColor(context, android.R.color.system_on_secondary_fixed_variant);
                            long dynamicColor84 = DynamicColors.getDynamicColor(context, android.R.color.system_tertiary_fixed);
                            long dynamicColor85 = DynamicColors.getDynamicColor(context, android.R.color.system_tertiary_fixed_dim);
                            long dynamicColor86 = DynamicColors.getDynamicColor(context, android.R.color.system_on_tertiary_fixed);
                            colorPaletteWithOverrides = PaletteFactory.light(dynamicColor45, dynamicColor46, dynamicColor47, dynamicColor48, dynamicColor49, dynamicColor50, dynamicColor51, dynamicColor52, dynamicColor53, dynamicColor54, dynamicColor55, dynamicColor56, dynamicColor57, dynamicColor58, dynamicColor59, dynamicColor60, dynamicColor61, dynamicColor62, dynamicColor63, dynamicColor75, dynamicColor64, dynamicColor65, dynamicColor66, dynamicColor67, 0L, dynamicColor68, dynamicColor70, dynamicColor71, dynamicColor72, dynamicColor73, dynamicColor74, dynamicColor69, dynamicColor76, dynamicColor77, dynamicColor78, dynamicColor79, dynamicColor80, dynamicColor81, dynamicColor82, dynamicColor83, dynamicColor84, dynamicColor85, dynamicColor86, DynamicColors.getDynamicColor(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                        } else {
                            // Light palette from the legacy scheme. Unlike the dark call, it mixes
                            // light and dark fields: darkInversePrimary is the first color, and
                            // lightBackground fills the 14th, 16th and 26th slots.
                            LegacyColors legacyScheme2 = DynamicColors.getLegacyScheme(context);
                            colorPaletteWithOverrides = PaletteFactory.light(legacyScheme2.darkInversePrimary, legacyScheme2.lightOnPrimary, legacyScheme2.darkOnPrimaryContainer, legacyScheme2.darkOnPrimaryFixed, legacyScheme2.darkPrimary, legacyScheme2.lightSecondary, legacyScheme2.lightOnSecondary, legacyScheme2.darkOnSecondaryContainer, legacyScheme2.darkOnSecondaryFixed, legacyScheme2.lightTertiary, legacyScheme2.lightOnTertiary, legacyScheme2.darkOnTertiaryContainer, legacyScheme2.darkOnTertiaryFixed, legacyScheme2.lightBackground, legacyScheme2.darkSurfaceContainerLow, legacyScheme2.lightBackground, legacyScheme2.darkSurfaceContainerLow, legacyScheme2.darkOnBackground, legacyScheme2.darkSurfaceVariant, legacyScheme2.darkInversePrimary, legacyScheme2.darkInverseOnSurface, legacyScheme2.lightInverseOnSurface, legacyScheme2.lightOutline, legacyScheme2.darkOnSurfaceVariant, legacyScheme2.scrim, legacyScheme2.lightBackground, legacyScheme2.lightSurfaceContainer, legacyScheme2.lightSurfaceContainerHigh, legacyScheme2.darkOnBackground, legacyScheme2.lightSurfaceContainerLow, legacyScheme2.lightSurfaceContainerLowest, legacyScheme2.lightSurfaceDim, legacyScheme2.darkOnPrimaryContainer, legacyScheme2.darkPrimary, legacyScheme2.darkOnPrimaryFixed, legacyScheme2.darkPrimaryContainer, legacyScheme2.darkOnSecondaryContainer, legacyScheme2.darkSecondary, legacyScheme2.darkOnSecondaryFixed, legacyScheme2.darkSecondaryContainer, legacyScheme2.darkOnTertiaryContainer, legacyScheme2.darkTertiary, legacyScheme2.darkOnTertiaryFixed, legacyScheme2.darkTertiaryContainer, 62914560, 0);
                        }
                        // In light mode the overrides use system_neutral1_50 and system_neutral1_0
                        // instead of the dark-mode neutrals.
                        long dynamicColor87 = colorResolver.resolveColor(context, android.R.color.system_neutral1_50);
                        long dynamicColor88 = colorResolver.resolveColor(context, android.R.color.system_neutral1_0);
                        colorPalette = ColorPalette.withOverrides(colorPaletteWithOverrides, colorScheme.getAccentColor(), dynamicColor87, dynamicColor88);
                    }
                } else if (colorScheme instanceof LightColorScheme) {
                    // Fixed light scheme. Only primary, onPrimary, primary container,
                    // onPrimaryContainer, accent, background, text (passed twice), surface and
                    // surface variant are supplied; every other color slot is 0L. The two
                    // on-colors are scheme fields converted with ViewHelper.toColorInt and then
                    // RectExtensions.toColor.
                    long primaryColor = colorScheme.getPrimaryColor();
                    colorPalette = PaletteFactory.light(primaryColor, RectExtensions.toColor(ViewHelper.toColorInt(((LightColorScheme) colorScheme).onPrimary)), colorScheme.getPrimaryContainerColor(), RectExtensions.toColor(ViewHelper.toColorInt(((LightColorScheme) colorScheme).onPrimaryContainer)), 0L, colorScheme.getAccentColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, colorScheme.getBackgroundColor(), colorScheme.getTextColor(), AppColors.lightSurface, colorScheme.getTextColor(), colorScheme.getSurfaceVariantColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -254000, 65535);

                } else if (colorScheme instanceof GrayColorScheme) {
                    // Same slots as the light scheme through PaletteFactory.light, but
                    // AppColors.graySurface supplies the surface color.
                    long primaryColor2 = colorScheme.getPrimaryColor();
                    colorPalette = PaletteFactory.light(primaryColor2, RectExtensions.toColor(ViewHelper.toColorInt(((GrayColorScheme) colorScheme).onPrimary)), colorScheme.getPrimaryContainerColor(), RectExtensions.toColor(ViewHelper.toColorInt(((GrayColorScheme) colorScheme).onPrimaryContainer)), 0L, colorScheme.getAccentColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, colorScheme.getBackgroundColor(), colorScheme.getTextColor(), AppColors.graySurface, colorScheme.getTextColor(), colorScheme.getSurfaceVariantColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -254000, 65535);

                } else if (colorScheme instanceof DarkColorScheme) {
                    // Dark scheme: the same slots are filled, through PaletteFactory.dark, with
                    // AppColors.darkSurface as the surface.
                    long primaryColor3 = colorScheme.getPrimaryColor();
                    colorPalette = PaletteFactory.dark(primaryColor3, RectExtensions.toColor(ViewHelper.toColorInt(((DarkColorScheme) colorScheme).onPrimary)), colorScheme.getPrimaryContainerColor(), RectExtensions.toColor(ViewHelper.toColorInt(((DarkColorScheme) colorScheme).onPrimaryContainer)), 0L, colorScheme.getAccentColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, colorScheme.getBackgroundColor(), colorScheme.getTextColor(), AppColors.darkSurface, colorScheme.getTextColor(), colorScheme.getSurfaceVariantColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -254000, 65535);

                } else if (colorScheme instanceof BlackColorScheme) {
                    // Same as the dark scheme except that the surface comes from
                    // AppColors.blackSurface.
                    long primaryColor4 = colorScheme.getPrimaryColor();
                    colorPalette = PaletteFactory.dark(primaryColor4, RectExtensions.toColor(ViewHelper.toColorInt(((BlackColorScheme) colorScheme).onPrimary)), colorScheme.getPrimaryContainerColor(), RectExtensions.toColor(ViewHelper.toColorInt(((BlackColorScheme) colorScheme).onPrimaryContainer)), 0L, colorScheme.getAccentColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, colorScheme.getBackgroundColor(), colorScheme.getTextColor(), AppColors.blackSurface, colorScheme.getTextColor(), colorScheme.getSurfaceVariantColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -254000, 65535);

                } else if ((colorScheme instanceof CustomColorScheme) && AppUtils.isLightColor(colorScheme.getBackgroundColor())) {
                    // A light custom background gets a light palette
                    long primaryColor5 = colorScheme.getPrimaryColor();
                    // In both custom branches the surface is the scheme's surfaceBase lightened by
                    // 8 through ViewHelper.lightenColor, then converted with
                    // RectExtensions.toColor.
                    colorPalette = PaletteFactory.light(primaryColor5, RectExtensions.toColor(ViewHelper.toColorInt(((CustomColorScheme) colorScheme).onPrimary)), colorScheme.getPrimaryContainerColor(), RectExtensions.toColor(ViewHelper.toColorInt(((CustomColorScheme) colorScheme).onPrimaryContainer)), 0L, colorScheme.getAccentColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, colorScheme.getBackgroundColor(), colorScheme.getTextColor(), RectExtensions.toColor(ViewHelper.lightenColor(((CustomColorScheme) colorScheme).surfaceBase, 8)), colorScheme.getTextColor(), colorScheme.getSurfaceVariantColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -254000, 65535);

                } else if (colorScheme instanceof CustomColorScheme) {
                    // Any CustomColorScheme whose background AppUtils.isLightColor rejects lands
                    // here and gets a dark palette. This test must stay after the light-background
                    // test, or every custom scheme would take this branch.
                    long primaryColor6 = colorScheme.getPrimaryColor();
                    colorPalette = PaletteFactory.dark(primaryColor6, RectExtensions.toColor(ViewHelper.toColorInt(((CustomColorScheme) colorScheme).onPrimary)), colorScheme.getPrimaryContainerColor(), RectExtensions.toColor(ViewHelper.toColorInt(((CustomColorScheme) colorScheme).onPrimaryContainer)), 0L, colorScheme.getAccentColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, colorScheme.getBackgroundColor(), colorScheme.getTextColor(), RectExtensions.toColor(ViewHelper.lightenColor(((CustomColorScheme) colorScheme).surfaceBase, 8)), colorScheme.getTextColor(), colorScheme.getSurfaceVariantColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -254000, 65535);

                } else {
                    // Reached by any scheme that matches none of the tests above. One example is a
                    // SystemDefaultMaterialYouColorScheme on a platform without dynamic color,
                    // when it is none of the listed types.
                    colorPalette = FallbackPalettes.LIGHT;
                }
            }
            // The initializer is rebuilt when either the container or the context is a different
            // instance. Using | rather than || means both changedInstance calls run every time;
            // neither is skipped.
            boolean changedInputs = composer.changedInstance(appContainer) | composer.changedInstance(context);
            Object rememberedEffect = composer.rememberedValue();
            if (changedInputs || rememberedEffect == ComposerConstants.EMPTY) {
                rememberedEffect = new ContainerInitializer(appContainer, context);
                composer.updateRememberedValue(rememberedEffect);
            }
            // Passes the remembered initializer to ComposeUtils.sideEffect on every executed pass,
            // not only when it was rebuilt.
            ComposeUtils.sideEffect((Consumer2) rememberedEffect, composer);
            // Scale tokens do not depend on the scheme; the same DefaultValues instance reaches
            // ThemeContent for every scheme.
            Dimensions dimensions = DefaultValues.scaleTokens;
            if (view.isInEditMode()) {
                composer.startReplaceGroup(585138931);
                composer.endGroup(false);
                // Previews get a Typography built with its no-argument constructor, so the font
                // preference and typeface loading are never touched.
                typography = new Typography();
            } else {
                composer.startReplaceGroup(585089827);
                // 1 selects the bundled font, 2 a typeface loaded at runtime
                int fontType = AppUtils.getAppContainer(context).getPreferences().getInt("custom_font_type", 0);
                if (fontType == 1) {
                    fontFamilies = FontFamilies.Custom;
                } else if (fontType != 2) {
                    fontFamilies = FontFamilies.Default;
                } else {
                    // Loads the runtime typeface with both optional arguments null. It is wrapped
                    // in a TypefaceAdapter and then a TypefaceFontFamily so it fills the same
                    // FontFamilies variable as the other two choices.
                    Typeface typeface = TypefaceLoader.loadTypeface(context, null, null);
                    fontFamilies = new TypefaceFontFamily(new TypefaceAdapter(17, typeface));
                }
                FontFamilies fontFamilies2 = fontFamilies;
                // Each of the fifteen type-scale tokens is copied with only the font family given.
                // The other value arguments are passed as 0L or null, and every copy uses the same
                // trailing mask.
                TextStyle displayLarge = TextStyle.copy(TypographyTokens.displayLarge, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle displayMedium = TextStyle.copy(TypographyTokens.displayMedium, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle displaySmall = TextStyle.copy(TypographyTokens.displaySmall, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle headlineLarge = TextStyle.copy(TypographyTokens.headlineLarge, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle headlineMedium = TextStyle.copy(TypographyTokens.headlineMedium, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle headlineSmall = TextStyle.copy(TypographyTokens.headlineSmall, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle titleLarge = TextStyle.copy(TypographyTokens.titleLarge, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle titleMedium = TextStyle.copy(TypographyTokens.titleMedium, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle titleSmall = TextStyle.copy(TypographyTokens.titleSmall, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle bodyLarge = TextStyle.copy(TypographyTokens.bodyLarge, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle bodyMedium = TextStyle.copy(TypographyTokens.bodyMedium, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle bodySmall = TextStyle.copy(TypographyTokens.bodySmall, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle labelLarge = TextStyle.copy(TypographyTokens.labelLarge, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle labelMedium = TextStyle.copy(TypographyTokens.labelMedium, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                TextStyle labelSmall = TextStyle.copy(TypographyTokens.labelSmall, 0L, 0L, null, fontFamilies2, 0L, 0L, null, 16777183);
                // Constructor order is display, headline, title, body, label, each from large to
                // small.
                typography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
                // Closes the replace group opened at the start of this branch, after the font
                // choice and all fifteen copies are done inside it.
                composer.endGroup(false);
            }
            // Hands the palette, the fixed DefaultPadding.PADDINGS, the typography and the wrapped
            // content to ThemeHost. ThemeContent receives the original colorScheme and the scale
            // tokens together with the caller's contentBlock.
            ThemeHost.provide(colorPalette, DefaultPadding.PADDINGS, typography, ComposableLambdas.composableLambda(1335491175, new ThemeContent(colorScheme, dimensions, contentBlock), composer), composer, 3120);
        } else {
            // shouldExecute returned false, so no palette, typography or side-effect work runs on
            // this pass.
            composer.skipToGroupEnd();
        }
        // A null scope means no update block is set. Otherwise the block becomes a ScopeBlock
        // holding the caller's original changed flags, colorScheme and contentBlock, not the
        // computed dirty value.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ScopeBlock(changed, 9, colorScheme, contentBlock);
        }
    }
}
